/*
 * Stand-in for the app's update server (no real one is named in the code). It serves the release
 * descriptor that the update check reads, {"versionName": "1.3.0", "downloadUrl": "..."}, from a
 * JSON file, on 127.0.0.1 only; the file is read again on every request, so a test can change it.
 * A missing file answers 404. The app finds it through the setting "update_check_url"
 * (default http://127.0.0.1:8093/release.json).
 *
 * Start: java stubs/UpdateServer.java [port] [descriptor.json]   (defaults 8093, stubs/release.json)
 * It prints "listening on <port>" once it accepts requests.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class UpdateServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8093;
        Path descriptor = Path.of(args.length > 1 ? args[1] : "stubs/release.json");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.exists(descriptor) ? Files.readAllBytes(descriptor) : "{}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(Files.exists(descriptor) ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("listening on " + port);
    }
}
