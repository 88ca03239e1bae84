package com.cyvalin.deskflex;

import com.cyvalin.deskflex.translation.TranslationDao;
import com.cyvalin.deskflex.translation.TranslationDatabase;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The backend stand-in (stubs/server), started once for the test JVM on this machine's port 443;
 * the JVM reaches the app's hosts through the hosts file and trust store that surefire's argLine names.
 */
final class Backend {

    private static StubServer server;

    private Backend() {
    }

    /**
     * Starts the stand-in if needed and puts its state back to the seed. The app's Room cache is one
     * database for the process and so outlives a test: it is emptied here, as on a fresh install.
     */
    static void start() throws Exception {
        if (server == null) {
            server = StubServer.start(443, System.getProperty("stub.keystore"), "changeit");
        }
        StubServer.reset();
        TranslationDao dao = TranslationDatabase.getInstance(RuntimeEnvironment.getApplication()).translationDao();
        dao.deleteAllNotes();
        dao.deleteAllDashboard();
        dao.deleteAllDashboardOther();
        dao.deleteAllLanguages();
    }
}
