package com.solritro.excavatorservice.server;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Stands in for the backend's account and billing side: SMS codes (returned in the answer),
 * register, login by password or code, the RSA key for passwords and refresh tokens, access
 * tokens, identity applications, profile edits and payment orders that stay unpaid.
 */
final class Accounts {

    static final Object NONE = new Object();
    /** Profile fields that no edit or application may set. */
    private static final Set<String> PROTECTED = new HashSet<>(Arrays.asList(
            "id", "userId", "acc", "phone", "type", "role", "vip", "svip", "vipType", "expire", "token", "tokenId"));
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final KeyPair KEYS;
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final Map<String, String> REFRESH = new HashMap<>();

    static {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            KEYS = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Accounts() {
    }

    /** A seeded account: its "password" (plain) is kept apart as the MD5 the app logs in with. */
    static void seed(Map<String, Object> user) {
        Object pw = user.remove("password");
        if (pw != null) PASSWORDS.put(String.valueOf(user.get("id")), md5(String.valueOf(pw)));
        user.putIfAbsent("userId", user.get("id"));
    }

    /** Forgets all passwords, codes and tokens (a fresh start). */
    static void reset() {
        PASSWORDS.clear();
        CODES.clear();
        TOKENS.clear();
        REFRESH.clear();
    }

    static Map<String, Object> userOf(String token) {
        return token == null || !TOKENS.containsKey(token) ? null
                : ExcavatorServer.find(users(), TOKENS.get(token));
    }

    private static List<Map<String, Object>> users() {
        return ExcavatorServer.kind("user");
    }

    private static Map<String, Object> byAcc(String acc) {
        for (Map<String, Object> u : users()) if (acc != null && acc.equals(u.get("acc"))) return u;
        return null;
    }

    /**
     * Answers the account paths, or returns NONE for the generic store.
     */
    static Object handle(String service, String base, String rest, ExcavatorServer.Request req, Type type) {
        Map<String, String> q = req.q;
        Map<String, Object> me = req.user;
        boolean userServer = service.equals("user-server") && base.equals("user");
        if (!userServer) {
            if (base.equals("user") && rest.equals("info")) return ExcavatorServer.shape(me, type);
            if (base.equals("user") && rest.startsWith("sign/")) return sign(me, rest.equals("sign/in"), type);
            if (base.equals("score") && rest.equals("number")) return ExcavatorServer.intOf(me.get("score"), 0);
            if (base.equals("score") && rest.startsWith("exchange/")) return exchange(me, rest, q, type);
            if ((base.equals("provider") || base.equals("merchant")) && (rest.startsWith("edit/") || rest.startsWith("del/"))) {
                return edit(me, rest, req);
            }
            return NONE;
        }
        switch (rest) {
            case "key":
                return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
            case "code":
            case "register_code":
                return code(q.containsKey("phone") ? q.get("phone") : str(me, "acc"));
            case "acc_code":
                check(str(me, "acc"), q.get("code"));
                return code(q.get("acc"));
            case "check/code":
                String phone = q.containsKey("phone") ? q.get("phone") : str(me, "acc");
                check(phone, q.get("code"));
                return q.get("code"); // the "sign" that the next step sends back as its code
            case "register":
                check(q.get("acc"), q.get("code"));
                if (byAcc(q.get("acc")) != null) throw new ExcavatorServer.Fail(500, "该手机号已注册");
                return login(newUser(q.get("acc"), decrypt(q.get("pwd"))), type);
            case "p_login":
                Map<String, Object> u = byAcc(q.get("acc"));
                if (u == null || !decrypt(q.get("pwd")).equalsIgnoreCase(PASSWORDS.get(String.valueOf(u.get("id"))))) {
                    throw new ExcavatorServer.Fail(500, "账号或密码错误");
                }
                return login(u, type);
            case "c_login":
                check(q.get("acc"), q.get("code"));
                Map<String, Object> known = byAcc(q.get("acc"));
                return login(known != null ? known : newUser(q.get("acc"), null), type);
            case "edit/pwd":
                check(q.get("acc"), q.get("code"));
                Map<String, Object> owner = byAcc(q.get("acc"));
                if (owner == null) throw new ExcavatorServer.Fail(500, "账号不存在");
                PASSWORDS.put(String.valueOf(owner.get("id")), md5(decrypt(q.get("pwd"))));
                TOKENS.values().removeIf(id -> id.equals(owner.get("id")));
                REFRESH.values().removeIf(id -> id.equals(owner.get("id")));
                return null;
            case "edit/acc":
                check(q.get("acc"), q.get("code"));
                if (byAcc(q.get("acc")) != null) throw new ExcavatorServer.Fail(500, "该手机号已注册");
                me.put("acc", q.get("acc"));
                me.put("phone", q.get("acc"));
                // As on a password change, the old sessions end: the next start asks for a login.
                TOKENS.values().removeIf(id -> id.equals(me.get("id")));
                REFRESH.values().removeIf(id -> id.equals(me.get("id")));
                return "ok";
            case "cancel":
                check(str(me, "acc"), q.get("code"));
                users().remove(me);
                TOKENS.values().removeIf(id -> id.equals(me.get("id")));
                return "ok";
            case "logout":
                TOKENS.remove(req.token);
                return "ok";
            case "refresh/token":
                // The app sends RSA("<refresh token>,<time>").
                String uid = REFRESH.get(decrypt(q.get("mark")).split(",")[0]);
                Map<String, Object> user = uid == null ? null : ExcavatorServer.find(users(), uid);
                if (user == null) throw new ExcavatorServer.Fail(401, "登录已失效,请重新登录");
                return login(user, type);
            case "info":
                return ExcavatorServer.shape(q.containsKey("userId") ? ExcavatorServer.find(users(), q.get("userId")) : me, type);
            case "member/info":
            case "merchant/info":
            case "provider/info":
                return ExcavatorServer.shape(profile(me), type);
            case "general/apply":
            case "provider/apply":
            case "merchant/apply":
                // The identity decides the user's type, as the app reads it: 1 ordinary user, 2 merchant, 3 service provider.
                edit(me, rest, req);
                me.put("type", rest.startsWith("general") ? 1 : rest.startsWith("provider") ? 3 : 2);
                me.put("role", ExcavatorServer.intOf(q.get("role"), 0));
                if (rest.startsWith("general")) me.put("roleName", "普通用户");
                return rest.startsWith("general") ? null : "ok";
            default:
                return rest.startsWith("edit/") ? edit(me, rest, req) : NONE;
        }
    }

    /**
     * The daily sign-in: its status holds the user's score, or signing in earns 5 points, counts the
     * days in a row and adds a line to the points history; once a day.
     */
    private static Object sign(Map<String, Object> me, boolean in, Type type) {
        String today = ExcavatorServer.now().substring(0, 10);
        boolean signed = today.equals(me.get("signDay"));
        if (in && signed) throw new ExcavatorServer.Fail(500, "今日已签到");
        if (in) {
            me.put("signDay", today);
            me.put("signNum", ExcavatorServer.intOf(me.get("signNum"), 0) + 1);
            me.put("score", ExcavatorServer.intOf(me.get("score"), 0) + 5);
            Map<String, Object> line = new HashMap<>();
            line.put("id", ExcavatorServer.newId());
            line.put("userId", me.get("id"));
            line.put("title", "每日签到");
            line.put("type", 1);
            line.put("amount", "5");
            line.put("createTime", ExcavatorServer.now());
            ExcavatorServer.kind("score").add(line);
        }
        Map<String, Object> info = new HashMap<>();
        info.put("score", in ? 5 : ExcavatorServer.intOf(me.get("score"), 0));
        info.put("status", in || signed ? 1 : 0);
        info.put("num", String.valueOf(ExcavatorServer.intOf(me.get("signNum"), 0)));
        return ExcavatorServer.shape(info, type);
    }

    /**
     * The points exchange: its info shows the user's own points; an exchange of a rule ("type")
     * takes the rule's points ("score") off, and one beyond the user's points is refused.
     */
    @SuppressWarnings("unchecked")
    private static Object exchange(Map<String, Object> me, String rest, Map<String, String> q, Type type) {
        Map<String, Object> info = new LinkedHashMap<>(ExcavatorServer.kind("score/exchange").get(0));
        int score = ExcavatorServer.intOf(me.get("score"), 0);
        info.put("score", String.valueOf(score));
        if (rest.equals("exchange/info")) return ExcavatorServer.shape(info, type);
        for (Map<String, Object> rule : (List<Map<String, Object>>) info.get("rules")) {
            if (!String.valueOf(ExcavatorServer.intOf(rule.get("type"), -1)).equals(q.get("type"))) continue;
            int cost = ExcavatorServer.intOf(rule.get("score"), 0);
            if (cost > score) throw new ExcavatorServer.Fail(500, "积分不足,当前积分" + score);
            me.put("score", score - cost);
            return null;
        }
        throw new ExcavatorServer.Fail(500, "请选择提现金额!");
    }

    /**
     * Stores the request's fields on the user; an uploaded file becomes the avatar (answered with
     * its path), or a shop image for "img" (answered with the new image's path).
     */
    @SuppressWarnings("unchecked")
    private static Object edit(Map<String, Object> me, String rest, ExcavatorServer.Request req) {
        Map<String, String> q = new LinkedHashMap<>(req.q);
        q.keySet().removeAll(PROTECTED);
        if (rest.startsWith("del/")) {
            List<Object> img = (List<Object>) me.get("img");
            int i = ExcavatorServer.intOf(q.get("index"), -1);
            if (img != null && i >= 0 && i < img.size()) img.remove(i);
            return "ok";
        }
        me.putAll(q);
        // The profile answers a sales brand and a trailer's identity under the model's names.
        if (q.containsKey("brand")) me.put("brandName", q.get("brand"));
        if (q.containsKey("identity")) me.put("identityType", q.get("identity"));
        if (q.containsKey("provinceId")) me.put("prefecture", prefecture(q));
        // The address edit sends the position as lng and lat, the apply forms as longitude and latitude.
        if (q.containsKey("lng")) me.put("longitude", q.get("lng"));
        if (q.containsKey("lat")) me.put("latitude", q.get("lat"));
        List<Object> files = (List<Object>) req.files.get("img");
        if (files != null && rest.equals("edit/img")) {
            ((List<Object>) me.computeIfAbsent("img", k -> new java.util.ArrayList<>())).addAll(files);
        } else if (files != null) {
            me.put("avatar", files.get(0));
        }
        req.files.forEach((k, v) -> {
            if (!k.equals("img")) me.put(k, ((List<Object>) v).get(0));
        });
        return files == null ? "ok" : rest.equals("edit/img") ? files.get(0) : me.get("avatar");
    }

    /** The profile with the identity, machine and trailer codes that the edits stored answered as the names of their records. */
    private static Map<String, Object> profile(Map<String, Object> me) {
        Map<String, Object> p = new LinkedHashMap<>(me);
        Map.of("identity", "identity", "steer", "steerType", "trailCar", "trailCarType").forEach((name, code) -> {
            if (me.get(code) != null) p.put(name, ExcavatorServer.namesOf("provider/" + name, me.get(code)).get(0));
        });
        return p;
    }

    /** The names of the province, city and county whose ids the request names. */
    static String prefecture(Map<String, ?> q) {
        return place("province", (String) q.get("provinceId")) + place("city", (String) q.get("cityId"))
                + place("county", (String) q.get("areaId"));
    }

    static String place(String kind, String id) {
        Map<String, Object> p = ExcavatorServer.find(ExcavatorServer.kind("prefecture/" + kind), id);
        return p == null ? "" : String.valueOf(p.get("name"));
    }

    /**
     * Payments: a pay call makes an order that stays unpaid (state 0); nothing is granted.
     */
    static Object pay(String rest, ExcavatorServer.Request req, Type type) {
        if (rest.equals("state")) {
            Map<String, Object> o = ExcavatorServer.find(ExcavatorServer.kind("payment/order"), req.q.get("orderId"));
            return o == null ? "0" : String.valueOf(o.get("state"));
        }
        if (!rest.startsWith("pay/")) return null;
        Map<String, Object> order = new LinkedHashMap<>(req.q);
        if (order.containsKey("id")) order.put("itemId", order.remove("id")); // what is bought
        String id = ExcavatorServer.newId();
        order.put("id", id);
        order.put("item", rest.substring(4));
        order.put("userId", req.user.get("id"));
        order.put("createTime", ExcavatorServer.now());
        order.put("state", 0);
        ExcavatorServer.kind("payment/order").add(order);
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("orderId", id);
        wx.put("prepayid", "prepay" + id);
        wx.put("packageValue", "Sign=WXPay");
        wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // A String answer is the pay request itself; a JSONObject carries it as text under "msg".
        if (ExcavatorServer.raw(type) == String.class) return ExcavatorServer.GSON.toJson(wx);
        if (!ExcavatorServer.isRaw(type) || type == null) return id;
        wx.put("msg", ExcavatorServer.GSON.toJson(wx));
        return wx;
    }

    private static Map<String, Object> newUser(String acc, String password) {
        Map<String, Object> u = new LinkedHashMap<>();
        String id = ExcavatorServer.newId();
        u.put("id", id);
        u.put("userId", id);
        u.put("acc", acc);
        u.put("phone", acc);
        u.put("nickname", "用户" + acc.substring(Math.max(0, acc.length() - 4)));
        u.put("avatar", "img/avatar.png");
        u.put("vip", 0);
        u.put("svip", 0);
        u.put("vipType", 0);
        users().add(u);
        if (password != null) PASSWORDS.put(id, md5(password));
        return u;
    }

    private static Object login(Map<String, Object> user, Type type) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, String.valueOf(user.get("id")));
        REFRESH.put(refresh, String.valueOf(user.get("id")));
        out.put("token", token);
        out.put("tokenId", refresh);
        out.put("imToken", "im" + user.get("id"));
        return ExcavatorServer.shape(out, type);
    }

    /** A new 6-digit code for the phone, sent back in the answer (the app fills it in from there). */
    private static Map<String, Object> code(String phone) {
        if (phone == null || phone.isEmpty()) throw new ExcavatorServer.Fail(500, "请输入手机号");
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        CODES.put(phone, code);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("cdTime", 60);
        return out;
    }

    private static void check(String phone, String code) {
        if (code == null || !code.equals(CODES.get(phone))) throw new ExcavatorServer.Fail(500, "验证码错误");
    }

    /** RSA/PKCS#1 with the private key; the Base64 text may have lost its '+' to URL decoding. */
    private static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(String.valueOf(base64).replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ExcavatorServer.Fail(500, "密钥已失效,请重试");
        }
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(Map<String, Object> m, String k) {
        return m == null || m.get(k) == null ? null : String.valueOf(m.get(k));
    }
}
