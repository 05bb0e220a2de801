package com.seltaza.zhaofang.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Part of the API stand-in (the back end): the apartments (seed apartments.json): list with filters, suggestions, detail, favourites and viewing subscriptions; register also registers the house valuation (AssessmentRoutes). */
public class ApartmentRoutes {

    private final ApiServer server;
    private final Gson gson = new Gson();
    /** Collected apartment ids, by userId. */
    private final Map<String, Set<String>> collects = new ConcurrentHashMap<>();
    /** Subscribed apartment ids in the order subscribed, by userId. */
    private final Map<String, Set<String>> subscribes = new ConcurrentHashMap<>();

    private ApartmentRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        ApartmentRoutes routes = new ApartmentRoutes(server);
        server.route("/apartment/list", routes::list);
        server.route("/apartment/suggest", routes::suggest);
        server.route("/apartment/detail", routes::detail);
        server.route("/apartment/collect", routes::collect);
        server.route("/apartment/subscribe", routes::subscribe);
        server.route("/apartment/subscribes", routes::subscribeList);
        AssessmentRoutes.register(server);
    }

    private JsonArray apartments() {
        return server.seed("apartments").getAsJsonArray();
    }

    private JsonObject apartment(Map<String, String> p) {
        String id = ApiServer.require(p, "apartmentId");
        for (JsonElement a : apartments()) {
            if (id.equals(a.getAsJsonObject().get("apartmentId").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("公寓不存在");
    }

    /** Filters: region (equal), houseType and label (contained), price "min-max" (max may be empty), keyword (in name, region or address); sort 1 price up, 2 price down. */
    private JsonObject list(Map<String, String> p) {
        String region = p.get("region");
        String houseType = p.get("houseType");
        String label = p.get("label");
        String keyword = p.get("keyword");
        String[] price = p.containsKey("price") ? (p.get("price") + " ").split("-") : null;
        JsonArray found = ApiServer.filter(apartments(), p.get("cityId"), a -> {
            int rent = a.get("price").getAsInt();
            return (region == null || region.equals(a.get("regionName").getAsString()))
                    && (houseType == null || a.get("houseTypes").getAsString().contains(houseType))
                    && (label == null || a.getAsJsonArray("labels").contains(new JsonPrimitive(label)))
                    && (price == null || rent >= Integer.parseInt(price[0].trim())
                    && (price[1].trim().isEmpty() || rent <= Integer.parseInt(price[1].trim())))
                    && (keyword == null || (a.get("name").getAsString() + a.get("regionName").getAsString()
                    + a.get("address").getAsString()).contains(keyword));
        });
        List<JsonElement> sorted = new ArrayList<>();
        found.forEach(sorted::add);
        if ("1".equals(p.get("sort")) || "2".equals(p.get("sort"))) {
            int sign = "1".equals(p.get("sort")) ? 1 : -1;
            sorted.sort((a, b) -> sign * Integer.compare(a.getAsJsonObject().get("price").getAsInt(), b.getAsJsonObject().get("price").getAsInt()));
        }
        JsonArray items = new JsonArray();
        sorted.forEach(items::add);
        Set<String> regions = new LinkedHashSet<>();
        for (JsonElement a : ApiServer.filter(apartments(), p.get("cityId"), a -> true)) {
            regions.add(a.getAsJsonObject().get("regionName").getAsString());
        }
        JsonObject data = new JsonObject();
        data.add("list", ApiServer.page(items, p));
        data.addProperty("total", items.size());
        data.add("regions", gson.toJsonTree(regions));
        return ApiServer.ok(data);
    }

    /** The city's apartment names and regions that contain the keyword, at most 10. */
    private JsonObject suggest(Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "").trim();
        Set<String> names = new LinkedHashSet<>();
        if (!keyword.isEmpty()) {
            for (JsonElement e : ApiServer.filter(apartments(), p.get("cityId"), a -> true)) {
                for (String key : new String[]{"regionName", "name"}) {
                    String name = e.getAsJsonObject().get(key).getAsString();
                    if (name.contains(keyword) && names.size() < 10) {
                        names.add(name);
                    }
                }
            }
        }
        return ApiServer.ok(gson.toJsonTree(names));
    }

    private JsonObject detail(Map<String, String> p) {
        JsonObject a = apartment(p).deepCopy();
        String userId = p.get("userId");
        a.addProperty("isCollect", userId != null && collects.getOrDefault(userId, new LinkedHashSet<>()).contains(a.get("apartmentId").getAsString()) ? 1 : 0);
        a.addProperty("isSubscribe", userId != null && subscribes.getOrDefault(userId, new LinkedHashSet<>()).contains(a.get("apartmentId").getAsString()) ? 1 : 0);
        return ApiServer.ok(a);
    }

    /** Toggles the favourite; gives 1 when it is now collected. */
    private JsonObject collect(Map<String, String> p) {
        server.user(p);
        String id = apartment(p).get("apartmentId").getAsString();
        Set<String> set = collects.computeIfAbsent(p.get("userId"), k -> ConcurrentHashMap.newKeySet());
        if (set.remove(id)) {
            return ApiServer.ok(new JsonPrimitive(0), "已取消收藏");
        }
        set.add(id);
        return ApiServer.ok(new JsonPrimitive(1), "收藏成功");
    }

    private JsonObject subscribe(Map<String, String> p) {
        server.user(p);
        JsonObject a = apartment(p);
        if (a.get("canSubscribe").getAsInt() != 1) {
            return ApiServer.fail("该公寓暂不支持预约看房");
        }
        Set<String> set = subscribes.computeIfAbsent(p.get("userId"), k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
        if (!set.add(a.get("apartmentId").getAsString())) {
            return ApiServer.fail("您已预约过该公寓");
        }
        return ApiServer.ok(null, "预约成功");
    }

    private JsonObject subscribeList(Map<String, String> p) {
        server.user(p);
        JsonArray list = new JsonArray();
        for (String id : new ArrayList<>(subscribes.getOrDefault(p.get("userId"), new LinkedHashSet<>()))) {
            Map<String, String> q = new java.util.HashMap<>();
            q.put("apartmentId", id);
            list.add(apartment(q));
        }
        return ApiServer.ok(list);
    }
}
