// Stand-in for the two servers the app talks to: its catalogue API (every endpoint of
// api/RetrofitInterface) and the cross-promotion service (CrossPromoService's getAdsList).
// A small HTTP server on a loopback port that answers from the data files in stubs/catalogue/data,
// filtering and paging them by the request's fields (multipart form, url-encoded form or JSON),
// and serves the placeholder pictures in stubs/catalogue/images; the "images/..." URLs of the data
// are answered as URLs of this server.
package catalogue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class CatalogueServer {
    private static final Path DIR = Paths.get(System.getProperty("catalogue.dir", "stubs/catalogue"));
    private static HttpServer server;
    private static String base;

    private CatalogueServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0: a free port) and returns its base URL, ending in "/". */
    public static synchronized String start(int port) throws IOException {
        stop();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", CatalogueServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "catalogue-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/") && !path.contains("..")) {
                Path file = DIR.resolve(path.substring(1));
                send(exchange, Files.exists(file) ? 200 : 404, "image/png", Files.exists(file) ? Files.readAllBytes(file) : new byte[0]);
                return;
            }
            Map<String, String> fields = fields(exchange);
            JsonElement answer = answer(path, fields);
            if (answer == null) {
                send(exchange, 404, "application/json", "{\"error\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", new Gson().toJson(e.toString()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonElement answer(String path, Map<String, String> f) throws IOException {
        switch (path) {
            case "/api/getFrames":
                return page(frames(f.getOrDefault("option", "solo")), f);
            case "/api/v2/getFrames":
                return page(frames(f.getOrDefault("option", "multiplex")), f);
            case "/api/v2/getScreenListing":
                return screenListing(f.getOrDefault("screen", "feature"), f);
            case "/api/getSlides": {
                JsonArray slides = new JsonArray();
                for (JsonElement e : data("slides.json").getAsJsonArray()) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("name").getAsString().equals(f.get("name")) && s.get("status").getAsInt() == 1) slides.add(s);
                }
                slides.asList().sort((a, b) -> a.getAsJsonObject().get("index").getAsInt() - b.getAsJsonObject().get("index").getAsInt());
                return slides;
            }
            case "/api/getStickers":
                return page(categories(data("stickers.json").getAsJsonArray(), "sticker"), f);
            case "/api/getEffects":
                return page(categories(data("filters.json").getAsJsonArray(), "filter"), f);
            case "/api/getStickerHeader":
                return page(select(data("collage.json").getAsJsonObject().getAsJsonArray("headers"), "parent", f.getOrDefault("option", "collage")), f);
            case "/api/getStickerBody": {
                JsonArray packs = select(data("collage.json").getAsJsonObject().getAsJsonArray("packs"), "cat_id", f.get("cat_id"));
                String access = f.getOrDefault("access", "*");
                return page(access.equals("*") ? packs : select(packs, "access", access), f);
            }
            case "/api/getAdsList":
                return adsList(f.getOrDefault("package", ""));
            default:
                return null;
        }
    }

    /** The frame categories of one option (solo, dual, pip, multiplex), their items completed from the category. */
    private static JsonArray frames(String option) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : data("frames.json").getAsJsonArray()) {
            JsonObject cat = e.getAsJsonObject();
            if (!cat.get("option").getAsString().equalsIgnoreCase(option)) continue;
            cat.remove("option");
            completeCategory(cat, option.toLowerCase(Locale.ROOT));
            for (JsonElement i : cat.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                item.addProperty("editor", option.toUpperCase(Locale.ROOT));
                int masks = 0;
                for (int m = 1; m <= 5; m++) if (item.has("mask" + m)) masks = m;
                item.addProperty("maskcount", masks);
            }
            out.add(cat);
        }
        return out;
    }

    /** Categories (stickers, filters) with the fields the app reads filled in from their own. */
    private static JsonArray categories(JsonArray cats, String parent) {
        for (JsonElement e : cats) completeCategory(e.getAsJsonObject(), parent);
        return cats;
    }

    private static void completeCategory(JsonObject cat, String parent) {
        String[][] defaults = {{"access", "free"}, {"actionbar", cat.get("title").getAsString()}, {"orientation", "portrait"}, {"state", "online"},
                {"tag_title", ""}, {"parent", parent}, {"key", ""}, {"event", parent + "_" + cat.get("id")}};
        for (String[] d : defaults) if (!cat.has(d[0])) cat.addProperty(d[0], d[1]);
        cat.addProperty("tag_img", badge(cat));
        for (JsonElement i : cat.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            item.add("cat_id", cat.get("id"));
            for (String k : new String[]{"access", "orientation", "state"}) if (!item.has(k)) item.add(k, cat.get(k));
            if (!item.has("event")) item.addProperty("event", parent + "_" + item.get("id"));
            if (!item.has("variant")) item.addProperty("variant", "");
            item.addProperty("tag_img", badge(item));
        }
    }

    /** The badge picture for a "Pro" or "Reward" tag, none for a free one. */
    private static String badge(JsonObject o) {
        String tag = o.has("tag_title") ? o.get("tag_title").getAsString() : "";
        return tag.equals("Pro") ? base + "images/badge_pro.png" : tag.equals("Reward") ? base + "images/badge_reward.png" : "";
    }

    /** A screen's listing: its frames looked up by id among all options' frames, paged by index/limit. */
    private static JsonArray screenListing(String screen, Map<String, String> f) throws IOException {
        Map<Integer, JsonObject> byId = new HashMap<>();
        for (String option : new String[]{"solo", "dual", "pip", "multiplex"})
            for (JsonElement c : frames(option))
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items"))
                    byId.put(i.getAsJsonObject().get("id").getAsInt(), i.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonElement e : data("screens.json").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("screen").getAsString().equals(screen)) continue;
            JsonArray items = new JsonArray();
            for (JsonElement id : s.getAsJsonArray("frames")) {
                JsonObject item = byId.get(id.getAsInt()).deepCopy();
                item.addProperty("listing", s.get("list").getAsString());
                item.addProperty("screen_index", items.size());
                items.add(item);
            }
            JsonObject listing = new JsonObject();
            listing.add("items", page(items, f));
            listing.add("list", s.get("list"));
            out.add(listing);
        }
        return out;
    }

    /** The placements with the requesting app's own entries left out. */
    private static JsonArray adsList(String appPackage) throws IOException {
        JsonArray placements = data("crosspromo.json").getAsJsonArray();
        for (JsonElement p : placements) {
            for (Map.Entry<String, JsonElement> format : p.getAsJsonObject().getAsJsonObject("ads").entrySet()) {
                format.getValue().getAsJsonArray().asList().removeIf(ad ->
                        !appPackage.isEmpty() && ad.getAsJsonObject().get("link").getAsString().endsWith("id=" + appPackage));
            }
        }
        return placements;
    }

    private static JsonArray select(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (value != null && e.getAsJsonObject().get(key).getAsString().equals(value)) out.add(e);
        return out;
    }

    /** The part of a list that the request's index (first element) and limit ask for. */
    private static JsonArray page(JsonArray list, Map<String, String> f) {
        int index = Integer.parseInt(f.getOrDefault("index", "0"));
        int limit = Integer.parseInt(f.getOrDefault("limit", String.valueOf(list.size())));
        JsonArray out = new JsonArray();
        for (int i = Math.max(index, 0); i < list.size() && out.size() < limit; i++) out.add(list.get(i));
        return out;
    }

    /** A data file with each "images/..." value made a URL of this server. */
    private static JsonElement data(String name) throws IOException {
        return absolute(JsonParser.parseString(Files.readString(DIR.resolve("data").resolve(name))));
    }

    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue()));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("images/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    /** The request's fields: query, multipart/form-data, url-encoded form or a JSON object. */
    private static Map<String, String> fields(HttpExchange exchange) throws IOException {
        Map<String, String> f = new HashMap<>();
        urlEncoded(exchange.getRequestURI().getRawQuery(), f);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (type == null || body.isEmpty()) return f;
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find() || name.start() > split) continue;
                String value = part.substring(split + 4);
                f.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            urlEncoded(body, f);
        } else if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> m : JsonParser.parseString(body).getAsJsonObject().entrySet())
                f.put(m.getKey(), m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : m.getValue().toString());
        }
        return f;
    }

    private static void urlEncoded(String text, Map<String, String> f) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            f.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
