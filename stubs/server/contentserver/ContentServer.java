/*
 * Stand-in for the app's content server, for the tests and the start command. It serves the arrays
 * of a JSON file {"categories": [...], "playlists": [...], "videos": [...]} on this machine:
 * GET /NAME answers the items of array NAME whose fields equal every query parameter.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ContentServer {

    public static HttpServer start(int port, String dataFile) throws IOException {
        final JsonObject data;
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                URI uri = exchange.getRequestURI();
                JsonElement items = data.get(uri.getPath().substring(1));
                int status = 404;
                JsonArray found = new JsonArray();
                if (items != null && items.isJsonArray()) {
                    status = 200;
                    for (JsonElement item : items.getAsJsonArray()) {
                        if (matches(item.getAsJsonObject(), uri.getRawQuery())) {
                            found.add(item);
                        }
                    }
                }
                byte[] body = found.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    private static boolean matches(JsonObject item, String query) throws IOException {
        if (query == null) {
            return true;
        }
        for (String parameter : query.split("&")) {
            String[] pair = parameter.split("=", 2);
            String value = pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "";
            if (!new JsonPrimitive(value).equals(item.get(URLDecoder.decode(pair[0], "UTF-8")))) {
                return false;
            }
        }
        return true;
    }
}
