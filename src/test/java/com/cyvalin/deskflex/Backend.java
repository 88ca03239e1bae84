package com.cyvalin.deskflex;

import stubserver.StubServer;

/**
 * The backend stand-in (stubs/server), started once for the test JVM on this machine's port 443;
 * the JVM reaches the app's hosts through the hosts file and trust store that surefire's argLine names.
 */
final class Backend {

    private static StubServer server;

    private Backend() {
    }

    /** Starts the stand-in if needed and puts its state back to the seed. */
    static void start() throws Exception {
        if (server == null) {
            server = StubServer.start(443, System.getProperty("stub.keystore"), "changeit");
        }
        StubServer.reset();
    }
}
