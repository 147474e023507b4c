/*
 * Starts two local JVM processes for tests, one serving Firestore-style documents from a seed file
 * and one issuing sign-in tokens, and stores both URLs in the app preferences. The Firestore
 * process always gets one fixed secret while the sign-in process gets the caller's, so tokens work
 * only when the caller passes the same value. document lets a test read back what the app wrote:
 * it signs up for a token and fetches the path with it. close ends both processes.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * Runs stubs/FirestoreStub.java (seeded with the given documents) and stubs/SignInStub.java on free
 * 127.0.0.1 ports and points the app's "firestore_url" and "signin_url" settings at them; a
 * signInSecret other than the Firestore one makes the stand-in refuse the app's tokens.
 */
public final class FirestoreStandIns implements AutoCloseable {
    /**
     * Base URL of the documents collection; document appends a slash and a path such as units/U1.
     */
    final String documentsUrl;
    private final Process firestore;
    private final Process signIn;

    public FirestoreStandIns(Context context, String seedJson, String signInSecret) throws Exception {
        File seed = File.createTempFile("firestore", ".json");
        Files.writeString(seed.toPath(), seedJson);
        // Both ports are picked before either process starts, and freePort closes its socket
        // before returning the number.
        int firestorePort = freePort();
        int signInPort = freePort();
        firestore = start("stubs/FirestoreStub.java", String.valueOf(firestorePort), seed.getPath(), "test-secret");
        signIn = start("stubs/SignInStub.java", String.valueOf(signInPort), signInSecret);
        documentsUrl = "http://127.0.0.1:" + firestorePort + "/v1/projects/test/databases/(default)/documents";
        String signInUrl = "http://127.0.0.1:" + signInPort + "/v1/accounts:signUp";
        CommonUtils.prefs(context).edit(editor -> {
            editor.putString("firestore_url", documentsUrl);
            editor.putString("signin_url", signInUrl);
            return null;
        });
    }

    /** The stored document (as the stand-in answers a valid token), or null when it is missing. */
    public JSONObject document(String path) throws Exception {
        // Reads the signin_url the constructor stored, sends a POST with no body, and uses the
        // idToken from the JSON reply as the bearer token.
        HttpURLConnection signUp = (HttpURLConnection) new URL(CommonUtils.prefs().getString("signin_url", null)).openConnection();
        signUp.setRequestMethod("POST");
        String token = new JSONObject(new String(signUp.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("idToken");
        HttpURLConnection get = (HttpURLConnection) new URL(documentsUrl + "/" + path).openConnection();
        get.setRequestProperty("Authorization", "Bearer " + token);
        // A 404 means the document is missing; for any other code the body is parsed and only its
        // fields object is returned, holding typed values such as stringValue.
        if (get.getResponseCode() == 404) {
            return null;
        }
        return new JSONObject(new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("fields");
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Prepends the running JVM's java binary, so each stub .java file is launched in source-file
     * mode; stderr is merged so startup errors appear in the lines read here.
     */
    private static Process start(String... command) throws Exception {
        String[] line = new String[command.length + 1];
        line[0] = System.getProperty("java.home") + "/bin/java";
        System.arraycopy(command, 0, line, 1, command.length);
        Process process = new ProcessBuilder(line).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String first = out.readLine();
        while (first != null && first.startsWith("Note:")) {
            first = out.readLine();
        }
        if (first == null || !first.contains("stand-in on")) {
            process.destroy();
            throw new IllegalStateException(command[0] + " did not start: " + first);
        }
        return process;
    }

    @Override
    public void close() {
        firestore.destroy();
        signIn.destroy();
    }
}
