package start;

import org.junit.rules.ExternalResource;

import server.StandInServer;

/** Runs the stand-in server on this machine for a test class and points the app's domains at it. */
public class StandInServerRule extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start(0);
        System.setProperty("ccdj.server", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
