package com.seltaza.zhaofang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static com.seltaza.zhaofang.server.ApiServer.fail;
import static com.seltaza.zhaofang.server.ApiServer.ok;
import static com.seltaza.zhaofang.server.ApiServer.require;

/**
 * Part of the API stand-in (the back end): the entrust calls: the buildings an entrust may name (entrust_builds.json, by city), and the entrusts users release,
 * kept here by id (vipCaseId) with every condition the app sends.
 */
public class EntrustRoutes {

    /** Released entrusts by vipCaseId. */
    public final Map<String, JsonObject> entrusts = new ConcurrentHashMap<>();
    private static final Map<ApiServer, EntrustRoutes> OF_SERVER = new java.util.WeakHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(5001);
    private final ApiServer server;

    private EntrustRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        EntrustRoutes routes = new EntrustRoutes(server);
        synchronized (OF_SERVER) {
            OF_SERVER.put(server, routes);
        }
        server.route("/entrust/builds", routes::builds);
        server.route("/entrust/release", routes::release);
        server.route("/entrust/list", routes::list);
        server.route("/entrust/modify", routes::modify);
        server.route("/entrust/payOrder", routes::payOrder);
        server.route("/entrust/payResult", routes::payResult);
        server.route("/entrust/skipPay", routes::skipPay);
        server.route("/entrust/appoint", routes::appoint);
    }

    /** The entrust routes of the server (for tests: what it holds). */
    public static EntrustRoutes of(ApiServer server) {
        synchronized (OF_SERVER) {
            return OF_SERVER.get(server);
        }
    }

    private JsonObject builds(Map<String, String> p) {
        JsonElement city = server.seed("entrust_builds").getAsJsonObject().get(require(p, "cityId"));
        if (city == null) {
            return fail("城市未开通");
        }
        String keyword = p.get("keyword");
        JsonArray list = new JsonArray();
        for (JsonElement build : city.getAsJsonArray()) {
            if (keyword == null || build.getAsJsonObject().get("buildName").getAsString().contains(keyword)) {
                list.add(build);
            }
        }
        JsonObject data = new JsonObject();
        data.add("buildList", list);
        return ok(data);
    }

    /** Sale and let name a building of the city; buy and rent may leave it open. */
    private JsonObject release(Map<String, String> p) {
        server.user(p);
        String caseType = require(p, "caseType");
        if (!caseType.matches("[1-4]")) {
            return fail("委托类型错误");
        }
        String cityId = require(p, "cityId");
        if (("1".equals(caseType) || "2".equals(caseType)) && findBuild(cityId, p.get("buildId")) == null) {
            return fail("请选择小区");
        }
        JsonObject entrust = new JsonObject();
        String id = String.valueOf(nextId.getAndIncrement());
        entrust.addProperty("vipCaseId", id);
        p.forEach(entrust::addProperty);
        entrust.addProperty("paid", false);
        entrust.addProperty("releaseTime", java.time.LocalDate.now().toString());
        entrust.addProperty("willingMoney", "4".equals(caseType) ? "200" : "500");
        entrusts.put(id, entrust);
        return ok(entrust, "委托发布成功");
    }

    private JsonObject list(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        JsonArray list = new JsonArray();
        entrusts.values().stream().filter(e -> userId.equals(e.get("userId").getAsString()))
                .sorted((a, b) -> a.get("vipCaseId").getAsString().compareTo(b.get("vipCaseId").getAsString()))
                .forEach(list::add);
        return ok(list);
    }

    private JsonObject modify(Map<String, String> p) {
        JsonObject entrust = own(p);
        if (p.containsKey("buildId") && findBuild(entrust.get("cityId").getAsString(), p.get("buildId")) == null) {
            return fail("请选择小区");
        }
        p.forEach((k, v) -> {
            if (!"vipCaseId".equals(k) && !"userId".equals(k) && !"caseType".equals(k)) {
                entrust.addProperty(k, v);
            }
        });
        return ok(entrust, "修改成功");
    }

    /** The order to pay the entrust's willing money. */
    private JsonObject payOrder(Map<String, String> p) {
        JsonObject entrust = own(p);
        if (entrust.get("paid").getAsBoolean()) {
            return fail("意向金已支付");
        }
        return ok(new com.google.gson.JsonPrimitive("vipCaseId=" + entrust.get("vipCaseId").getAsString()
                + "&total_amount=" + entrust.get("willingMoney").getAsString()));
    }

    /** The payment service's answer: only 9000 (paid) marks the entrust paid. */
    private JsonObject payResult(Map<String, String> p) {
        JsonObject entrust = own(p);
        if (!"9000".equals(p.get("resultStatus"))) {
            return fail("支付未完成");
        }
        entrust.addProperty("paid", true);
        return ok(entrust, "支付成功");
    }

    /** Going on unpaid needs the phone's SMS code. */
    private JsonObject skipPay(Map<String, String> p) {
        JsonObject entrust = own(p);
        String mobile = require(p, "mobile");
        if (!server.checkCode(mobile, p.get("authCode"))) {
            return fail("验证码错误");
        }
        entrust.addProperty("contactMobile", mobile);
        return ok(entrust, "手机号已验证");
    }

    /** Appoints the agent with the mobile, or the best rated agent of the entrust's city (recommend=1). */
    private JsonObject appoint(Map<String, String> p) {
        JsonObject entrust = own(p);
        JsonObject agent = null;
        for (JsonElement element : server.seed("entrust_agents").getAsJsonArray()) {
            JsonObject a = element.getAsJsonObject();
            if ("1".equals(p.get("recommend"))) {
                if (a.get("cityId").getAsString().equals(entrust.get("cityId").getAsString())
                        && (agent == null || a.get("rating").getAsFloat() > agent.get("rating").getAsFloat())) {
                    agent = a;
                }
            } else if (a.get("mobile").getAsString().equals(require(p, "mobile"))) {
                agent = a;
            }
        }
        if (agent == null) {
            return fail("未找到该经纪人");
        }
        entrust.addProperty("agentId", agent.get("agentId").getAsString());
        return ok(agent, "已委托给" + agent.get("agentName").getAsString());
    }

    /** The entrust named by vipCaseId, which must be the user's. */
    JsonObject own(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        JsonObject entrust = entrusts.get(require(p, "vipCaseId"));
        if (entrust == null || !userId.equals(entrust.get("userId").getAsString())) {
            throw new IllegalArgumentException("委托不存在");
        }
        return entrust;
    }

    private JsonObject findBuild(String cityId, String buildId) {
        JsonElement city = server.seed("entrust_builds").getAsJsonObject().get(cityId);
        if (city == null || buildId == null) {
            return null;
        }
        for (JsonElement build : city.getAsJsonArray()) {
            if (buildId.equals(build.getAsJsonObject().get("buildId").getAsString())) {
                return build.getAsJsonObject();
            }
        }
        return null;
    }
}
