/*
 * Stand-in for the sign-in service that gives the app the bearer token its Firestore calls send
 * (in the shape of an anonymous sign-up of Firebase's Identity Toolkit). Each POST creates a user
 * and answers {"idToken": "<user>.<signature>", "expiresIn": "3600", "localId": "<user>"}; the
 * signature is HMAC-SHA256 of the user with the secret shared with FirestoreStub.java, which accepts
 * only such tokens.
 *
 *   java stubs/SignInStub.java PORT [SECRET]
 *
 * Sign-in URL: http://127.0.0.1:PORT/v1/accounts:signUp
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignInStub {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String secret = args.length > 1 ? args[1] : "stand-in-secret";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/accounts:signUp", ex -> {
            ex.getRequestBody().readAllBytes();
            int code = 200;
            String body;
            if (!"POST".equals(ex.getRequestMethod())) {
                code = 405;
                body = "{\"error\":{\"code\":405,\"message\":\"POST only\"}}";
            } else {
                String user = UUID.randomUUID().toString().replace("-", "");
                body = "{\"kind\":\"identitytoolkit#SignupNewUserResponse\",\"idToken\":\"" + user + "." + sign(secret, user)
                        + "\",\"refreshToken\":\"" + user + "\",\"expiresIn\":\"3600\",\"localId\":\"" + user + "\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("Sign-in stand-in on http://127.0.0.1:" + port + "/v1/accounts:signUp");
    }

    static String sign(String secret, String user) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(user.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
