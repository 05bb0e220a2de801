package com.seltaza.zhaofang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.seltaza.zhaofang.server.ApiServer.fail;
import static com.seltaza.zhaofang.server.ApiServer.ok;
import static com.seltaza.zhaofang.server.ApiServer.require;

/**
 * Part of the API stand-in (the back end): new houses: the list with its filters, banners and coupon switch (per city in newhouse_cities.json), a building's
 * detail (newhouse_details.json) with its taxes, holiday houses (holidayhouses.json), favourites, and the
 * deduction coupon: its houses, its price and its orders.
 */
public class NewHouseRoutes {

    private static final Map<ApiServer, NewHouseRoutes> BY_SERVER = new ConcurrentHashMap<>();

    private final ApiServer server;
    /** Favourites, as userId/buildId. */
    public final Set<String> collects = ConcurrentHashMap.newKeySet();
    /** Coupon orders by orderId: userId, cityId, price, paid. */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** Car rides to see a building, by orderId, in the order they were reserved. */
    public final Map<String, JsonObject> rides = new java.util.LinkedHashMap<>();
    /** Calls the app recorded (type, buildId, phone, userId, ...). */
    public final List<Map<String, String>> calls = new java.util.concurrent.CopyOnWriteArrayList<>();

    private NewHouseRoutes(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        NewHouseRoutes routes = new NewHouseRoutes(server);
        BY_SERVER.put(server, routes);
        server.route("/newhouse/filters", routes::filters);
        server.route("/newhouse/detail", routes::detail);
        server.route("/newhouse/collect", routes::collect);
        server.route("/newhouse/holiday/detail", routes::holidayDetail);
        server.route("/newhouse/coupon/houses", routes::couponHouses);
        server.route("/newhouse/coupon/info", routes::couponInfo);
        server.route("/newhouse/coupon/order", routes::couponOrder);
        server.route("/newhouse/coupon/paid", routes::couponPaid);
        server.route("/newhouse/car/reserve", routes::reserveCar);
        server.route("/newhouse/car/paid", routes::carPaid);
        server.route("/newhouse/car/list", routes::rideList);
        server.route("/newhouse/car/route", routes::carRoute);
        server.route("/newhouse/car/call", routes::callCar);
        server.route("/newhouse/car/track", routes::carTrack);
        server.route("/call/record", routes::recordCall);
        server.route("/call/type", routes::callType);
        server.route("/map/poi/around", routes::poiAround);
        server.route("/map/poi/search", routes::poiSearch);
    }

    /** The routes' state on the server (for tests). */
    public static NewHouseRoutes of(ApiServer server) {
        return BY_SERVER.get(server);
    }

    /** The city's new-house settings; a city without them is served the first city's (dataCityId tells which). */
    private String dataCityId(String cityId) {
        JsonObject cities = server.seed("newhouse_cities").getAsJsonObject();
        if (cityId != null && cities.has(cityId)) {
            return cityId;
        }
        return cities.entrySet().iterator().next().getKey();
    }

    private JsonObject city(String cityId) {
        return server.seed("newhouse_cities").getAsJsonObject().getAsJsonObject(dataCityId(cityId));
    }

    /** All the buildings, new and holiday ones. */
    private List<JsonObject> buildings() {
        List<JsonObject> all = new ArrayList<>();
        for (String name : new String[]{"newhouses", "holidayhouses"}) {
            for (JsonElement e : server.seed(name).getAsJsonArray()) {
                all.add(e.getAsJsonObject());
            }
        }
        return all;
    }

    private JsonObject building(String buildId) {
        for (JsonObject b : buildings()) {
            if (b.get("buildId").getAsString().equals(buildId)) {
                return b;
            }
        }
        throw new IllegalArgumentException("楼盘不存在");
    }

    private JsonObject details(String buildId) {
        JsonObject all = server.seed("newhouse_details").getAsJsonObject();
        return all.has(buildId) ? all.getAsJsonObject(buildId) : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The price per ㎡ in the price text ("30000元/㎡"), 0 when it has none. */
    private static int price(JsonObject b) {
        String digits = str(b, "priceText").replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * A page of new (or, with isHoliday=1, holiday) houses of the city, filtered by keyword, regName, price
     * ("min-max", 0 for open), room, isRebate=1, sorted by sort (1 price up, 2 price down); with the city's banners
     * and coupon switch.
     */
    JsonObject list(Map<String, String> p) {
        String cityId = dataCityId(p.get("cityId"));
        boolean holiday = "1".equals(p.get("isHoliday"));
        String keyword = p.get("keyword");
        String region = p.get("regName");
        String room = p.get("room");
        int min = 0;
        int max = 0;
        if (p.get("price") != null && p.get("price").contains("-")) {
            String[] range = p.get("price").split("-");
            min = Integer.parseInt(range[0]);
            max = Integer.parseInt(range[1]);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : buildings()) {
            JsonObject d = details(str(b, "buildId"));
            int price = price(b);
            if (cityId.equals(str(b, "cityId")) && holiday == (b.has("isHoliday") && b.get("isHoliday").getAsBoolean())
                    && (keyword == null || keyword.isEmpty() || str(b, "buildName").contains(keyword))
                    && (region == null || region.isEmpty() || region.equals(str(b, "regName")))
                    && (room == null || room.isEmpty() || ("," + str(d, "rooms") + ",").contains("," + room + ","))
                    && (min == 0 || price >= min) && (max == 0 || (price > 0 && price < max))
                    && (!"1".equals(p.get("isRebate")) || !str(d, "rebate").isEmpty())) {
                JsonObject item = b.deepCopy();
                item.addProperty("rebate", str(d, "rebate"));
                found.add(item);
            }
        }
        if ("1".equals(p.get("sort")) || "2".equals(p.get("sort"))) {
            int sign = "1".equals(p.get("sort")) ? 1 : -1;
            found.sort((a, b) -> sign * Integer.compare(price(a), price(b)));
        }
        JsonArray houses = new JsonArray();
        found.forEach(houses::add);
        JsonObject city = city(cityId);
        JsonObject data = new JsonObject();
        data.add("list", ApiServer.page(houses, p));
        data.addProperty("total", houses.size());
        data.addProperty("dataCityId", cityId);
        data.addProperty("openDiKouQuan", str(city, "openDiKouQuan"));
        data.add("bannerList", holiday ? new JsonArray() : city.get("banners"));
        for (JsonElement c : server.seed("cities").getAsJsonArray()) {
            if (cityId.equals(c.getAsJsonObject().get("cityID").getAsString())) {
                data.add("cityModel", c);
            }
        }
        return ok(data);
    }

    /** The region and price choices of the city. */
    private JsonObject filters(Map<String, String> p) {
        JsonObject city = city(p.get("cityId"));
        JsonObject data = new JsonObject();
        data.add("regions", city.get("regions"));
        data.add("prices", city.get("prices"));
        return ok(data);
    }

    /**
     * A building with its details, whether the user keeps it, and the taxes on a house of its reference area:
     * deed tax 3%, notarial fee 0.3%, entrust charge 0.5% and deal charge 1% of the total.
     */
    private JsonObject detail(Map<String, String> p) {
        String buildId = require(p, "buildId");
        JsonObject data = building(buildId).deepCopy();
        for (Map.Entry<String, JsonElement> e : details(buildId).entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
        data.addProperty("isCollect", collects.contains(p.get("userId") + "/" + buildId) ? 1 : 0);
        double area = data.has("area") ? data.get("area").getAsDouble() : 0;
        double total = price(data) * area;
        JsonObject taxes = new JsonObject();
        taxes.addProperty("totalPrice", total);
        taxes.addProperty("deedTax", total * 0.03);
        taxes.addProperty("notarialFees", total * 0.003);
        taxes.addProperty("entrustHandlingCharge", total * 0.005);
        taxes.addProperty("dealHandlingCharge", total * 0.01);
        data.add("taxes", taxes);
        return ok(data);
    }

    /** Keeps the building for the user, or lets it go when kept already. */
    private JsonObject collect(Map<String, String> p) {
        server.user(p);
        String key = p.get("userId") + "/" + building(require(p, "buildId")).get("buildId").getAsString();
        boolean kept = collects.add(key);
        if (!kept) {
            collects.remove(key);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isCollect", kept ? 1 : 0);
        return ok(data, kept ? "收藏成功" : "已取消收藏");
    }

    /** A holiday house's detail; a house without detail fields gets its price from its price text. */
    private JsonObject holidayDetail(Map<String, String> p) {
        String buildId = require(p, "buildId");
        JsonObject b = building(buildId);
        if (!b.has("isHoliday") || !b.get("isHoliday").getAsBoolean()) {
            return fail("不是度假楼盘");
        }
        JsonObject data = b.deepCopy();
        if (!data.has("price")) {
            data.addProperty("price", String.valueOf(price(b)));
            data.addProperty("priceUnit", "元/㎡");
        }
        data.addProperty("isCollect", collects.contains(p.get("userId") + "/" + buildId) ? 1 : 0);
        return ok(data);
    }

    /** The city's coupon banner and a page of its houses with a rebate of the type (1 deduction, 2 cash back). */
    private JsonObject couponHouses(Map<String, String> p) {
        String cityId = dataCityId(p.get("cityId"));
        String type = p.getOrDefault("rebateType", "1");
        JsonArray houses = new JsonArray();
        for (JsonObject b : buildings()) {
            JsonObject d = details(str(b, "buildId"));
            if (cityId.equals(str(b, "cityId")) && type.equals(str(d, "rebateType"))) {
                JsonObject item = b.deepCopy();
                item.addProperty("rebate", str(d, "rebate"));
                houses.add(item);
            }
        }
        JsonObject coupon = city(cityId).getAsJsonObject("coupon");
        JsonObject data = new JsonObject();
        data.addProperty("banner", coupon == null ? "" : str(coupon, "banner"));
        data.add("list", ApiServer.page(houses, p));
        return ok(data);
    }

    private JsonObject couponInfo(Map<String, String> p) {
        JsonObject coupon = city(p.get("cityId")).getAsJsonObject("coupon");
        return coupon == null ? fail("该城市未开通抵扣券") : ok(coupon);
    }

    /** A coupon order for the user, unpaid until the payment's result says paid. */
    private JsonObject couponOrder(Map<String, String> p) {
        server.user(p);
        String cityId = dataCityId(p.get("cityId"));
        JsonObject coupon = city(cityId).getAsJsonObject("coupon");
        if (coupon == null) {
            return fail("该城市未开通抵扣券");
        }
        String orderId = "DK" + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", p.get("userId"));
        order.addProperty("cityId", cityId);
        order.addProperty("price", coupon.get("price").getAsDouble());
        order.addProperty("orderInfo", "out_trade_no=" + orderId + "&total_amount=" + coupon.get("price").getAsString());
        order.add("paid", new JsonPrimitive(false));
        orders.put(orderId, order);
        return ok(order);
    }

    /** The payment's result for the order: resultStatus 9000 marks it paid. */
    private JsonObject couponPaid(Map<String, String> p) {
        JsonObject order = orders.get(require(p, "orderId"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (!"9000".equals(p.get("resultStatus"))) {
            return fail("支付未完成");
        }
        order.addProperty("paid", true);
        return ok(order, "支付成功");
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static final int MAX_ROAD_METERS = 20000;
    private static final double MAX_PAY_CAR_MONEY = 60;

    /**
     * Reserves a free car from the origin to a building that offers one: the fare (14元 and 2.6元 a km) is paid by
     * the platform up to 60元, the rest by the user; the building's consultant goes along.
     */
    private synchronized JsonObject reserveCar(Map<String, String> p) {
        server.user(p);
        String buildId = require(p, "buildId");
        JsonObject b = building(buildId);
        JsonObject d = details(buildId);
        if (!"1".equals(str(d, "hasFreeCar")) || !d.has("lat")) {
            return fail("该楼盘暂不提供专车看房");
        }
        double lat = Double.parseDouble(require(p, "startLat"));
        double lng = Double.parseDouble(require(p, "startLng"));
        double meters = distance(lat, lng, d.get("lat").getAsDouble(), d.get("lng").getAsDouble());
        String orderId = "CAR" + (rides.size() + 1);
        JsonObject ride = new JsonObject();
        ride.addProperty("orderId", orderId);
        ride.addProperty("userId", p.get("userId"));
        ride.addProperty("buildId", buildId);
        ride.addProperty("startName", require(p, "startName"));
        ride.addProperty("startLat", lat);
        ride.addProperty("startLng", lng);
        ride.addProperty("endName", str(b, "buildName"));
        ride.add("endLat", d.get("lat"));
        ride.add("endLng", d.get("lng"));
        ride.addProperty("consultantId", str(d, "consultantId"));
        ride.addProperty("consultantName", str(d, "consultantName"));
        ride.addProperty("consultantPhone400", str(d, "consultantPhone400"));
        ride.addProperty("consultantPhoto", "");
        ride.addProperty("maxRoadKm", MAX_ROAD_METERS);
        ride.addProperty("maxPayCarMoney", MAX_PAY_CAR_MONEY);
        ride.addProperty("intentionMoneyTips", "看房后认购，意向金可抵房款");
        priceRide(ride, meters);
        ride.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        rides.put(orderId, ride);
        return ok(ride, "预约成功");
    }

    /** Prices the ride of the length: the platform pays the fare up to 60元, the user the rest. */
    private static void priceRide(JsonObject ride, double meters) {
        double fare = fare(meters);
        double platform = Math.min(fare, MAX_PAY_CAR_MONEY);
        ride.addProperty("distance", (int) meters);
        ride.addProperty("payMoney", platform);
        ride.addProperty("payUserMoney", Math.round((fare - platform) * 100) / 100.0);
        ride.addProperty("orderInfo", "out_trade_no=" + ride.get("orderId").getAsString() + "&total_amount=" + (fare - platform));
        ride.addProperty("paid", fare - platform <= 0);
    }

    /** The payment's result for what the user owes on the ride: resultStatus 9000 marks it paid. */
    private synchronized JsonObject carPaid(Map<String, String> p) {
        JsonObject ride = rides.get(require(p, "orderId"));
        if (ride == null) {
            return fail("订单不存在");
        }
        if (!"9000".equals(p.get("resultStatus"))) {
            return fail("支付未完成");
        }
        ride.addProperty("paid", true);
        return ok(ride, "支付成功");
    }

    /** A page of the user's rides, the newest first. */
    private synchronized JsonObject rideList(Map<String, String> p) {
        server.user(p);
        JsonArray mine = new JsonArray();
        List<JsonObject> all = new ArrayList<>(rides.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get("userId").getAsString().equals(p.get("userId"))) {
                mine.add(all.get(i));
            }
        }
        return ok(ApiServer.page(mine, p));
    }

    private JsonObject recordCall(Map<String, String> p) {
        require(p, "phone");
        calls.add(new java.util.HashMap<>(p));
        return ok(null);
    }

    /** The ways the consultant can be called: 2 hidden (voice) call, 4 phone. */
    private JsonObject callType(Map<String, String> p) {
        JsonObject data = new JsonObject();
        data.addProperty("callType", p.get("archiveId") == null || p.get("archiveId").isEmpty() ? 4 : 6);
        return ok(data);
    }

    /** The places within 3 km of the point, the nearest first, each with its distance. */
    private JsonObject poiAround(Map<String, String> p) {
        double lat = Double.parseDouble(require(p, "lat"));
        double lng = Double.parseDouble(require(p, "lng"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : server.seed("pois").getAsJsonArray()) {
            JsonObject poi = e.getAsJsonObject().deepCopy();
            double meters = distance(lat, lng, poi.get("lat").getAsDouble(), poi.get("lng").getAsDouble());
            if (meters <= 3000) {
                poi.addProperty("distance", (int) meters);
                near.add(poi);
            }
        }
        near.sort((a, b) -> Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt()));
        JsonArray result = new JsonArray();
        near.forEach(result::add);
        return ok(result);
    }

    /** The city's places whose name or address has the keyword. */
    private JsonObject poiSearch(Map<String, String> p) {
        String keyword = require(p, "keyword");
        JsonArray result = ApiServer.filter(server.seed("pois").getAsJsonArray(), p.get("cityId"),
                poi -> str(poi, "name").contains(keyword) || str(poi, "address").contains(keyword));
        return ok(result);
    }

    private static double fare(double meters) {
        return Math.round((14 + 2.6 * meters / 1000) * 100) / 100.0;
    }

    /** The straight route between two points: its length in metres and the fare. */
    private JsonObject carRoute(Map<String, String> p) {
        double meters = distance(Double.parseDouble(require(p, "startLat")), Double.parseDouble(require(p, "startLng")),
                Double.parseDouble(require(p, "endLat")), Double.parseDouble(require(p, "endLng")));
        JsonObject data = new JsonObject();
        data.addProperty("distance", (int) meters);
        data.addProperty("price", fare(meters));
        return ok(data);
    }

    private static final String[][] DRIVERS = {{"李师傅", "京A·12345", "13900000001"}, {"陈师傅", "京B·67890", "13900000002"}};
    /** Steps the car takes from the origin to the terminal. */
    private static final int TRACK_STEPS = 5;

    /**
     * Calls the car for the user's ride from the (new) origin to the (new) terminal, priced again for that route: a
     * driver takes it and the car sets off.
     */
    private synchronized JsonObject callCar(Map<String, String> p) {
        JsonObject ride = rides.get(require(p, "orderId"));
        if (ride == null || !ride.get("userId").getAsString().equals(p.get("userId"))) {
            return fail("订单不存在");
        }
        if (p.containsKey("startLat")) {
            ride.addProperty("startName", require(p, "startName"));
            ride.addProperty("startLat", Double.parseDouble(p.get("startLat")));
            ride.addProperty("startLng", Double.parseDouble(require(p, "startLng")));
        }
        if (p.containsKey("endLat")) {
            ride.addProperty("endName", require(p, "endName"));
            ride.addProperty("endLat", Double.parseDouble(p.get("endLat")));
            ride.addProperty("endLng", Double.parseDouble(require(p, "endLng")));
        }
        priceRide(ride, distance(ride.get("startLat").getAsDouble(), ride.get("startLng").getAsDouble(),
                ride.get("endLat").getAsDouble(), ride.get("endLng").getAsDouble()));
        String[] driver = DRIVERS[(rides.size() + ride.get("orderId").getAsString().length()) % DRIVERS.length];
        ride.addProperty("driverName", driver[0]);
        ride.addProperty("carNumber", driver[1]);
        ride.addProperty("driverPhone", driver[2]);
        ride.addProperty("step", 0);
        ride.addProperty("carLat", ride.get("startLat").getAsDouble());
        ride.addProperty("carLng", ride.get("startLng").getAsDouble());
        ride.addProperty("arrived", false);
        return ok(ride, "司机已接单");
    }

    /** Where the called car is now: each ask moves it a step along the straight route to the terminal. */
    private synchronized JsonObject carTrack(Map<String, String> p) {
        JsonObject ride = rides.get(require(p, "orderId"));
        if (ride == null || !ride.has("step")) {
            return fail("车辆未呼叫");
        }
        int step = Math.min(TRACK_STEPS, ride.get("step").getAsInt() + 1);
        double f = (double) step / TRACK_STEPS;
        double lat = ride.get("startLat").getAsDouble();
        double lng = ride.get("startLng").getAsDouble();
        ride.addProperty("step", step);
        ride.addProperty("carLat", lat + (ride.get("endLat").getAsDouble() - lat) * f);
        ride.addProperty("carLng", lng + (ride.get("endLng").getAsDouble() - lng) * f);
        ride.addProperty("arrived", step == TRACK_STEPS);
        return ok(ride);
    }
}
