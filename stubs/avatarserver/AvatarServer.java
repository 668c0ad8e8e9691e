// Stand-in for the avatar server that ObenAvatarSDK calls at its host: the JDK's HTTP server on
// 127.0.0.1, at a port chosen at start. It keeps the uploaded photos in memory.
//   POST /avatar, the photo as the body: stores it and answers {"avatar_id": "<n>"}.
//   GET /avatar/<n>: answers {"avatar_id": "<n>", "photo_bytes": <size of the stored photo>}.
// A missing "token" header or an unknown avatar is answered {"errorMsg": "..."}.
package avatarserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AvatarServer {

    /** Starts a server; its address, 127.0.0.1:port, is what the uni-app sends as "ip". */
    public static HttpServer start() throws IOException {
        List<byte[]> photos = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/avatar", exchange -> {
            JsonObject answer = new JsonObject();
            String token = exchange.getRequestHeaders().getFirst("token");
            String id = exchange.getRequestURI().getPath().replaceFirst("^/avatar/?", "");
            synchronized (photos) {
                if (token == null || token.isEmpty()) {
                    answer.addProperty("errorMsg", "missing token");
                } else if ("POST".equals(exchange.getRequestMethod())) {
                    photos.add(exchange.getRequestBody().readAllBytes());
                    answer.addProperty("avatar_id", String.valueOf(photos.size()));
                } else if (id.matches("[1-9][0-9]{0,8}") && Integer.parseInt(id) <= photos.size()) {
                    answer.addProperty("avatar_id", id);
                    answer.addProperty("photo_bytes", photos.get(Integer.parseInt(id) - 1).length);
                } else {
                    answer.addProperty("errorMsg", "unknown avatar " + id);
                }
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
