package com.pelrorex.mobile.indiaentertian;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: starts the content-server stand-in on this machine and the app as a launcher
 * does, then prints the names that its first screen shows, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Same port and data file as AppTest, so the app finds the same content.
        HttpServer server = ContentServer.start(8080, "stubs/server/content.json");
        // The finally frees the port even when launching fails.
        try {
            for (String name : AppTest.names(AppTest.launch())) {
                System.out.println(name);
            }
        } finally {
            server.stop(0);
        }
    }
}
