package com.seltaza.zhaofang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The second-hand house calls of the API stand-in: the house list with its filters and sort, the community experts,
 * agents' cards, favourites (kept per user) and the calls and entrusts made to agents (recorded).
 */
public final class HouseRoutes {

    /** Favourites, as userId/houseId, in the order they were added. */
    public final Set<String> favourites = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());
    /** Calls made to agents, as archiveId/userId/callSource/caseType. */
    public final List<String> calls = java.util.Collections.synchronizedList(new ArrayList<>());
    /** What users said of a house after a free call to its agent, as userId/archiveId/type ("1" liked it). */
    public final List<String> likes = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Houses entrusted to community experts, as userId/archiveId/buildId/caseType. */
    public final Set<String> entrusts = ConcurrentHashMap.newKeySet();

    private static final int FREE_CALLS = 3;

    private final ApiServer server;

    private HouseRoutes(ApiServer server) {
        this.server = server;
    }

    /** The routes of the server that keep the favourites, calls and entrusts. */
    public static HouseRoutes of(ApiServer server) {
        return INSTANCES.get(server);
    }

    private static final Map<ApiServer, HouseRoutes> INSTANCES = new ConcurrentHashMap<>();

    static void register(ApiServer server) {
        HouseRoutes routes = new HouseRoutes(server);
        INSTANCES.put(server, routes);
        server.route("/house/list", routes::houseList);
        server.route("/house/expertVillage", routes::expertVillage);
        server.route("/agent/detail", routes::agentDetail);
        server.route("/house/collect", routes::collect);
        server.route("/house/collectList", routes::collectList);
        server.route("/house/updateCallInfo", routes::updateCallInfo);
        server.route("/house/entrustExpert", routes::entrustExpert);
        server.route("/house/freeCallCount", routes::freeCallCount);
        server.route("/house/likeHouse", routes::likeHouse);
    }

    /** Free calls a user has: 3, less the calls the user has made. */
    private JsonObject freeCallCount(Map<String, String> p) {
        String userId = ApiServer.require(p, "userId");
        long made;
        synchronized (calls) {
            made = calls.stream().filter(call -> call.split("/")[1].equals(userId)).count();
        }
        return ApiServer.ok(new com.google.gson.JsonPrimitive(Math.max(0, FREE_CALLS - made)));
    }

    /** Records whether the user liked the house after calling its agent ("1" yes, "0" no). */
    private JsonObject likeHouse(Map<String, String> p) {
        server.user(p);
        likes.add(p.get("userId") + "/" + ApiServer.require(p, "archiveId") + "/" + ApiServer.require(p, "type"));
        return ApiServer.ok(null, "感谢您的反馈");
    }

    /**
     * A page of the city's houses of the case type ("1" sale, "2" rent), narrowed by buildId, regionName, room
     * (4 = four and more), priceMin/priceMax, areaMin/areaMax and keyword, in the sort's order ("1"/"2" price
     * up/down, "3"/"4" area up/down), each marked with whether it is the user's (userId) favourite. The first page
     * also has the city's adverts and banners.
     */
    private JsonObject houseList(Map<String, String> p) {
        String caseType = p.containsKey("caseType") ? p.get("caseType") : "1";
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        tests.add(h -> caseType.equals(h.get("caseType").getAsString()));
        equal(tests, p, "buildId");
        equal(tests, p, "regionName");
        if (has(p, "room")) {
            int room = Integer.parseInt(p.get("room"));
            tests.add(h -> room >= 4 ? h.get("room").getAsInt() >= 4 : h.get("room").getAsInt() == room);
        }
        range(tests, p, "price");
        range(tests, p, "area");
        if (has(p, "keyword")) {
            tests.add(h -> h.get("title").getAsString().contains(p.get("keyword"))
                    || h.get("buildName").getAsString().contains(p.get("keyword")));
        }
        JsonArray houses = ApiServer.filter(server.seed("houses").getAsJsonArray(), p.get("cityId"),
                h -> tests.stream().allMatch(t -> t.test(h)));
        sort(houses, p.get("sort"));
        int trueHouses = 0;
        for (JsonElement h : houses) {
            trueHouses += h.getAsJsonObject().get("trueHouse").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.add("houseList", marked(ApiServer.page(houses, p), p.get("userId")));
        data.addProperty("total", houses.size());
        data.addProperty("trueHouseNum", trueHouses);
        java.util.Set<String> regions = new java.util.LinkedHashSet<>();
        for (JsonElement h : ApiServer.filter(server.seed("houses").getAsJsonArray(), p.get("cityId"),
                h -> caseType.equals(h.get("caseType").getAsString()))) {
            regions.add(h.getAsJsonObject().get("regionName").getAsString());
        }
        JsonArray regionList = new JsonArray();
        regions.forEach(regionList::add);
        data.add("regionList", regionList);
        if ("1".equals(p.getOrDefault("pageNum", "1"))) {
            data.add("adList", ApiServer.filter(server.seed("house_ads").getAsJsonArray(), p.get("cityId"), a -> true));
            String cityId = p.get("cityId");
            JsonObject menus = server.seed("menus").getAsJsonObject();
            if (cityId != null && menus.has(cityId)) {
                data.add("bannerList", menus.getAsJsonObject(cityId).get("bottomBanner"));
            }
        }
        if (has(p, "buildId")) {
            List<JsonObject> experts = experts(p.get("buildId"));
            if (!experts.isEmpty()) {
                JsonObject expert = new JsonObject();
                expert.addProperty("archiveId", experts.get(0).get("archiveId").getAsString());
                expert.addProperty("userName", experts.get(0).get("name").getAsString());
                expert.addProperty("buildId", p.get("buildId"));
                expert.addProperty("mobile", experts.get(0).get("mobile").getAsString());
                data.add("communityExpert", expert);
            }
        }
        return ApiServer.ok(data);
    }

    /** The experts of the community, as the community's header shows them. */
    private JsonObject expertVillage(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject agent : experts(ApiServer.require(p, "buildId"))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("buildOwnerArchiveId", agent.get("archiveId").getAsString());
            bean.addProperty("buildOwnerName", agent.get("name").getAsString());
            bean.addProperty("buildOwnerPicUrl", agent.get("picUrl").getAsString());
            bean.addProperty("buildIntegrity", agent.get("buildIntegrity").getAsString());
            bean.addProperty("isOpenRent", agent.get("isOpenRent").getAsString());
            bean.add("star", agent.get("star"));
            bean.add("saleNum", agent.get("saleNum"));
            bean.add("rentNum", agent.get("rentNum"));
            list.add(bean);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cityId", p.get("cityId"));
        data.add("buildBiddInfoVOList", list);
        return ApiServer.ok(data);
    }

    private JsonObject agentDetail(Map<String, String> p) {
        return ApiServer.ok(agent(ApiServer.require(p, "archiveId")));
    }

    /** Adds (collect "1") or removes (collect "0") a house from the user's favourites. */
    private JsonObject collect(Map<String, String> p) {
        server.user(p);
        String houseId = ApiServer.require(p, "houseId");
        house(houseId);
        String key = p.get("userId") + "/" + houseId;
        if ("0".equals(p.get("collect"))) {
            return favourites.remove(key) ? ApiServer.ok(null, "已取消收藏") : ApiServer.fail("未收藏该房源");
        }
        return favourites.add(key) ? ApiServer.ok(null, "收藏成功") : ApiServer.fail("已收藏该房源");
    }

    /** A page of the user's favourite houses of the case type, the latest first. */
    private JsonObject collectList(Map<String, String> p) {
        server.user(p);
        String caseType = ApiServer.require(p, "caseType");
        List<String> keys;
        synchronized (favourites) {
            keys = new ArrayList<>(favourites);
        }
        JsonArray houses = new JsonArray();
        for (int i = keys.size() - 1; i >= 0; i--) {
            String[] key = keys.get(i).split("/");
            JsonObject house = house(key[1]);
            if (key[0].equals(p.get("userId")) && caseType.equals(house.get("caseType").getAsString())) {
                houses.add(house);
            }
        }
        JsonObject data = new JsonObject();
        data.add("houseList", marked(ApiServer.page(houses, p), p.get("userId")));
        data.addProperty("total", houses.size());
        return ApiServer.ok(data);
    }

    /** Copies of the houses, each with whether the user has it as a favourite (collect). */
    private JsonArray marked(JsonArray houses, String userId) {
        JsonArray result = new JsonArray();
        for (JsonElement h : houses) {
            JsonObject house = h.getAsJsonObject().deepCopy();
            house.addProperty("collect", favourites.contains(userId + "/" + house.get("houseId").getAsString()));
            result.add(house);
        }
        return result;
    }

    /** Records a call made to an agent. */
    private JsonObject updateCallInfo(Map<String, String> p) {
        String archiveId = ApiServer.require(p, "archiveId");
        agent(archiveId);
        calls.add(archiveId + "/" + p.get("userId") + "/" + p.get("callSource") + "/" + p.get("caseType"));
        return ApiServer.ok(null, "已记录");
    }

    /** Entrusts the user's house of the community (for sale "1" or rent "2") to one of its experts. */
    private JsonObject entrustExpert(Map<String, String> p) {
        server.user(p);
        String archiveId = ApiServer.require(p, "archiveId");
        String buildId = ApiServer.require(p, "buildId");
        boolean expert = experts(buildId).stream().anyMatch(a -> archiveId.equals(a.get("archiveId").getAsString()));
        if (!expert) {
            return ApiServer.fail("该经纪人不是本小区专家");
        }
        String caseType = ApiServer.require(p, "caseType");
        if (!entrusts.add(p.get("userId") + "/" + archiveId + "/" + buildId + "/" + caseType)) {
            return ApiServer.fail("已委托过该经纪人");
        }
        return ApiServer.ok(null, "委托成功，经纪人会尽快联系您");
    }

    private List<JsonObject> experts(String buildId) {
        List<JsonObject> experts = new ArrayList<>();
        for (JsonElement agent : server.seed("agents").getAsJsonArray()) {
            for (JsonElement build : agent.getAsJsonObject().getAsJsonArray("builds")) {
                if (build.getAsString().equals(buildId)) {
                    experts.add(agent.getAsJsonObject());
                }
            }
        }
        return experts;
    }

    private JsonObject agent(String archiveId) {
        for (JsonElement agent : server.seed("agents").getAsJsonArray()) {
            if (archiveId.equals(agent.getAsJsonObject().get("archiveId").getAsString())) {
                return agent.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("经纪人不存在");
    }

    private JsonObject house(String houseId) {
        for (JsonElement house : server.seed("houses").getAsJsonArray()) {
            if (houseId.equals(house.getAsJsonObject().get("houseId").getAsString())) {
                return house.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("房源不存在");
    }

    private static boolean has(Map<String, String> p, String name) {
        return p.get(name) != null && !p.get(name).isEmpty();
    }

    private static void equal(List<Predicate<JsonObject>> tests, Map<String, String> p, String name) {
        if (has(p, name)) {
            tests.add(h -> p.get(name).equals(h.get(name).getAsString()));
        }
    }

    private static void range(List<Predicate<JsonObject>> tests, Map<String, String> p, String name) {
        if (has(p, name + "Min")) {
            double min = Double.parseDouble(p.get(name + "Min"));
            tests.add(h -> h.get(name).getAsDouble() >= min);
        }
        if (has(p, name + "Max")) {
            double max = Double.parseDouble(p.get(name + "Max"));
            tests.add(h -> h.get(name).getAsDouble() < max);
        }
    }

    private static void sort(JsonArray houses, String sort) {
        if (sort == null || sort.isEmpty()) {
            return;
        }
        String key = "1".equals(sort) || "2".equals(sort) ? "price" : "area";
        Comparator<JsonElement> order = Comparator.comparingDouble(h -> h.getAsJsonObject().get(key).getAsDouble());
        List<JsonElement> list = new ArrayList<>();
        houses.forEach(list::add);
        list.sort("2".equals(sort) || "4".equals(sort) ? order.reversed() : order);
        for (int i = 0; i < list.size(); i++) {
            houses.set(i, list.get(i));
        }
    }
}
