/*
 * Test helper whose constructor blocks until a child JVM reports it is ready, then stores the
 * release URL in the app preferences. offer rewrites the descriptor file that was passed to that
 * child as its second argument. close ends the child and removes the file, so callers open it in
 * try-with-resources and close still runs when an assertion fails.
 */
package cz.telrilia;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;

import unnamed.CommonUtils;
import unnamed.UpdateChecker;

/** Runs stubs/UpdateServer.java on a free 127.0.0.1 port and points the app's update URL setting at it. */
public final class UpdateStandIn implements AutoCloseable {
    private final File descriptor;
    private final Process process;

    public UpdateStandIn(Context context) throws Exception {
        int port;
        // Port 0 makes the OS choose a free port; the socket is closed at once so the child
        // process can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        descriptor = File.createTempFile("release", ".json");
        String java = System.getProperty("java.home") + "/bin/java";
        process = new ProcessBuilder(java, "stubs/UpdateServer.java", String.valueOf(port), descriptor.getPath())
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = out.readLine();
        // readLine blocks until the child prints; the first merged output line must start with
        // listening, and anything else or end of stream aborts setup.
        if (line == null || !line.startsWith("listening")) {
            throw new IllegalStateException("update stand-in did not start: " + line);
        }
        String url = "http://127.0.0.1:" + port + "/release.json";
        CommonUtils.prefs(context).edit(editor -> {
            editor.putString(UpdateChecker.URL_KEY, url);
            return null;
        });
    }

    /** The release the stand-in offers from now on. */
    public void offer(String versionName) throws Exception {
        Files.writeString(descriptor.toPath(), "{\"versionName\": \"" + versionName
                + "\", \"downloadUrl\": \"https://updates.example/hasapp-" + versionName + ".apk\"}");
    }

    @Override
    public void close() {
        process.destroy();
        descriptor.delete();
    }
}
