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

    /**
     * Starts the stand-in if needed and puts its state back to the seed. Retrofit picks its platform
     * from java.vm.name once: seen as on a phone ("Dalvik"), it calls back on the main looper.
     */
    static void start() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Backend.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        if (server == null) {
            server = StubServer.start(443, System.getProperty("stub.keystore"), "changeit");
        }
        StubServer.reset();
    }
}
