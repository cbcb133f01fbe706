/*
 * Launches the Node chat server at most once per JVM and shares its address through the
 * mchat.server system property. Because start is synchronized, two callers cannot both launch a
 * process.
 */
package com.m_dev.mchat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Starts the stub chat server (stubs/server) once per JVM and points the app at it (system property mchat.server). */
public final class StubServer {
    private StubServer() {
    }

    public static synchronized String start() throws IOException {
        String url = System.getProperty("mchat.server");
        // A property already set, by an earlier call or from outside, is returned unchecked.
        if (url != null) return url;
        // Port 0 lets the system pick a free port; merging stderr makes a startup error the first
        // line read.
        Process process = new ProcessBuilder("node", "stubs/server/server.js", "0").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = out.readLine();
        if (line == null || !line.startsWith("mchat stub server listening on ")) {
            process.destroy();
            throw new IOException("stub server did not start: " + line);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        Thread drain = new Thread(() -> {
            try {
                // Reading all further output keeps the pipe from filling up and blocking the
                // server.
                while (out.readLine() != null) { }
            } catch (IOException ignored) { }
        });
        drain.setDaemon(true);
        drain.start();
        url = "http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1) + "/";
        System.setProperty("mchat.server", url);
        return url;
    }
}
