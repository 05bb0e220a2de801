package com.seltaza.zhaofang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.seltaza.zhaofang.server.ApiServer.fail;
import static com.seltaza.zhaofang.server.ApiServer.ok;
import static com.seltaza.zhaofang.server.ApiServer.require;

/**
 * The account calls of the API stand-in: sign in with mobile and password or a third-party account, register,
 * reset the password and complete the profile, all against the server's users and the SMS codes it sent; the
 * profile, closing the account; the wallet's balance changes and reports (seed data account.json), withdrawal; the
 * app's newest version.
 */
final class AccountRoutes {

    private final ApiServer server;
    /** Each user's wallet, {records, reports}, newest first: from account.json, and the withdrawals since. */
    private final Map<String, JsonObject> wallets = new ConcurrentHashMap<>();

    private AccountRoutes(ApiServer server) {
        this.server = server;
    }

    static void register(ApiServer server) {
        AccountRoutes routes = new AccountRoutes(server);
        server.route("/user/login", routes::login);
        server.route("/user/register", routes::registerUser);
        server.route("/user/resetPassword", routes::resetPassword);
        server.route("/user/thirdLogin", routes::thirdLogin);
        server.route("/user/completeInfo", routes::completeInfo);
        server.route("/user/updateInfo", routes::updateInfo);
        server.route("/user/cancel", p -> {
            server.users().remove(server.user(p).get("userId").getAsString());
            return ok(null, "账号已注销");
        });
        server.route("/account/balance", routes::balance);
        server.route("/account/complaintToward", routes::complaintToward);
        server.route("/account/wallet", routes::wallet);
        server.route("/account/withdraw", routes::withdraw);
        server.route("/app/version", p -> ok(server.seed("account").getAsJsonObject().get("version")));
    }

    /** The user with this mobile, or null. */
    JsonObject byMobile(String mobile) {
        for (JsonObject user : server.users().values()) {
            if (user.has("mobile") && !user.get("mobile").isJsonNull() && mobile.equals(user.get("mobile").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** What the app gets of a user: all but the password and the third-party ids. */
    static JsonObject open(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().startsWith("openId_")) {
                copy.add(e.getKey(), e.getValue());
            }
        }
        return copy;
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 16) {
            throw new IllegalArgumentException("密码长度为6-16位");
        }
    }

    private JsonObject login(Map<String, String> p) {
        JsonObject user = byMobile(require(p, "mobile"));
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (!require(p, "password").equals(user.get("password").getAsString())) {
            return fail("手机号或密码错误");
        }
        return ok(open(user), "登录成功");
    }

    private JsonObject registerUser(Map<String, String> p) {
        String mobile = require(p, "mobile");
        String name = require(p, "userName");
        String password = require(p, "password");
        checkPassword(password);
        if (byMobile(mobile) != null) {
            return fail("该手机号已注册");
        }
        if (!server.checkCode(mobile, p.get("authCode"))) {
            return fail("验证码错误");
        }
        JsonObject user = newUser(name);
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("sex", p.getOrDefault("sex", "1"));
        if (p.get("invitationCode") != null && !p.get("invitationCode").isEmpty()) {
            user.addProperty("invitationCode", p.get("invitationCode"));
        }
        return ok(open(user), "注册成功");
    }

    private JsonObject newUser(String name) {
        int id = server.newUserId();
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(id));
        user.addProperty("type", "1");
        user.addProperty("userName", name);
        user.addProperty("nickName", name);
        server.users().put(String.valueOf(id), user);
        return user;
    }

    private JsonObject resetPassword(Map<String, String> p) {
        String mobile = require(p, "mobile");
        String password = require(p, "password");
        checkPassword(password);
        JsonObject user = byMobile(mobile);
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (!server.checkCode(mobile, p.get("authCode"))) {
            return fail("验证码错误");
        }
        user.addProperty("password", password);
        return ok(null, "密码已重置");
    }

    /** Signs in the account of the platform (WX, QQ, WB, ALI), making a user for an account seen first. */
    private JsonObject thirdLogin(Map<String, String> p) {
        String key = "openId_" + require(p, "platform");
        String openId = require(p, "openId");
        for (JsonObject user : server.users().values()) {
            if (user.has(key) && openId.equals(user.get(key).getAsString())) {
                return ok(open(user), "登录成功");
            }
        }
        JsonObject user = newUser(p.getOrDefault("userName", ""));
        user.addProperty(key, openId);
        if (p.get("headImg") != null) {
            user.addProperty("headImg", p.get("headImg"));
        }
        return ok(open(user), "登录成功");
    }

    /** Name, mobile (checked by its SMS code) and head image of a signed-in user. */
    private JsonObject completeInfo(Map<String, String> p) {
        JsonObject user = server.user(p);
        String mobile = require(p, "mobile");
        String name = require(p, "userName");
        JsonObject owner = byMobile(mobile);
        if (owner != null && owner != user) {
            return fail("该手机号已注册");
        }
        if (!server.checkCode(mobile, p.get("authCode"))) {
            return fail("验证码错误");
        }
        user.addProperty("userName", name);
        user.addProperty("mobile", mobile);
        if (p.get("headImg") != null && !p.get("headImg").isEmpty()) {
            user.addProperty("headImg", p.get("headImg"));
        }
        return ok(open(user), "资料已完善");
    }

    private JsonObject updateInfo(Map<String, String> p) {
        JsonObject user = server.user(p);
        user.addProperty("userName", require(p, "userName"));
        for (String key : new String[]{"sex", "birthday"}) {
            if (p.get(key) != null) {
                user.addProperty(key, p.get(key));
            }
        }
        return ok(open(user), "保存成功");
    }

    /** The user's wallet; a user without one in the seed has an empty one. */
    private JsonObject walletOf(Map<String, String> p) {
        String userId = server.user(p).get("userId").getAsString();
        return wallets.computeIfAbsent(userId, id -> {
            JsonObject seed = server.seed("account").getAsJsonObject().getAsJsonObject("wallets");
            if (seed.has(id)) {
                return seed.getAsJsonObject(id).deepCopy();
            }
            JsonObject wallet = new JsonObject();
            wallet.add("records", new JsonArray());
            wallet.add("reports", new JsonArray());
            return wallet;
        });
    }

    private static String sum(JsonArray items, String key) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement item : items) {
            sum = sum.add(new BigDecimal(item.getAsJsonObject().get(key).getAsString()));
        }
        return sum.setScale(2).toPlainString();
    }

    private JsonObject balance(Map<String, String> p) {
        JsonArray records = walletOf(p).getAsJsonArray("records");
        JsonObject data = new JsonObject();
        data.addProperty("balance", sum(records, "amount"));
        data.addProperty("total", records.size());
        data.add("list", ApiServer.page(records, p));
        return ok(data);
    }

    private JsonObject complaintToward(Map<String, String> p) {
        JsonArray reports = walletOf(p).getAsJsonArray("reports");
        JsonObject data = new JsonObject();
        data.addProperty("rewardTotal", sum(reports, "reward"));
        data.addProperty("total", reports.size());
        data.add("list", ApiServer.page(reports, p));
        return ok(data);
    }

    private JsonObject wallet(Map<String, String> p) {
        JsonObject wallet = walletOf(p);
        JsonObject data = new JsonObject();
        data.addProperty("balance", sum(wallet.getAsJsonArray("records"), "amount"));
        data.addProperty("reward", sum(wallet.getAsJsonArray("reports"), "reward"));
        return ok(data);
    }

    /** Pays the whole balance out: a negative record of it comes first. */
    private JsonObject withdraw(Map<String, String> p) {
        JsonArray records = walletOf(p).getAsJsonArray("records");
        BigDecimal balance = new BigDecimal(sum(records, "amount"));
        if (balance.signum() <= 0) {
            return fail("余额不足");
        }
        JsonObject record = new JsonObject();
        record.addProperty("title", "提现");
        record.addProperty("amount", balance.negate().toPlainString());
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray updated = new JsonArray();
        updated.add(record);
        updated.addAll(records);
        walletOf(p).add("records", updated);
        return ok(null, "提现申请已提交");
    }
}
