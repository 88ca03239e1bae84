package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request to the stub server: the host asked (from the Host header, without port), the
 * verb, the path, the query parameters (URL-decoded; names matched without regard to case, the
 * first of a repeated name wins) and the body text.
 */
final class Req {

    final String host, method, path, body;
    private final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    Req(String host, String method, String path, String rawQuery, String body) {
        String h = host == null ? "" : host.trim().toLowerCase(Locale.ROOT);
        int colon = h.lastIndexOf(':');
        this.host = colon > 0 && !h.endsWith("]") ? h.substring(0, colon) : h;
        this.method = method;
        this.path = path;
        this.body = body;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.putIfAbsent(name, value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The parameter's value, or null when it was not sent. */
    String p(String name) {
        return query.get(name);
    }

    /** The parameter's value, or "" when it was not sent. */
    String s(String name) {
        String v = query.get(name);
        return v == null ? "" : v.trim();
    }

    int i(String name, int otherwise) {
        try {
            return Integer.parseInt(s(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
