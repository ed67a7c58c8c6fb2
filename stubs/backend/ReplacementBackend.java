// Stands in for the app's content backend (the four base URLs of api.ApiClient): answers the POST endpoints of
// ApiInterface from data.json beside this file, filtered by the request body and paged, and serves placeholder PNGs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * data.json maps each request path to its "items"; an item is kept when each key it shares with the request's
 * "data" (categoryId, langType, languageId, type, pageKey) has the same value. An item with "count": N stands for
 * N items, "{n}" in its text replaced by 1..N; "{host}" becomes this server. "single" answers the first item as
 * data, "wrap": "key" answers {key: [items]}.
 */
public final class ReplacementBackend {
    public static final String HOST_PROPERTY = "pixellab.api.host";
    private static HttpServer server;
    private static JsonObject endpoints;

    /** Starts the server once on 127.0.0.1 and a free port, points {@value #HOST_PROPERTY} at it and returns it. */
    public static synchronized String start() {
        try {
            if (server == null) {
                endpoints = new JsonObject();
                JsonObject data = JsonParser.parseReader(new FileReader("stubs/backend/data.json")).getAsJsonObject();
                for (String path : data.keySet()) {
                    JsonObject endpoint = data.getAsJsonObject(path);
                    JsonArray items = new JsonArray();
                    for (JsonElement item : endpoint.getAsJsonArray("items")) {
                        int count = item.getAsJsonObject().has("count") ? item.getAsJsonObject().get("count").getAsInt() : 1;
                        for (int n = 1; n <= count; n++) {
                            JsonObject one = JsonParser.parseString(item.toString().replace("{n}", String.valueOf(n))).getAsJsonObject();
                            one.remove("count");
                            items.add(one);
                        }
                    }
                    endpoint.add("items", items);
                    endpoints.add(path, endpoint);
                }
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", ReplacementBackend::handle);
                server.start();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(HOST_PROPERTY, host);
        return host;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty(HOST_PROPERTY);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out = null;
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            out = png(path.substring(5, path.length() - 4));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else if (endpoints.has(path) && "POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject request = new JsonObject();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) request.addProperty(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            } else if (!body.isEmpty() && JsonParser.parseString(body).getAsJsonObject().get("data") instanceof JsonObject) {
                request = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            out = answer(endpoints.getAsJsonObject(path), request).toString().replace("{host}", host).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        if (out == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    /** Items whose filter keys equal the request's, one page of them (limit, page), in the shape the endpoint names. */
    static JsonObject answer(JsonObject endpoint, JsonObject request) {
        JsonArray matched = new JsonArray();
        for (JsonElement element : endpoint.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            boolean keep = true;
            for (String key : request.keySet()) {
                if (!key.equals("limit") && !key.equals("page") && item.has(key) && !request.get(key).isJsonNull()
                        && !item.get(key).getAsString().equals(request.get(key).getAsString())) {
                    keep = false;
                }
            }
            if (keep) matched.add(item);
        }
        int limit = request.has("limit") ? request.get("limit").getAsInt() : Math.max(1, matched.size());
        int page = request.has("page") ? request.get("page").getAsInt() : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < matched.size() && i < page * limit; i++) list.add(matched.get(i));
        JsonObject response = new JsonObject();
        response.addProperty("responsecode", 200);
        response.addProperty("status", "1");
        response.addProperty("message", list.isEmpty() ? "No data found" : "Success");
        response.addProperty("totalPages", String.valueOf((matched.size() + limit - 1) / limit));
        if (endpoint.has("single")) {
            response.add("data", list.isEmpty() ? null : list.get(0));
        } else if (endpoint.has("wrap")) {
            JsonObject wrapped = new JsonObject();
            wrapped.add(endpoint.get("wrap").getAsString(), list);
            response.add("data", wrapped);
        } else {
            response.add("data", list);
        }
        return response;
    }

    /** A 200x200 PNG in a colour taken from the name: opaque for names starting "bg", else a ring with a clear middle. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.9f)));
        g.fillRect(0, 0, 200, 200);
        g.setBackground(new Color(0, true));
        if (!name.startsWith("bg")) g.clearRect(25, 25, 150, 150);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
