package com.seltaza.zhaofang.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stand-in for the app's back end: a small HTTP JSON server on this machine (port 18080, the app's api_base_url).
 * It serves the seed data files in stubs/server/data, filtered and paged as the app asks, and keeps what the app
 * sends. Every answer is the envelope {code, info, data}; code 200 is success.
 */
public class ApiServer {

    public static final int PORT = 18080;

    private final Gson gson = new Gson();
    private final Map<String, JsonElement> seed = new ConcurrentHashMap<>();
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    private HttpServer server;

    public ApiServer() {
        routes.put("/city/list", p -> ok(seed("cities")));
        routes.put("/index/menu", this::indexMenu);
        routes.put("/newhouse/list", this::newHouseList);
        routes.put("/house/list", this::houseList);
    }

    public static void main(String[] args) throws IOException {
        new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("API stand-in on http://localhost:" + (args.length > 0 ? args[0] : PORT) + "/");
    }

    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream body = exchange.getRequestBody()) {
                params.putAll(parse(new String(readAll(body), StandardCharsets.UTF_8)));
            }
        }
        Function<Map<String, String>, JsonObject> route = routes.get(exchange.getRequestURI().getPath());
        JsonObject answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = fail("not found");
        } else {
            try {
                answer = route.apply(params);
            } catch (RuntimeException e) {
                answer = fail(e.getMessage());
            }
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The menu and bottom banners of a city (the first city's when none is given). */
    private JsonObject indexMenu(Map<String, String> p) {
        JsonObject menus = seed("menus").getAsJsonObject();
        String cityId = p.containsKey("cityId") ? p.get("cityId") : firstCityId();
        if (!menus.has(cityId)) {
            return fail("城市未开通");
        }
        return ok(menus.get(cityId));
    }

    private JsonObject newHouseList(Map<String, String> p) {
        JsonArray houses = filter(seed("newhouses").getAsJsonArray(), p.get("cityId"),
                h -> "1".equals(p.get("isHoliday")) == (h.has("isHoliday") && h.get("isHoliday").getAsBoolean()));
        JsonObject data = new JsonObject();
        data.add("list", page(houses, p));
        data.addProperty("total", houses.size());
        return ok(data);
    }

    private JsonObject houseList(Map<String, String> p) {
        String caseType = p.containsKey("caseType") ? p.get("caseType") : "1";
        JsonArray houses = filter(seed("houses").getAsJsonArray(), p.get("cityId"),
                h -> caseType.equals(h.get("caseType").getAsString()));
        JsonObject data = new JsonObject();
        data.add("houseList", page(houses, p));
        data.addProperty("total", houses.size());
        return ok(data);
    }

    /** The items of the city (all when cityId is absent) that pass the test. */
    private static JsonArray filter(JsonArray items, String cityId, java.util.function.Predicate<JsonObject> test) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            if ((cityId == null || cityId.equals(o.get("cityId").getAsString())) && test.test(o)) {
                result.add(o);
            }
        }
        return result;
    }

    /** Page pageNum (from 1) of pageSize items (10 when absent). */
    private static JsonArray page(JsonArray items, Map<String, String> p) {
        int num = Math.max(1, Integer.parseInt(p.getOrDefault("pageNum", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "10")));
        JsonArray result = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(items.size(), num * size); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private String firstCityId() {
        return seed("cities").getAsJsonArray().get(0).getAsJsonObject().get("cityID").getAsString();
    }

    /** A seed data file, stubs/server/data/NAME.json, read once. */
    JsonElement seed(String name) {
        return seed.computeIfAbsent(name, n -> {
            InputStream in = ApiServer.class.getResourceAsStream("/server-data/" + n + ".json");
            if (in == null) {
                throw new IllegalStateException("no seed data " + n);
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        });
    }

    static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("info", "成功");
        answer.add("data", data);
        return answer;
    }

    static JsonObject fail(String info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 400);
        answer.addProperty("info", info);
        return answer;
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
