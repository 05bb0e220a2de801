package com.seltaza.zhaofang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.seltaza.zhaofang.server.ApiServer.fail;
import static com.seltaza.zhaofang.server.ApiServer.ok;
import static com.seltaza.zhaofang.server.ApiServer.require;

/**
 * The entrust follow-up on the API stand-in: the released entrusts (follow records, pushes to agents, golden
 * eggs), consultations, agents' phones, the house manager's sign-in and the user's rent listings with their photos.
 * Everything is kept in the seed data follow.json, changed in place; the entrusts released in the app (EntrustRoutes)
 * join it as the user's calls find them.
 */
final class FollowRoutes {

    /** Agents an entrust reaches per push. */
    private static final int PUSH_SIZE = 5;
    private static final String PHOTO_URL = "http://localhost:18080/photo/";
    private static final String[] PAY_WAYS = {"押一付一", "押一付三", "半年付", "年付"};
    /** The facilities as an entrust names them, and their codes in a rent listing. */
    private static final String[] FACILITIES = {"宽带", "7", "热水器", "13", "洗衣机", "9", "冰箱", "10", "空调", "11", "衣柜", "21",
            "厨房", "25", "暖气", "27"};

    private final ApiServer server;
    private final JsonObject data;
    private final Random random = new Random();
    private int nextId = 1;
    /** The vipCaseIds of the released entrusts joined. */
    private final Set<String> joined = new HashSet<>();

    private FollowRoutes(ApiServer server) {
        this.server = server;
        this.data = server.seed("follow").getAsJsonObject();
    }

    static void register(ApiServer server) {
        FollowRoutes routes = new FollowRoutes(server);
        server.route("/entrust/follow", routes::follow);
        server.route("/houseManager/login", routes::houseManagerLogin);
        server.route("/entrust/push", routes::push);
        server.route("/entrust/hitEgg", routes::hitEgg);
        server.route("/consult/recent", routes::recentConsult);
        server.route("/agent/verifyPhone", routes::verifyAgentPhone);
        server.route("/lease/detail", routes::leaseDetail);
        server.route("/lease/uploadPhoto", routes::uploadPhoto);
        server.route("/lease/update", routes::updateLease);
        server.route("/lease/deletePhoto", routes::deletePhoto);
    }

    /**
     * Joins the user's entrusts released in the app that are not here yet: each with no follow records, as no agent
     * has done anything yet, and a shared let also as a rent listing for the user to complete.
     */
    private synchronized void joinReleased(JsonObject user) {
        List<JsonObject> released = new ArrayList<>(EntrustRoutes.of(server).entrusts.values());
        released.sort(Comparator.comparing(e -> e.get("vipCaseId").getAsString()));
        for (JsonObject e : released) {
            if (!user.get("userId").equals(e.get("userId")) || !joined.add(e.get("vipCaseId").getAsString())) {
                continue;
            }
            JsonObject entrust = new JsonParser().parse("{houseArea:'',priceUnit:'',daikanCount:0,lookCount:0,pushCount:0,"
                    + "eggTimes:3,pushed:[],coupons:[],records:[]}").getAsJsonObject();
            entrust.add("entrustId", e.get("vipCaseId"));
            for (String[] key : new String[][]{{"userId", "userId"}, {"caseType", "caseType"}, {"houseTitle", "buildName"},
                    {"housePrice", "houseTotalPrice"}, {"releaseTime", "releaseTime"}}) {
                entrust.add(key[0], e.get(key[1]));
            }
            data.getAsJsonArray("entrusts").add(entrust);
            if ("2".equals(e.get("caseType").getAsString()) && e.has("rentType") && "2".equals(e.get("rentType").getAsString())) {
                JsonObject lease = new JsonParser().parse("{houseTotalPrice:'',houseHall:'',houseWei:'',houseFloor:'',"
                        + "houseFloors:'',houseArea:'',caseAccount:'',caseAccountCn:'',houseType:'',houseFitment:'',"
                        + "sexLimit:'',houseRoom:'',houseSet:'',houseDesc:'',photoList:[]}").getAsJsonObject();
                for (String key : new String[]{"userId", "vipCaseId", "cityId", "buildName", "houseRoom", "houseSet"}) {
                    if (e.has(key)) {
                        lease.add(key, e.get(key));
                    }
                }
                String set = lease.get("houseSet").getAsString();
                for (int i = 0; i < FACILITIES.length; i += 2) {
                    set = set.replace(FACILITIES[i], FACILITIES[i + 1]);
                }
                lease.addProperty("houseSet", set);
                lease.add("publishUserName", user.get("userName"));
                lease.addProperty("publishUserMobile", user.has("mobile") && !user.get("mobile").isJsonNull()
                        ? user.get("mobile").getAsString() : "");
                data.getAsJsonArray("leases").add(lease);
            }
        }
    }

    /** The user's item of the list with the id (the latest by the time key when id is null; the later one of a tie). */
    private JsonObject find(String list, String userId, String idKey, String id, String timeKey) {
        joinReleased(server.users().get(userId));
        JsonObject found = null;
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!userId.equals(o.get("userId").getAsString())) {
                continue;
            }
            if (id != null ? id.equals(o.get(idKey).getAsString())
                    : found == null || timeKey == null || o.get(timeKey).getAsString().compareTo(found.get(timeKey).getAsString()) >= 0) {
                found = o;
            }
        }
        return found;
    }

    private JsonObject entrust(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        JsonObject entrust = find("entrusts", userId, "entrustId", p.get("entrustId"), "releaseTime");
        if (entrust == null) {
            throw new IllegalArgumentException("暂无委托房源");
        }
        return entrust;
    }

    private JsonObject follow(Map<String, String> p) {
        JsonObject answer = entrust(p).deepCopy();
        answer.addProperty("servicePhone", data.get("servicePhone").getAsString());
        return ok(answer);
    }

    /** Signs in with the code sent to the mobile: the user of the mobile, a new one when there is none. */
    private JsonObject houseManagerLogin(Map<String, String> p) {
        String mobile = require(p, "mobile");
        if (!server.checkCode(mobile, p.get("authCode"))) {
            return fail("验证码错误");
        }
        JsonObject user = null;
        for (JsonObject u : server.users().values()) {
            if (hasMobile(u, mobile)) {
                user = u;
            }
        }
        if (user == null) {
            user = new JsonObject();
            String userId = String.valueOf(server.newUserId());
            user.addProperty("userId", userId);
            user.addProperty("type", "1");
            user.addProperty("userName", mobile);
            user.addProperty("mobile", mobile);
            server.users().put(userId, user);
        }
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        return ok(answer, "登录成功");
    }

    private static boolean hasMobile(JsonObject user, String mobile) {
        return user.has("mobile") && !user.get("mobile").isJsonNull() && mobile.equals(user.get("mobile").getAsString());
    }

    /** Pushes the entrust to the next agents who have not had it. */
    private JsonObject push(Map<String, String> p) {
        JsonObject entrust = entrust(p);
        JsonArray pushed = entrust.getAsJsonArray("pushed");
        JsonArray agents = new JsonArray();
        JsonArray pool = data.getAsJsonArray("agents");
        for (JsonElement e : pool) {
            JsonElement id = e.getAsJsonObject().get("archiveId");
            if (agents.size() < PUSH_SIZE && !pushed.contains(id)) {
                agents.add(agentView(e.getAsJsonObject()));
                pushed.add(id);
            }
        }
        if (agents.size() == 0) {
            return fail("附近的经纪人都已收到您的委托");
        }
        entrust.addProperty("pushCount", entrust.get("pushCount").getAsInt() + agents.size());
        JsonArray poolView = new JsonArray();
        for (JsonElement e : pool) {
            poolView.add(agentView(e.getAsJsonObject()));
        }
        JsonObject answer = new JsonObject();
        answer.add("entrustId", entrust.get("entrustId"));
        answer.add("agents", agents);
        answer.add("pool", poolView);
        answer.add("pushCount", entrust.get("pushCount"));
        answer.add("eggTimes", entrust.get("eggTimes"));
        return ok(answer, "推送成功");
    }

    private static JsonObject agentView(JsonObject agent) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"archiveId", "name", "photo", "company"}) {
            view.add(key, agent.get(key));
        }
        return view;
    }

    /** One try of the entrust's golden eggs: a coupon drawn at random, kept with the entrust. */
    private JsonObject hitEgg(Map<String, String> p) {
        String egg = require(p, "egg");
        JsonObject entrust = entrust(p);
        int times = entrust.get("eggTimes").getAsInt();
        if (times <= 0) {
            return fail("砸蛋次数已用完");
        }
        JsonArray coupons = data.getAsJsonArray("eggCoupons");
        JsonObject coupon = coupons.get(random.nextInt(coupons.size())).getAsJsonObject().deepCopy();
        entrust.addProperty("eggTimes", times - 1);
        JsonObject won = coupon.deepCopy();
        won.addProperty("egg", egg);
        entrust.getAsJsonArray("coupons").add(won);
        coupon.addProperty("eggTimes", times - 1);
        return ok(coupon, "恭喜您获得" + coupon.get("couponName").getAsString());
    }

    private JsonObject recentConsult(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("consults")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        JsonArray answer = new JsonArray();
        list.forEach(answer::add);
        return ok(answer);
    }

    /** The code sent to the mobile proves it is at hand; the answer tells whether it is a certified agent's. */
    private JsonObject verifyAgentPhone(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        String mobile = require(p, "mobile");
        if (!server.checkCode(mobile, p.get("authCode"))) {
            return fail("验证码错误");
        }
        for (JsonElement e : data.getAsJsonArray("agents")) {
            JsonObject agent = e.getAsJsonObject();
            if (mobile.equals(agent.get("mobile").getAsString())) {
                agent.getAsJsonArray("verifiedBy").add(userId);
                return ok(agentView(agent), "验证成功：" + agent.get("name").getAsString() + "（"
                        + agent.get("company").getAsString() + "）是平台认证经纪人");
            }
        }
        return fail("该号码不是平台认证经纪人，请注意核实");
    }

    private JsonObject lease(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        JsonObject lease = find("leases", userId, "vipCaseId", p.get("vipCaseId"), null);
        if (lease == null) {
            throw new IllegalArgumentException("暂无出租房源");
        }
        return lease;
    }

    private JsonObject leaseDetail(Map<String, String> p) {
        return ok(lease(p).deepCopy());
    }

    private JsonObject uploadPhoto(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        byte[] photo = Base64.getDecoder().decode(require(p, "photo"));
        if (photo.length == 0) {
            return fail("图片为空");
        }
        String photoId = "U" + nextId++;
        JsonObject upload = new JsonObject();
        upload.addProperty("userId", userId);
        upload.addProperty("size", photo.length);
        data.getAsJsonObject("uploads").add(photoId, upload);
        JsonObject answer = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(photoId);
        answer.add("photoIds", ids);
        return ok(answer, "上传成功");
    }

    /** Saves the edit: the required values, floor within the building, a new mobile's code, the uploaded photos. */
    private JsonObject updateLease(Map<String, String> p) {
        JsonObject user = server.user(p);
        JsonObject lease = lease(p);
        for (String name : new String[]{"price", "room", "hall", "bathroom", "floor", "allfloor", "area", "house_acount"}) {
            if (p.get(name) == null || p.get(name).isEmpty()) {
                return fail("请填写完整信息");
            }
        }
        if (Integer.parseInt(p.get("floor")) > Integer.parseInt(p.get("allfloor"))) {
            return fail("所在楼层不能高于总楼层");
        }
        String mobile = require(p, "mobile");
        boolean ownMobile = mobile.equals(lease.get("publishUserMobile").getAsString()) || hasMobile(user, mobile);
        if (!ownMobile && !server.checkCode(mobile, p.get("verify"))) {
            return fail("验证码错误");
        }
        List<String> photoIds = new ArrayList<>();
        if (p.get("photoIds") != null && !p.get("photoIds").isEmpty()) {
            JsonObject uploads = data.getAsJsonObject("uploads");
            for (String photoId : p.get("photoIds").split(",")) {
                JsonObject upload = uploads.getAsJsonObject(photoId);
                if (upload == null || !user.get("userId").getAsString().equals(upload.get("userId").getAsString())) {
                    return fail("图片不存在");
                }
                photoIds.add(photoId);
            }
        }
        String[][] fields = {{"price", "houseTotalPrice"}, {"room", "houseRoom"}, {"hall", "houseHall"}, {"bathroom", "houseWei"},
                {"floor", "houseFloor"}, {"allfloor", "houseFloors"}, {"area", "houseArea"}, {"house_acount", "caseAccount"},
                {"house_type", "houseType"}, {"house_fitment", "houseFitment"}, {"lease_sex", "sexLimit"}, {"house_set", "houseSet"},
                {"name", "publishUserName"}, {"mobile", "publishUserMobile"}, {"content", "houseDesc"}};
        for (String[] field : fields) {
            if (p.containsKey(field[0])) {
                lease.addProperty(field[1], p.get(field[0]));
            }
        }
        int account = Integer.parseInt(p.get("house_acount"));
        lease.addProperty("caseAccountCn", account >= 1 && account <= PAY_WAYS.length ? PAY_WAYS[account - 1] : "");
        JsonArray photoList = lease.getAsJsonArray("photoList");
        for (String photoId : photoIds) {
            JsonObject photo = new JsonObject();
            photo.addProperty("photoId", photoId);
            photo.addProperty("picUrl", PHOTO_URL + photoId + ".jpg");
            photoList.add(photo);
        }
        JsonArray all = new JsonArray();
        for (JsonElement photo : photoList) {
            all.add(photo.getAsJsonObject().get("photoId"));
        }
        JsonObject answer = new JsonObject();
        answer.add("photoIds", all);
        return ok(answer, "修改成功");
    }

    private JsonObject deletePhoto(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        String photoId = require(p, "photoId");
        for (JsonElement e : data.getAsJsonArray("leases")) {
            JsonObject lease = e.getAsJsonObject();
            if (!userId.equals(lease.get("userId").getAsString())) {
                continue;
            }
            JsonArray photos = lease.getAsJsonArray("photoList");
            for (int i = 0; i < photos.size(); i++) {
                if (photoId.equals(photos.get(i).getAsJsonObject().get("photoId").getAsString())) {
                    photos.remove(i);
                    return ok(null, "删除成功");
                }
            }
        }
        return fail("图片不存在");
    }
}
