package com.seltaza.zhaofang.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.seltaza.zhaofang.server.ApiServer.fail;
import static com.seltaza.zhaofang.server.ApiServer.ok;
import static com.seltaza.zhaofang.server.ApiServer.require;

/**
 * The account calls of the API stand-in: sign in with mobile and password or a third-party account, register,
 * reset the password and complete the profile, all against the server's users and the SMS codes it sent.
 */
final class AccountRoutes {

    private final ApiServer server;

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
        int id = 10001;
        while (server.users().containsKey(String.valueOf(id))) {
            id++;
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(id));
        user.addProperty("type", "1");
        user.addProperty("userName", name);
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
}
