package com.seltaza.zhaofang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API stand-in (the back end): house valuation (seed assessment.json: monthly unit prices of cities, regions and buildings): the city's price
 * overview, the buildings, a valuation computed from the building's latest price, and the building's trend.
 */
public class AssessmentRoutes {

    private final ApiServer server;
    /** The valuations made, in order. */
    private final List<JsonObject> evaluations = new CopyOnWriteArrayList<>();

    private AssessmentRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        AssessmentRoutes routes = new AssessmentRoutes(server);
        server.route("/assessment/cityPrice", routes::cityPrice);
        server.route("/assessment/builds", routes::builds);
        server.route("/assessment/evaluate", routes::evaluate);
        server.route("/assessment/buildTrend", routes::buildTrend);
    }

    private JsonObject data() {
        return server.seed("assessment").getAsJsonObject();
    }

    private String cityName(String cityId) {
        for (JsonElement c : server.seed("cities").getAsJsonArray()) {
            if (c.getAsJsonObject().get("cityID").getAsString().equals(cityId)) {
                return c.getAsJsonObject().get("cityName").getAsString();
            }
        }
        throw new IllegalArgumentException("城市未开通");
    }

    private JsonObject build(String buildId) {
        for (JsonElement b : data().getAsJsonArray("builds")) {
            if (b.getAsJsonObject().get("buildId").getAsString().equals(buildId)) {
                return b.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("楼盘不存在");
    }

    private static int last(JsonArray prices) {
        return prices.get(prices.size() - 1).getAsInt();
    }

    /** The change of the last month against the one before, in percent with one decimal. */
    private static double change(JsonArray prices) {
        int before = prices.get(prices.size() - 2).getAsInt();
        return Math.round((last(prices) - before) * 1000.0 / before) / 10.0;
    }

    private JsonObject cityPrice(Map<String, String> p) {
        String cityId = ApiServer.require(p, "cityId");
        JsonObject city = data().getAsJsonObject("cities").getAsJsonObject(cityId);
        if (city == null) {
            return ApiServer.fail("该城市暂无房价数据");
        }
        JsonArray prices = city.getAsJsonArray("price");
        double change = change(prices);
        JsonObject o = new JsonObject();
        o.addProperty("cityName", cityName(cityId));
        o.addProperty("price", last(prices));
        o.addProperty("info", "本月均价较上月" + (change >= 0 ? "上涨" : "下跌") + Math.abs(change) + "%");
        for (String key : new String[]{"yesterdayNewHouse", "yesterdayNewCustomer", "yesterdayTakeLook"}) {
            o.add(key, city.get(key));
        }
        o.add("months", data().get("months"));
        o.add("cityTrend", prices);
        o.addProperty("updateTime", LocalDate.now().minusDays(1).toString());
        return ApiServer.ok(o);
    }

    private JsonObject builds(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : ApiServer.filter(data().getAsJsonArray("builds"), p.get("cityId"), b -> true)) {
            JsonObject b = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"buildId", "buildName", "regionName", "address"}) {
                item.add(key, b.get(key));
            }
            list.add(item);
        }
        return ApiServer.ok(list);
    }

    /**
     * Unit price = the building's latest price x direction (south 1.05, east 1, west 0.97, north 0.95) x floor (low
     * 0.98, middle 1.02, high 1) x use (villa 1.3); total in 10k yuan = unit price x area; rent = the building's rent
     * per square metre x area; mortgage = 70% of the total. A building with no prices gives hasPrice 0.
     */
    private JsonObject evaluate(Map<String, String> p) {
        JsonObject b = build(ApiServer.require(p, "buildId"));
        double area;
        try {
            area = Double.parseDouble(ApiServer.require(p, "area"));
        } catch (NumberFormatException e) {
            area = 0;
        }
        if (area <= 0 || area > 10000) {
            return ApiServer.fail("请输入正确的面积");
        }
        String useage = ApiServer.require(p, "useage");
        String direction = ApiServer.require(p, "direction");
        String floor = ApiServer.require(p, "floor");
        JsonObject o = new JsonObject();
        o.addProperty("evaluateId", String.valueOf(evaluations.size() + 1));
        for (String key : new String[]{"buildId", "buildName", "regionName", "address", "decoration", "totalFloor"}) {
            o.add(key, b.get(key));
        }
        o.addProperty("cityName", cityName(b.get("cityId").getAsString()));
        o.addProperty("useage", useage);
        o.addProperty("houseType", ApiServer.require(p, "houseType"));
        o.addProperty("direction", direction);
        o.addProperty("floor", floor);
        o.addProperty("area", area);
        o.addProperty("evaluateTime", LocalDate.now().toString());
        JsonArray prices = b.getAsJsonArray("price");
        o.addProperty("hasPrice", prices.size() < 2 ? 0 : 1);
        if (prices.size() >= 2) {
            double factor = (direction.contains("南") ? 1.05 : direction.contains("北") ? 0.95 : direction.contains("西") ? 0.97 : 1)
                    * ("低楼层".equals(floor) ? 0.98 : "中楼层".equals(floor) ? 1.02 : 1)
                    * ("别墅".equals(useage) ? 1.3 : 1);
            long unit = Math.round(last(prices) * factor);
            double total = Math.round(unit * area / 100) / 100.0;
            o.addProperty("unitPrice", unit);
            o.addProperty("totalPrice", total);
            o.addProperty("percent", change(prices));
            o.addProperty("rentPrice", Math.round(b.get("rentPerSqm").getAsInt() * area));
            o.addProperty("mortgagePrice", Math.round(total * 70) / 100.0);
        }
        evaluations.add(o);
        return ApiServer.ok(o);
    }

    /** The building's, its region's and its city's monthly prices, and the region's other buildings. */
    private JsonObject buildTrend(Map<String, String> p) {
        JsonObject b = build(ApiServer.require(p, "buildId"));
        String region = b.get("regionName").getAsString();
        JsonObject o = new JsonObject();
        o.add("buildName", b.get("buildName"));
        o.addProperty("regionName", region);
        o.addProperty("cityName", cityName(b.get("cityId").getAsString()));
        o.add("months", data().get("months"));
        o.add("buildTrend", b.get("price"));
        o.add("regionTrend", data().getAsJsonObject("regions").has(region) ? data().getAsJsonObject("regions").get(region) : new JsonArray());
        o.add("cityTrend", data().getAsJsonObject("cities").getAsJsonObject(b.get("cityId").getAsString()).get("price"));
        JsonArray nearby = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("builds")) {
            JsonObject other = e.getAsJsonObject();
            if (other != b && region.equals(other.get("regionName").getAsString()) && other.getAsJsonArray("price").size() > 0) {
                JsonObject item = new JsonObject();
                item.add("buildName", other.get("buildName"));
                item.addProperty("price", last(other.getAsJsonArray("price")));
                nearby.add(item);
            }
        }
        o.add("nearby", nearby);
        return ApiServer.ok(o);
    }
}
