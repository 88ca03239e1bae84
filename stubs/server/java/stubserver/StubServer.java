package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the site's backend (the real one can't be had): an HTTPS server on 127.0.0.1 that
 * answers the REST paths of ApiInterface and ApiInterfaceKotlin the app's jobs call. Each answer
 * is computed from the request and the State held in memory, seeded from stubs/server/seed.json
 * (or the file named by the system property stub.seed). The app's host names reach it through
 * the JVM's hosts file (stubs/server/hosts); the Host header tells which host was asked.
 * Paths are matched without regard to case. Anything not under /api/ is a placeholder image
 * (floor plans, logos).
 *
 * Standalone: java stubserver.StubServer PORT KEYSTORE.p12 PASSWORD
 */
public final class StubServer {

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static State state;

    static {
        SiteApi.register();
        LoginApi.register();
        TranslationApi.register();
        SurveyApi.register();
        BroadcastApi.register();
        VaccinationApi.register();
        SpaceApi.register();
        ReservationApi.register();
        CheckInApi.register();
        ConferenceApi.register();
        RecurringApi.register();
        QrApi.register();
        ReleaseApi.register();
        VisitorApi.register();
        BeaconApi.register();
        IssueApi.register();
        DeskApi.register();
    }

    private final HttpsServer server;
    private final ExecutorService executor;

    private StubServer(HttpsServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Adds a path (any case, leading "/api/" included) and what answers it. */
    static void route(String path, Route route) {
        ROUTES.put(path.toLowerCase(Locale.ROOT), route);
    }

    /** Adds the path unless another area answers it already. */
    static void routeIfAbsent(String path, Route route) {
        ROUTES.putIfAbsent(path.toLowerCase(Locale.ROOT), route);
    }

    /**
     * Loads the seed and starts serving HTTPS on 127.0.0.1:port (or the loopback address that the
     * system property stub.bind names, to match a hosts file of its own) with the PKCS12 keystore's key.
     */
    public static StubServer start(int port, String keystorePath, String password) throws Exception {
        reset();
        char[] pw = password.toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(keystorePath))) {
            keyStore.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(
                InetAddress.getByName(System.getProperty("stub.bind", "127.0.0.1")), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", StubServer::handle);
        server.start();
        return new StubServer(server, executor);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Puts the state back to the seed: every change made through the calls is dropped. */
    public static void reset() throws IOException {
        State fresh = State.load(seedPath());
        synchronized (StubServer.class) {
            state = fresh;
        }
    }

    /** The records the state holds under a seed key ("visitors", "checkIns"), as JSON, for a test to look at. */
    public static synchronized String records(String key) {
        return Reply.GSON.toJsonTree(state.db).getAsJsonObject().get(key).toString();
    }

    /** The issue reports the app has sent since the last reset (a copy: title, user, picture size...). */
    public static synchronized List<Map<String, Object>> issueReports() {
        return new ArrayList<>(state.issueReports);
    }

    private static Path seedPath() {
        return Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: StubServer PORT KEYSTORE.p12 PASSWORD");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("stub server on https://127.0.0.1:" + args[0] + "/ (seed " + seedPath() + ")");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Req req = new Req(ex.getRequestHeaders().getFirst("Host"), ex.getRequestMethod(),
                    ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), body);
            reply = answer(req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply answer(Req req) {
        String path = req.path.replaceAll("/+$", "").toLowerCase(Locale.ROOT);
        Route route = ROUTES.get(path);
        if (route == null) {
            return path.startsWith("/api/") ? Reply.error(404, "No such call: " + req.path) : FloorPlan.image(req);
        }
        synchronized (StubServer.class) {
            return route.answer(req, state);
        }
    }
}
