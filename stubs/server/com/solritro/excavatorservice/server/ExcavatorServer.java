package com.solritro.excavatorservice.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Stands in for the app's backend server (the user and member services behind
 * ApiConfig.BASE_URL). It runs on a loopback port, learns every path and answer type from the
 * app's Retrofit interfaces by reflection, and serves them from one generic in-memory store
 * seeded from seed.json; accounts and tokens are kept by {@link Accounts}. Payments stay unpaid.
 */
public final class ExcavatorServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String[] APIS = {"FileApi", "LifeApi", "MainApi", "MallApi", "PayApi", "QueryApi", "UserApi"};
    /** Last path segments that only name the read: the kind is what comes before them. */
    private static final Set<String> READS = new HashSet<>(Arrays.asList(
            "items", "list", "page", "rand", "details", "detail", "info", "item", "value", "phone", "count", "number"));
    /** Create verbs that are stripped from the kind; comment, feedback, appraise and apply stay part of it (a repair order's appraise is an order verb). */
    private static final Set<String> CREATES = new HashSet<>(Arrays.asList("issue", "add"));
    private static final Set<String> CREATE_KINDS = new HashSet<>(Arrays.asList("comment", "feedback", "appraise", "apply"));
    /** Query names that filter or page and never point at a record. */
    private static final Set<String> NOT_IDS = new HashSet<>(Arrays.asList("provinceId", "cityId", "areaId", "typeId", "userId"));
    /** Kinds whose paths read another kind's records; "user?type=2" adds a fixed filter. */
    private static final Map<String, String> ALIASES = new HashMap<>();
    /** Query values that ask for every record of the kind rather than filter ("kind?name=value"). */
    private static final Set<String> ANY = new HashSet<>(Arrays.asList("recruit?type=3", "lease?type=0"));
    /** Query names that a kind reads under another name ("kind?name" to the record field): my invitations send the state as type, a repairer's records the repairer as userId. */
    private static final Map<String, String> RENAMED = Map.of("ro/user?type", "state", "ro/record?userId", "repairmanId");
    /** Kinds whose reads list only the asking user's own records: my invitations. */
    private static final Set<String> MINE = Set.of("ro/user");
    /** Kinds whose lists and counts hold only the asking provider's own records, by the field naming the provider: the repairer's orders. */
    private static final Map<String, String> PROVIDED = Map.of("ro", "repairmanId");
    /** Kinds whose rows show the nickname and avatar of the user a field names, not the record's author: my invitations, their repairer. */
    private static final Map<String, String> SHOWN_AS = Map.of("ro/user", "repairmanId");
    /** Lists ordered by a time field, newest first, instead of by when the record was made: a repairer's finished orders. */
    private static final Map<String, String> ORDERED = Map.of("ro/record", "completedTime");
    /** Kinds whose one-record read answers each score (value1 … value5) as the mean of the matching records: a shop's evaluations. */
    private static final Set<String> MEANS = Set.of("shop/evaluate");
    /** Kinds of posts that a reviewer may reject (state 0): the public lists leave those out, the owner's own lists keep them. */
    private static final Set<String> POSTS = Set.of("dynamic", "machine", "parts", "old/sell", "old/buy", "recruit", "lease",
            "accessory", "agency", "communication");
    /** Kinds whose posts keep the tag ids, wage index and region ids that their form sends, answered as names. */
    private static final Set<String> NAMED = Set.of("recruit");
    /** Kinds whose rows show their region (city and county) as "area", named from the region ids that their form sends. */
    private static final Set<String> AREA = Set.of("lease");
    /** Lists whose rows show the distance in kilometres (the favourites); the others read metres. */
    private static final Set<String> KM = Set.of("provider/collect/items");
    /** Comment types (user/comment's "type") to the kind of record commented on. */
    private static final Map<String, String> COMMENTED = new HashMap<>();
    /** Kinds whose owner gets each comment of another user as a message under "kind/comment" (the circle's "N条消息"). */
    private static final Set<String> MESSAGED = Set.of("dynamic");
    /** Kinds whose likes and comments are kept on another record ("kind#field" of the record naming it): a brand on its parts. */
    private static final Map<String, String> MARKED_ON = Map.of("brand", "brand/parts#partsId");
    /** Price paths ("x/price?id=") whose item is a record of another kind; the others read their own kind, or a "price" record. */
    private static final Map<String, String> PRICED = Map.of("volume", "lesson", "lesson", "lesson/msg", "video", "lecturer/video",
            "treasure", "lecturer/treasure");
    /** Kinds whose price is kept in fen, while the pay dialogs show yuan. */
    private static final Set<String> FEN = Set.of("lecturer/video");
    /** Repair-order verbs that only move the order's state (3 new, 1 accepted, 0 refused, 4 done, rated or not). */
    private static final Map<String, Integer> ORDER_STATES = new HashMap<>();
    /** The state each verb needs: accept and refuse a new order, complete an accepted one, rate a done one. */
    private static final Map<String, Integer> ORDER_FROM = new HashMap<>();
    /**
     * Pages read with fastjson into item models whose img is one String (AgentItemModel,
     * AgentMerchantModel, ClassifyItemModel, CommonItemModel): their JSONObject return type says
     * nothing of that, so these send the first image only.
     */
    private static final Set<String> STRING_IMG = new HashSet<>(Arrays.asList("accessory/items",
            "accessory/own/release/items", "agent/items", "agency/items", "mill/items", "merchant/collect/accessory/items"));
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static {
        ALIASES.put("provider", "user?type=3");
        ALIASES.put("merchant", "user?type=2");
        ALIASES.put("merchant/accessory", "user?type=2");
        ALIASES.put("merchant/manufacturer", "user?type=2");
        ALIASES.put("merchant/collect/accessory", "merchant/collect");
        ALIASES.put("dynamic/msg", "dynamic");
        ALIASES.put("accessory/release", "accessory");
        ALIASES.put("ro/user", "ro");
        ALIASES.put("ro/record", "ro?state=4");
        ALIASES.put("lecturer/brand", "brand");
        ORDER_STATES.put("accept", 1);
        ORDER_STATES.put("refuse", 0);
        ORDER_STATES.put("complete", 4);
        ORDER_STATES.put("appraise", 4);
        ORDER_FROM.putAll(Map.of("accept", 3, "refuse", 3, "complete", 1, "appraise", 4));
        String[] commented = {"1:news", "3:brand/parts", "4:firm", "6:agent", "7:dynamic", "8:lease", "9:communication",
            "10:mill", "11:lecturer", "12:lecturer/video", "13:user"};
        for (String c : commented) COMMENTED.put(c.substring(0, c.indexOf(':')), c.substring(c.indexOf(':') + 1));
    }

    private static HttpServer http;
    private static String baseUrl;
    /** "GET path" to the data type its methods declare (null for CommonDataModel). */
    static final Map<String, Type> ROUTES = new HashMap<>();
    /** Records by kind, oldest first. */
    static final Map<String, List<Map<String, Object>>> STORE = new HashMap<>();
    /** "kind#id" (or "kind#id#collect") to the ids of the users who like (or collect) it. */
    static final Map<String, Set<String>> MARKS = new HashMap<>();
    /** Stored uploads by URL path. */
    static final Map<String, byte[]> FILES = new HashMap<>();
    private static int nextId;

    private ExcavatorServer() {
    }

    /**
     * Starts a fresh server on the loopback port of "excavator.base_url" (a free one when that is
     * not set) and points the setting at it.
     *
     * @return the base URL, "http://127.0.0.1:port/"
     */
    public static synchronized String start() throws IOException {
        stop();
        ROUTES.clear();
        loadRoutes();
        reset();
        // The port of the "excavator.base_url" setting when one is given, else a free one.
        String setting = System.getProperty("excavator.base_url");
        int port = setting == null ? 0 : java.net.URI.create(setting).getPort();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ExcavatorServer::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty("excavator.base_url", baseUrl);
        return baseUrl;
    }

    /** Forgets everything stored and starts again from the seed. */
    public static synchronized void reset() throws IOException {
        STORE.clear();
        MARKS.clear();
        FILES.clear();
        nextId = 1000;
        Accounts.reset();
        loadSeed();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private static void loadRoutes() {
        for (String api : APIS) {
            Method[] methods;
            try {
                methods = Class.forName("com.solritro.excavatorservice.api." + api).getDeclaredMethods();
            } catch (Throwable e) {
                continue; // not on the class path yet: its paths are still served, untyped
            }
            for (Method m : methods) {
                GET get = m.getAnnotation(GET.class);
                POST post = m.getAnnotation(POST.class);
                if (get == null && post == null) continue;
                String key = (get != null ? "GET " + get.value() : "POST " + post.value());
                Type type = null;
                try {
                    Type r = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
                    if (r instanceof ParameterizedType) type = ((ParameterizedType) r).getActualTypeArguments()[0];
                } catch (Throwable e) {
                    // a model class of this method is missing: answer untyped
                }
                key = key.substring(0, key.indexOf(' ') + 1) + normalize(key.substring(key.indexOf(' ') + 1));
                // Two methods on one path: the typed model wins over a plain JSONObject, of two models the one with more fields.
                if (!ROUTES.containsKey(key) || isRaw(ROUTES.get(key))
                        || !isRaw(type) && fields(raw(type)).size() > fields(raw(ROUTES.get(key))).size()) ROUTES.put(key, type);
            }
        }
    }

    private static void loadSeed() throws IOException {
        InputStream in = ExcavatorServer.class.getResourceAsStream("/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/seed.json"));
        Map<String, List<Map<String, Object>>> seed;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        }
        for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
            for (Map<String, Object> rec : e.getValue()) {
                if ("user".equals(e.getKey())) Accounts.seed(rec);
                // "mark": a like or collect of a record ("kind#id" or "kind#id#collect") by a user.
                if ("mark".equals(e.getKey())) MARKS.computeIfAbsent((String) rec.get("key"), k -> new HashSet<>()).add((String) rec.get("userId"));
                kind(e.getKey()).add(rec);
            }
        }
    }

    public static List<Map<String, Object>> kind(String kind) {
        return STORE.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    static String newId() {
        return String.valueOf(nextId++);
    }

    /** Drops the "wjt/" prefix and a leading slash. */
    static String normalize(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path.startsWith("wjt/") ? path.substring(4) : path;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = normalize(ex.getRequestURI().getPath());
            if (ex.getRequestMethod().equals("GET") && (FILES.containsKey(path) || path.startsWith("img/"))) {
                byte[] body = FILES.containsKey(path) ? FILES.get(path) : PNG;
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png"
                        : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
                send(ex, 200, body);
                return;
            }
            if (ex.getRequestMethod().equals("GET") && path.startsWith("h5/")) {
                // The app's web pages (agreements and the like), seeded as kind "page".
                Map<String, Object> page = null;
                for (Map<String, Object> p : kind("page")) if (path.equals(p.get("path"))) page = p;
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                send(ex, page == null ? 404 : 200, String.valueOf(page == null ? "" : page.get("html"))
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request req = new Request(ex);
            req.user = Accounts.userOf(req.token);
            if (path.contains("/yk/") && req.user == null) {
                json(ex, 401, 401, "登录已失效,请重新登录", null);
                return;
            }
            String key = ex.getRequestMethod() + " " + path;
            Type type = ROUTES.get(key);
            try {
                json(ex, 200, 200, "success", answer(path, req, type));
            } catch (Fail f) {
                json(ex, 200, f.ret, f.getMessage(), null);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            json(ex, 500, 500, String.valueOf(t), null);
        }
    }

    private static void json(HttpExchange ex, int status, int ret, String msg, Object data) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("ret", ret);
        env.put("msg", msg);
        env.put("data", data);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Works out kind and verb from "service/zone/kind.../vN/rest..." and does the generic work. */
    private static Object answer(String path, Request req, Type type) {
        List<String> segs = new ArrayList<>(Arrays.asList(path.split("/")));
        int v = 2;
        while (v < segs.size() && !segs.get(v).matches("v\\d+")) v++;
        if (segs.size() < 3) throw new Fail(404, "内容不存在或已删除"); // no "service/zone/kind" path: an image URL such as "null"
        List<String> base = segs.subList(2, Math.min(v, segs.size()));
        List<String> rest = new ArrayList<>(v < segs.size() ? segs.subList(v + 1, segs.size()) : Collections.emptyList());
        String restPath = String.join("/", rest);
        String baseKind = String.join("/", base);
        Object account = Accounts.handle(segs.get(0), baseKind, restPath, req, type);
        if (account != Accounts.NONE) return account;
        String last = rest.isEmpty() ? "" : rest.get(rest.size() - 1);
        if (last.equals("price")) {
            // An item's price ("x/price?id=") is read from its record; a service's (vip, top placement...) from its "price" record.
            String item = String.join("/", rest.subList(0, rest.size() - 1));
            String of = PRICED.getOrDefault(item, item);
            Map<String, String> pq = new LinkedHashMap<>(req.q);
            pq.put("item", item);
            Map<String, Object> p = req.q.containsKey("id") ? find(kind(of), req.q.get("id")) : filter(kind("price"), pq, null, false)
                    .stream().findFirst().orElse(null);
            if (p == null || !req.q.containsKey("id")) return shape(p, type);
            double price = Double.parseDouble(String.valueOf(p.getOrDefault("price", "0"))) / (FEN.contains(of) ? 100 : 1);
            return shape(Collections.singletonMap("amount", str(price)), type);
        }
        if (baseKind.equals("payment")) return Accounts.pay(restPath, req, type);
        boolean own = rest.remove("own");
        String verb = last;
        if (rest.size() > 1 && rest.get(rest.size() - 2).equals("apply")) {
            verb = "apply"; // "apply/certificate": an application of the kind "user/certificate"
            rest.remove(rest.size() - 2);
        } else if (READS.contains(last) || CREATES.contains(last) || !CREATE_KINDS.contains(last) && !req.get().equals("GET")
                || baseKind.equals("ro") && ORDER_STATES.containsKey(last)) {
            rest = rest.subList(0, rest.size() - 1);
        }
        String kind = baseKind + (rest.isEmpty() ? "" : "/" + String.join("/", rest));
        own |= MINE.contains(kind);
        String listKey = baseKind + "/" + restPath;
        boolean collected = ALIASES.getOrDefault(kind, kind).endsWith("/collect") && req.get().equals("GET");
        Map<String, String> q = new LinkedHashMap<>(req.q);
        q.entrySet().removeIf(e -> ANY.contains(kind + "?" + e.getKey() + "=" + e.getValue()));
        RENAMED.forEach((k, field) -> {
            if (k.startsWith(kind + "?") && q.containsKey(k.substring(kind.length() + 1))) q.put(field, q.remove(k.substring(kind.length() + 1)));
        });
        String alias = ALIASES.getOrDefault(kind, kind);
        if (collected) alias = ALIASES.getOrDefault(alias.replaceAll("/collect$", ""), alias.replaceAll("/collect$", ""));
        if (alias.contains("?")) {
            String[] kv = alias.substring(alias.indexOf('?') + 1).split("=");
            q.putIfAbsent(kv[0], kv[1]);
            alias = alias.substring(0, alias.indexOf('?'));
        }
        List<Map<String, Object>> recs = kind(alias);
        String me = req.user == null ? null : String.valueOf(req.user.get("id"));
        if (req.get().equals("GET")) {
            if (collected) {
                // "x/collect/items": the records of x that the asking user has collected.
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> r : recs) {
                    if (MARKS.getOrDefault(alias + "#" + r.get("id") + "#collect", Collections.emptySet()).contains(me)) mine.add(r);
                }
                recs = mine;
            }
            List<Map<String, Object>> found = filter(recs, q, own ? me : null, true);
            // A rejected post is listed to its owner only (My homepage).
            if (!own && POSTS.contains(alias)) found.removeIf(r -> intOf(r.get("state"), 1) == 0);
            if (PROVIDED.containsKey(kind)) found.removeIf(r -> !String.valueOf(r.get(PROVIDED.get(kind))).equals(me));
            if (ORDERED.containsKey(kind)) found.sort(Comparator.comparing((Map<String, Object> r) -> str(r.get(ORDERED.get(kind)))).reversed());
            if (SHOWN_AS.containsKey(kind)) found.replaceAll(r -> {
                Map<String, Object> c = new LinkedHashMap<>(r), shown = find(kind("user"), str(r.get(SHOWN_AS.get(kind))));
                if (shown != null) {
                    c.put("nickname", shown.get("nickname"));
                    c.put("avatar", shown.get("avatar"));
                }
                return c;
            });
            if (MEANS.contains(alias) && !found.isEmpty()) {
                Map<String, Object> mean = new LinkedHashMap<>(found.get(0));
                mean.replaceAll((k, val) -> !k.matches("value\\d") ? val
                        : Math.round(found.stream().mapToInt(r -> intOf(r.get(k), 0)).average().orElse(0) * 10) / 10.0);
                return shape(mean, type);
            }
            if (last.equals("count")) {
                if (alias.equals("msg")) found.removeIf(r -> intOf(r.get("state"), 0) != 0); // the bell counts the unread messages
                if (alias.equals("ro")) {
                    // The repairer's order count: the orders made today (type 1) or this month (type 2).
                    String period = now().substring(0, intOf(q.get("type"), 1) == 2 ? 7 : 10);
                    found.removeIf(r -> !String.valueOf(r.get("createTime")).startsWith(period));
                }
                Class<?> c = raw(type);
                return c == String.class ? String.valueOf(found.size()) : c != null && c != Integer.class && c != Object.class
                        ? shape(Collections.singletonMap("count", found.size()), type) : found.size();
            }
            if (isList(type)) return shape(decorate(alias, found, me, false, false), type);
            if (last.equals("items") || last.equals("page") || last.equals("list")) {
                return page(alias, found, req, type, me, STRING_IMG.contains(listKey), KM.contains(listKey));
            }
            Map<String, Object> one = firstById(recs, q, own ? me : null);
            // Nothing found: a record asked for by its id is gone; a read by another record's id or a search has no data.
            if (one == null && "id".equals(idParam(q, null))) throw new Fail(404, "内容不存在或已删除");
            if (one == null && idParam(q, null) != null) return null;
            return shape(one == null ? new HashMap<>() : decorate(alias, Collections.singletonList(one), me, false, false).get(0), type);
        }
        String id = idParam(q, null);
        Map<String, Object> target = id == null ? null : find(recs, req.q.get(id));
        if (alias.equals("ro") && ORDER_STATES.containsKey(verb)) {
            // Repair orders: accept / refuse / complete / appraise only move the state.
            if (target == null) throw new Fail(404, "订单不存在");
            if (ORDER_FROM.get(verb) != intOf(target.get("state"), -1)) throw new Fail(500, "订单状态已变更");
            target.put("state", ORDER_STATES.get(verb));
            if (req.q.containsKey("msg")) target.put("refuse", req.q.get("msg"));
            if (verb.equals("complete")) target.put("completedTime", now());
            if (verb.equals("appraise")) {
                target.put("evaluate", req.q.get("content"));
                target.put("evaluateTime", now());
            }
            target.putAll(req.files);
            return answerOf(target, type);
        }
        switch (verb) {
            case "del":
                if (target == null) throw new Fail(404, "内容不存在或已删除");
                recs.remove(target);
                return answerOf(target, type);
            case "edit":
                if (target == null) throw new Fail(404, "内容不存在或已删除");
                Map<String, Object> changes = new HashMap<>(req.q);
                changes.remove(id);
                target.putAll(changes);
                target.putAll(req.files);
                if (changes.containsKey("provinceId") && !changes.containsKey("address")) target.put("address", Accounts.prefecture(changes));
                return answerOf(target, type);
            case "like":
            case "collect":
                String markKey = alias + "#" + req.q.get(id) + (verb.equals("collect") ? "#collect" : "");
                Set<String> marks = MARKS.computeIfAbsent(markKey, k -> new HashSet<>());
                String state = req.q.get("state");
                if (state == null ? !marks.remove(me) : !state.equals("1")) marks.remove(me);
                else marks.add(me);
                return answerOf(null, type);
            case "reply":
                if (target == null) throw new Fail(404, "内容不存在或已删除");
                target.put("reply", req.q.get("content"));
                target.put("replyContent", req.q.get("content"));
                return answerOf(target, type);
            case "read":
                if (target != null) target.put("state", 1);
                return answerOf(target, type);
            default:
                if (!CREATES.contains(verb) && !CREATE_KINDS.contains(verb)) return answerOf(null, type);
        }
        Map<String, Object> rec = new LinkedHashMap<>(req.q);
        if (rec.containsKey("id")) rec.put("_parent", rec.remove("id"));
        rec.putAll(req.files);
        rec.put("id", newId());
        if (req.user != null) {
            for (String f : new String[]{"userId:id", "nickname:nickname", "nickName:nickname", "avatar:avatar", "mobile:phone"}) {
                String[] p = f.split(":");
                if (req.user.get(p[1]) != null) rec.putIfAbsent(p[0], req.user.get(p[1]));
            }
        }
        // A place given by its region ids only is kept with its address too, as the lists show one.
        if (rec.containsKey("provinceId")) rec.putIfAbsent("address", Accounts.prefecture(rec));
        rec.put("createTime", now());
        Map<String, Object> on = alias.equals("user/comment") ? find(kind(COMMENTED.getOrDefault(str(rec.get("type")), "")), str(rec.get("_parent"))) : null;
        if (on != null && MESSAGED.contains(COMMENTED.get(str(rec.get("type")))) && !String.valueOf(on.get("userId")).equals(me)) {
            // The commented record's owner gets a message: the record's id and first image, the comment and its author.
            Map<String, Object> msg = new LinkedHashMap<>(rec);
            msg.remove("_parent");
            msg.putAll(Map.of("id", on.get("id"), "userId", on.get("userId"), "state", 0));
            msg.put("img", on.get("img") instanceof List ? ((List<?>) on.get("img")).stream().findFirst().orElse(null) : on.get("img"));
            kind(COMMENTED.get(str(rec.get("type"))) + "/comment").add(msg);
        }
        // No reviewer here: posts count as approved (1); a new repair order waits (3).
        rec.putIfAbsent("state", alias.equals("ro") ? 3 : 1);
        recs.add(rec);
        return answerOf(rec, type);
    }

    /** What a write answers: the record's id for a String or untyped data, the record for a model, else nothing. */
    private static Object answerOf(Map<String, Object> rec, Type type) {
        Class<?> c = raw(type);
        if (c == String.class || c == null && rec != null) return rec == null ? "ok" : String.valueOf(rec.get("id"));
        return c == null || c == Object.class ? null : shape(rec == null ? new HashMap<>() : rec, type);
    }

    @SuppressWarnings("unchecked")
    private static Object page(String kind, List<Map<String, Object>> found, Request req, Type type, String me, boolean oneImg, boolean km) {
        int num = Math.max(1, intOf(req.q.get("pageNum"), 1));
        int size = Math.max(1, intOf(req.q.get("pageSize"), 10));
        int from = Math.min(found.size(), (num - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", decorate(kind, found.subList(from, Math.min(found.size(), from + size)), me, oneImg, km));
        page.put("total", found.size());
        page.put("pageNum", num);
        page.put("pageSize", size);
        page.put("pages", (found.size() + size - 1) / size);
        page.put("hasNextPage", from + size < found.size());
        if (isRaw(type)) return page;
        String lf = listField(type);
        if (lf != null && !lf.equals("list")) page.put(lf, page.remove("list"));
        // The paging fields stay even when the model lacks them: another method may read this path untyped.
        Object shaped = shape(page, type);
        if (shaped instanceof Map) page.forEach(((Map<String, Object>) shaped)::putIfAbsent);
        return shaped;
    }

    /** Copies records and adds the counts, marks and distances (metres, or kilometres) of the asking user. */
    private static List<Map<String, Object>> decorate(String kind, List<Map<String, Object>> recs, String me, boolean oneImg, boolean km) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> asker = me == null ? null : find(kind("user"), me);
        for (Map<String, Object> r : recs) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            Object id = r.get("id");
            // A kind marked on another record (a brand on its parts) shows that record's likes and comments.
            String on = MARKED_ON.getOrDefault(kind, kind), onKind = on.replaceAll("#.*", "");
            Object onId = on.contains("#") ? r.get(on.substring(on.indexOf('#') + 1)) : id;
            Set<String> likes = MARKS.getOrDefault(onKind + "#" + onId, Collections.emptySet());
            c.put("likesCount", intOf(r.get("likesCount"), 0) + likes.size());
            c.put("likeState", likes.contains(me) ? 1 : 0);
            c.put("collect", MARKS.getOrDefault(kind + "#" + id + "#collect", Collections.emptySet()).contains(me) ? 1 : 0);
            int comments = 0;
            for (Map<String, Object> cm : kind.equals("user") ? Collections.<Map<String, Object>>emptyList() : kind(kind + "/comment")) {
                if (String.valueOf(id).equals(String.valueOf(cm.get("_parent")))) comments++;
            }
            for (Map<String, Object> cm : kind("user/comment")) {
                if (onKind.equals(COMMENTED.get(str(cm.get("type")))) && String.valueOf(onId).equals(String.valueOf(cm.get("_parent")))) comments++;
            }
            c.put("commentCount", intOf(r.get("commentCount"), 0) + comments);
            Double metres = distance(asker, r);
            if (metres != null) c.put("distance", km ? Math.round(metres / 10) / 100.0 : (double) Math.round(metres));
            if (NAMED.contains(kind)) {
                // The names of the server's own tag, wage ("kind/salary") and region records for the ids the form sent.
                if (c.get("tags") != null) c.put("tags", namesOf(kind + "/tags", c.get("tags")));
                if (c.get("salaryMsg") == null && c.get("salary") != null) c.put("salaryMsg", namesOf(kind + "/salary", c.get("salary")).get(0));
                String address = c.get("address") == null ? "" : String.valueOf(c.get("address"));
                if (!address.contains(Accounts.place("county", str(c.get("areaId"))))) c.put("address", Accounts.prefecture(c) + address);
                c.putIfAbsent("time", str(c.get("createTime")).substring(0, 10)); // the publishing day, as the seeded posts carry it
            }
            if (AREA.contains(kind) && c.containsKey("cityId")) {
                c.put("area", Accounts.place("city", str(c.get("cityId"))) + Accounts.place("county", str(c.get("areaId"))));
            }
            c.keySet().removeIf(k -> k.startsWith("_"));
            if (oneImg && c.get("img") instanceof List) c.put("img", ((List<?>) c.get("img")).isEmpty() ? null : ((List<?>) c.get("img")).get(0));
            out.add(c);
        }
        return out;
    }

    /** The names of the records of a kind whose ids a field holds (a list, or text split at commas); an id with none stays. */
    static List<String> namesOf(String kind, Object ids) {
        List<String> out = new ArrayList<>();
        for (Object id : ids instanceof List ? (List<?>) ids : Arrays.asList(str(ids).split(","))) {
            Map<String, Object> r = find(STORE.getOrDefault(kind, Collections.emptyList()), str(id));
            out.add(r == null ? str(id) : String.valueOf(r.get("name")));
        }
        return out;
    }

    /** Metres between two records' stored longitude and latitude (great circle), or null when either has none. */
    static Double distance(Map<String, Object> a, Map<String, Object> b) {
        if (a == null) return null;
        try {
            double lat1 = Math.toRadians(Double.parseDouble(String.valueOf(a.get("latitude"))));
            double lat2 = Math.toRadians(Double.parseDouble(String.valueOf(b.get("latitude"))));
            double lng = Math.toRadians(Double.parseDouble(String.valueOf(b.get("longitude"))) - Double.parseDouble(String.valueOf(a.get("longitude"))));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(lng / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException missing) {
            return null;
        }
    }

    /**
     * Keeps the records that match every request field they carry; a search word (msg, title,
     * keyword) matches any text; in lists "id" and the first other id-like field that a record
     * lacks point at its parent (the post a comment was made on), if it has one.
     */
    static List<Map<String, Object>> filter(List<Map<String, Object>> recs, Map<String, String> q, String owner, boolean newestFirst) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : recs) {
            if (owner != null && !owner.equals(String.valueOf(r.get("userId")))) continue;
            boolean ok = true;
            String parentKey = r.containsKey("_parent") ? idParam(q, r) : null;
            for (Map.Entry<String, String> e : q.entrySet()) {
                String k = e.getKey(), val = e.getValue();
                if (val == null || val.isEmpty() || k.equals("pageNum") || k.equals("pageSize")) continue;
                if ((k.equals("tag") || k.equals("merchantRole")) && val.equals("0")) continue; // the lists' "全部"
                if (k.equals("msg") || k.equals("title") || k.equals("keyword")) {
                    ok &= GSON.toJson(new ArrayList<>(r.values())).contains(val); // a copy: Gson writes null for a map's values view
                } else if (k.equals(parentKey) || k.equals("id")) {
                    ok &= !r.containsKey("_parent") || val.equals(String.valueOf(r.get("_parent")));
                } else if (r.containsKey(k)) {
                    Object f = r.get(k);
                    ok &= f instanceof List ? ((List<?>) f).stream().anyMatch(x -> val.equals(String.valueOf(x))) : val.equals(str(f));
                }
            }
            if (ok) out.add(r);
        }
        if (newestFirst) Collections.reverse(out);
        return out;
    }

    /** One record: the first id-like field the record lacks must be its id, the rest filter. */
    private static Map<String, Object> firstById(List<Map<String, Object>> recs, Map<String, String> q, String owner) {
        for (Map<String, Object> r : filter(recs, withoutId(q), owner, true)) {
            String k = idParam(q, r);
            if (k == null || q.get(k).equals(String.valueOf(r.get("id")))) return r;
        }
        return null;
    }

    private static Map<String, String> withoutId(Map<String, String> q) {
        Map<String, String> c = new LinkedHashMap<>(q);
        c.remove("id");
        return c;
    }

    /** The first request field that names a record: "id" or "…Id" (not a region, type or user), lacking in r. */
    static String idParam(Map<String, String> q, Map<String, Object> r) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            String k = e.getKey();
            boolean idLike = k.equals("id") || k.endsWith("Id") && !NOT_IDS.contains(k);
            if (idLike && e.getValue() != null && !e.getValue().isEmpty() && (r == null || !r.containsKey(k) || k.equals("id"))) return k;
        }
        return null;
    }

    public static Map<String, Object> find(List<Map<String, Object>> recs, String id) {
        for (Map<String, Object> r : recs) if (String.valueOf(r.get("id")).equals(id)) return r;
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int intOf(Object o, int def) {
        try {
            return o == null ? def : o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String str(Object o) {
        return o instanceof Double && (Double) o % 1 == 0 ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof GenericArrayType) return Object[].class;
        return null;
    }

    /** Untyped: CommonDataModel, Object, fastjson's JSONObject or a method that could not be read. */
    static boolean isRaw(Type t) {
        Class<?> c = raw(t);
        return c == null || c == Object.class || Map.class.isAssignableFrom(c);
    }

    private static boolean isList(Type t) {
        Class<?> c = raw(t);
        return c != null && (List.class.isAssignableFrom(c) || c.isArray());
    }

    /** The name of the list field of a page model (e.g. "list"), or null. */
    private static String listField(Type t) {
        Class<?> c = raw(t);
        if (c == null || isRaw(t) || c.getName().startsWith("java.")) return null;
        for (Field f : fields(c)) if (List.class.isAssignableFrom(f.getType())) return f.getName();
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) if (!Modifier.isStatic(f.getModifiers())) out.add(f);
        }
        return out;
    }

    /**
     * Converts a stored value to the shape of the declared type: only a model's own fields, a
     * text for a String, numbers for numbers, a list (split at commas if stored as text) for a
     * list or array, the first item for a String stored as a list.
     */
    static Object shape(Object v, Type t) {
        Class<?> c = raw(t);
        if (v == null || isRaw(t)) return v;
        if (c == String.class) return v instanceof List ? (((List<?>) v).isEmpty() ? null : str(((List<?>) v).get(0))) : str(v);
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class) {
            try {
                return v instanceof Number ? ((Number) v).longValue() : Long.valueOf(Double.valueOf(String.valueOf(v)).longValue());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (c == double.class || c == Double.class || c == float.class || c == Float.class) {
            try {
                return Double.valueOf(String.valueOf(v));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (c == boolean.class || c == Boolean.class) return "true".equals(str(v)) || "1".equals(str(v));
        if (List.class.isAssignableFrom(c) || c.isArray()) {
            Type el = c.isArray() ? c.getComponentType() : t instanceof ParameterizedType
                    ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            List<?> in = v instanceof List ? (List<?>) v : String.valueOf(v).isEmpty() ? new ArrayList<>() : Arrays.asList(String.valueOf(v).split(","));
            List<Object> out = new ArrayList<>();
            for (Object o : in) out.add(shape(o, el));
            return out;
        }
        if (!(v instanceof Map) || c.getName().startsWith("java.")) return null;
        Map<?, ?> m = (Map<?, ?>) v;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : fields(c)) {
            if (m.containsKey(f.getName())) out.put(f.getName(), shape(m.get(f.getName()), f.getGenericType()));
        }
        return out;
    }

    /** An answer with a ret other than 200. */
    static final class Fail extends RuntimeException {
        final int ret;

        Fail(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    /** The request's fields (query, form or multipart text), stored uploads and token. */
    static final class Request {
        final Map<String, String> q = new LinkedHashMap<>();
        final Map<String, Object> files = new LinkedHashMap<>();
        final HttpExchange ex;
        String token;
        Map<String, Object> user;

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            parse(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (ct.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
            for (String h : new String[]{"Authorization", "token", "accessToken"}) {
                if (token == null) token = ex.getRequestHeaders().getFirst(h);
            }
            if (token == null) token = q.remove("token");
            if (token != null) token = token.replaceFirst("^(Bearer |Basic ?)", "").trim();
        }

        String get() {
            return ex.getRequestMethod();
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String p : s.split("&")) {
                int i = p.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
                // A field sent more than once (a list, such as two job tags) keeps every value, comma-separated.
                q.merge(k, i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
            }
        }

        /** Text parts become fields; a file part "file" is stored and listed under img, "xFile" under xImg. */
        @SuppressWarnings("unchecked")
        private void multipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file == null) {
                    q.merge(name, new String(data, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
                } else {
                    String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : "";
                    String path = "upload/" + newId() + ext;
                    FILES.put(path, data);
                    String field = name.equals("file") || name.equals("files") ? "img" : name.replaceFirst("File$", "Img");
                    ((List<Object>) files.computeIfAbsent(field, k -> new ArrayList<>())).add(path);
                }
                at = next;
            }
        }

        private static String attr(String head, String name) {
            int i = head.indexOf(name + "=\"");
            return i < 0 ? null : head.substring(i + name.length() + 2, head.indexOf('"', i + name.length() + 2));
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
