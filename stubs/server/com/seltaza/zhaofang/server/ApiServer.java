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
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Stand-in for the app's back end: a small HTTP JSON server on this machine (port 18080, the app's api_base_url).
 * It serves the seed data files in stubs/server/data, filtered and paged as the app asks, and keeps what the app
 * sends. Every answer is the envelope {code, info, data}; code 200 is success.
 */
public class ApiServer {

    public static final int PORT = 18080;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, JsonElement> seed = new ConcurrentHashMap<>();
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    /** SMS codes sent, by mobile. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Users by userId, from users.json and registered since. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The highest userId handed out, seeded ones included: a new user gets a higher one, never a closed account's. */
    private final AtomicInteger lastUserId = new AtomicInteger(10000);
    /** Coupons given, as userId/type/cityId. */
    public final java.util.Set<String> coupons = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    public ApiServer() {
        for (JsonElement user : seed("users").getAsJsonArray()) {
            users.put(user.getAsJsonObject().get("userId").getAsString(), user.getAsJsonObject());
            lastUserId.accumulateAndGet(user.getAsJsonObject().get("userId").getAsInt(), Math::max);
        }
        route("/city/list", p -> ok(seed("cities")));
        route("/index/menu", this::indexMenu);
        route("/newhouse/list", this::newHouseList);
        route("/user/sendCode", this::sendCode);
        route("/user/changeMobile", this::changeMobile);
        route("/coupon/gift", this::giftCoupon);
        route("/coupon/amount", this::couponAmount);
        route("/search/build", this::searchBuild);
        AccountRoutes.register(this);
        HouseRoutes.register(this);
        EntrustRoutes.register(this);
        ApartmentRoutes.register(this);
        NewHouseRoutes.register(this);
        FollowRoutes.register(this);
    }

    /** Serves the path with the handler, which gets the query and form parameters and gives the envelope. */
    public void route(String path, Function<Map<String, String>, JsonObject> handler) {
        routes.put(path, handler);
    }

    public Map<String, JsonObject> users() {
        return users;
    }

    /** A userId that no user has had before. */
    public int newUserId() {
        int id;
        do {
            id = lastUserId.incrementAndGet();
        } while (users.containsKey(String.valueOf(id)));
        return id;
    }

    /** The last SMS code sent to the mobile, or null. */
    public String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Whether the code is the one sent to the mobile; a right code is used up. */
    public boolean checkCode(String mobile, String code) {
        return code != null && codes.remove(mobile, code);
    }

    /** "Sends" a new 4-digit code to the mobile: it is printed here and kept for checkCode. */
    private JsonObject sendCode(Map<String, String> p) {
        String mobile = require(p, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail("手机号码格式不正确");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code + " (type " + p.get("type") + ")");
        return ok(null, "验证码已发送");
    }

    private JsonObject changeMobile(Map<String, String> p) {
        JsonObject user = user(p);
        if (!checkCode(require(p, "mobile"), p.get("authCode"))) {
            return fail("验证码错误");
        }
        user.addProperty("mobile", p.get("mobile"));
        return ok(user, "手机号已绑定");
    }

    private JsonObject giftCoupon(Map<String, String> p) {
        user(p);
        if (!coupons.add(p.get("userId") + "/" + require(p, "type") + "/" + require(p, "cityId"))) {
            return fail("已领取过该优惠券");
        }
        return ok(null, "领取成功");
    }

    /** The amount of the city's coupon of the type (coupons.json), or 0 once the user has it. */
    private JsonObject couponAmount(Map<String, String> p) {
        user(p);
        String type = require(p, "type");
        String cityId = require(p, "cityId");
        JsonObject amounts = seed("coupons").getAsJsonObject().getAsJsonObject(type);
        boolean given = coupons.contains(p.get("userId") + "/" + type + "/" + cityId);
        return ok(new com.google.gson.JsonPrimitive(given || amounts == null || !amounts.has(cityId) ? 0 : amounts.get(cityId).getAsInt()));
    }

    /**
     * The city's buildings whose name or region holds the keyword: new-house projects for case type 3, holiday houses
     * for "holiday", else the communities of the houses of the case type (each with its first house's region).
     */
    private JsonObject searchBuild(Map<String, String> p) {
        String keyword = require(p, "keyword");
        String caseType = p.get("caseType");
        boolean holiday = "holiday".equals(caseType);
        boolean newHouse = holiday || "3".equals(caseType);
        JsonArray items = new JsonArray();
        for (String name : newHouse ? new String[]{"newhouses", "holidayhouses"} : new String[]{"houses"}) {
            items.addAll(seed(name).getAsJsonArray());
        }
        java.util.Set<String> seen = new java.util.HashSet<>();
        JsonArray builds = new JsonArray();
        for (JsonElement item : filter(items, p.get("cityId"), b -> newHouse ? holiday == (b.has("isHoliday") && b.get("isHoliday").getAsBoolean())
                : b.get("caseType").getAsString().equals(caseType))) {
            JsonObject b = item.getAsJsonObject();
            String region = b.get(newHouse ? "regName" : "regionName").getAsString();
            if (seen.add(b.get("buildId").getAsString()) && (b.get("buildName").getAsString().contains(keyword) || region.contains(keyword))) {
                JsonObject build = new JsonObject();
                build.add("buildId", b.get("buildId"));
                build.add("buildName", b.get("buildName"));
                build.addProperty("regionName", region);
                builds.add(build);
            }
        }
        return ok(builds);
    }

    /** The user named by the userId parameter; an unknown user fails the call. */
    public JsonObject user(Map<String, String> p) {
        JsonObject user = users.get(require(p, "userId"));
        if (user == null) {
            throw new IllegalArgumentException("用户不存在");
        }
        return user;
    }

    /** The parameter's value; a missing one fails the call. */
    public static String require(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("缺少参数 " + name);
        }
        return value;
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
        if (exchange.getRequestURI().getPath().startsWith("/page/")) {
            servePage(exchange);
            return;
        }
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

    /**
     * The web pages the app opens: stubs/server/data/pages/NAME.html for /page/NAME; a page with no file of its own
     * (an activity, a map, a notice) is the plain page activity.html, which shows its name.
     */
    private void servePage(HttpExchange exchange) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/server-data/pages/" + exchange.getRequestURI().getPath().substring(6) + ".html");
        if (in == null) {
            in = ApiServer.class.getResourceAsStream("/server-data/pages/activity.html");
        }
        byte[] bytes = in == null ? "not found".getBytes(StandardCharsets.UTF_8) : readAll(in);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(in == null ? 404 : 200, bytes.length);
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

    /** New houses are served by NewHouseRoutes (filters, banners, holiday houses). */
    private JsonObject newHouseList(Map<String, String> p) {
        return NewHouseRoutes.of(this).list(p);
    }

    /** The items of the city (all when cityId is absent) that pass the test. */
    public static JsonArray filter(JsonArray items, String cityId, java.util.function.Predicate<JsonObject> test) {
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
    public static JsonArray page(JsonArray items, Map<String, String> p) {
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
    public JsonElement seed(String name) {
        return seed.computeIfAbsent(name, n -> {
            InputStream in = ApiServer.class.getResourceAsStream("/server-data/" + n + ".json");
            if (in == null) {
                throw new IllegalStateException("no seed data " + n);
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        });
    }

    public static JsonObject ok(JsonElement data) {
        return ok(data, "成功");
    }

    public static JsonObject ok(JsonElement data, String info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("info", info);
        answer.add("data", data);
        return answer;
    }

    public static JsonObject fail(String info) {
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
