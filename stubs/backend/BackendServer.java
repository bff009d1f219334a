/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the endpoints of api/ from its own state (users by phone and token, SMS codes, properties
 * and achievements, ad views) and from data.json beside it. Every answer is the backend's envelope
 * {code, msg, data}: code 0 on success, else an error code and its message.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class BackendServer {

    /** An error answer: the code and message of the envelope. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its body (an empty object for none), query and the caller's user, if any. */
    static final class Request {
        final JsonObject body;
        final Map<String, String> query;
        final User user;

        Request(JsonObject body, Map<String, String> query, User user) {
            this.body = body;
            this.query = query;
            this.user = user;
        }

        User requireUser() {
            if (user == null) {
                throw new Failure(1001, "登录过期，请重新登录");
            }
            return user;
        }

        String string(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int integer(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        }
    }

    static final class User {
        long uid;
        String token;
        String phone;
        String username;
        boolean vip;
        int userType;
        int money;
        int gold;
        final Map<String, Integer> achievements = new HashMap<>();
        final Map<String, Integer> adViews = new HashMap<>();
        LocalDate adDay = LocalDate.now();
    }

    private static BackendServer running;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Long> smsSentAt = new ConcurrentHashMap<>();
    private final Map<String, Boolean> usedPvsTokens = new ConcurrentHashMap<>();
    private final HttpServer server;
    private long nextUid = 10001;

    /**
     * Starts the server once per process on a free loopback port and points the app at it (the
     * system property "app.host", read by AdConfig).
     */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer();
            System.setProperty("app.host", running.url());
        }
        return running;
    }

    private BackendServer() throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/bc/v1/img/", this::image);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The SMS code last sent to a phone: what the user reads on the phone. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Makes the user of a phone a VIP, as buying the card on the web page does. */
    public void activateVip(String phone) {
        userFor(phone).vip = true;
    }

    /** Sets an online parameter (onlineParams), as the operator does in the console. */
    public void setParam(String name, Object value) {
        synchronized (data) {
            data.getAsJsonObject("params").add(name, gson.toJsonTree(value));
        }
    }

    /** Signs a user in without SMS and returns the token. */
    public String signIn(String phone) {
        return userFor(phone).token;
    }

    private synchronized User userFor(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> {
            User user = new User();
            user.uid = nextUid++;
            user.phone = p;
            user.username = "用户" + p.substring(p.length() - 4);
            user.token = UUID.randomUUID().toString();
            usersByToken.put(user.token, user);
            return user;
        });
    }

    private void registerRoutes() {
        routes.put("POST /bc/v1/sms/send", this::sendSms);
        routes.put("POST /bc/v2/user/login", this::loginByPhone);
        routes.put("POST /bc/v2/user/loginByPVS", this::loginByPvs);
        routes.put("GET /bc/v1/user/info", r -> userJson(r.requireUser()));
        routes.put("POST /bc/v2/user/refreshToken", r -> userJson(r.requireUser()));
        routes.put("GET /bc/v1/user/getAchievementInfo", r -> r.requireUser().achievements);
        routes.put("POST /bc/v1/user/updateProperty", this::updateProperty);
        routes.put("POST /bc/page/bcsp/v1/ad/getAdShowStatus", this::adShowStatus);
        routes.put("POST /config/onlineParams", r -> single("params", data.get("params")));
        routes.put("GET /config/ad/priority", r -> data.get("adPriority"));
        routes.put("POST /bc/page/bcsp/v1/goods/getGoodsDetail", this::goodsDetail);
        routes.put("POST /bc/page/bcsp/v1/goods/getTbRecommendGoods", this::recommendedGoods);
        routes.put("POST /bc/v1/activity/seckill", this::seckill);
        routes.put("GET /bc/v1/activity/querySeckillResult", this::seckillResult);
        registerHomeRoutes();
        registerDialogRoutes();
    }

    /** A flash-sale grab: settled on its second result query, when the sale's stock is taken. */
    static final class Grab {
        final String activityId;
        final String holder;
        int queries;
        String couponClickUrl;

        Grab(String activityId, String holder) {
            this.activityId = activityId;
            this.holder = holder;
        }
    }

    private final Map<String, Grab> grabs = new ConcurrentHashMap<>();
    /** Coupons held: "holder activityId" to the inventory id. */
    private final Map<String, String> inventories = new ConcurrentHashMap<>();

    private JsonObject goodsById(String goodsId) {
        for (JsonElement e : data.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        throw new Failure(3001, "商品不存在或已下架");
    }

    private static String holderOf(Request r) {
        return r.user == null ? "guest" : String.valueOf(r.user.uid);
    }

    /** A sale's status by the clock: 0 before its start, 1 until its end, 2 after. */
    private int activityStatus(JsonObject activity) {
        long now = System.currentTimeMillis();
        return now < activity.get("startTime").getAsLong() ? 0 : now < activity.get("endTime").getAsLong() ? 1 : 2;
    }

    private Object goodsDetail(Request r) {
        JsonObject goods = goodsById(r.string("goodsId"));
        JsonElement validDays = goods.get("couponValidDays");
        if (validDays != null) {
            // valid through the end of the day that many days from today
            goods.addProperty("couponEndTime", LocalDate.now().plusDays(validDays.getAsLong() + 1)
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        JsonElement activityId = goods.get("activityId");
        if (activityId != null) {
            JsonObject activity = data.getAsJsonObject("activities").getAsJsonObject(activityId.getAsString());
            if (activity != null) {
                goods.addProperty("activityStatus", activityStatus(activity));
                goods.addProperty("activityStartTime", activity.get("startTime").getAsLong());
            }
            String inventory = inventories.get(holderOf(r) + " " + activityId.getAsString());
            if (inventory != null) {
                goods.addProperty("activityInventoryId", inventory);
            }
        }
        return goods;
    }

    /** The other goods of the same platform. */
    private Object recommendedGoods(Request r) {
        JsonObject goods = goodsById(r.string("goodsId"));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject other = e.getAsJsonObject();
            if (!other.get("goodsId").equals(goods.get("goodsId")) && other.get("platform").equals(goods.get("platform"))
                    && !other.has("activityId")) {
                list.add(other);
            }
        }
        return single("list", list);
    }

    private JsonObject runningActivity(String activityId) {
        JsonObject activity = activityId == null ? null : data.getAsJsonObject("activities").getAsJsonObject(activityId);
        if (activity == null) {
            throw new Failure(14001, "活动不存在");
        }
        int status = activityStatus(activity);
        if (status != 1) {
            throw new Failure(14002, status == 0 ? "活动未开始" : "活动已结束");
        }
        return activity;
    }

    private Object seckill(Request r) {
        String activityId = r.string("activityId");
        runningActivity(activityId);
        String orderId = "SK" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        grabs.put(orderId, new Grab(activityId, holderOf(r)));
        return single("orderId", new com.google.gson.JsonPrimitive(orderId));
    }

    private Object seckillResult(Request r) {
        Grab grab = grabs.get(r.query.getOrDefault("secKillNo", ""));
        if (grab == null || !grab.activityId.equals(r.query.get("activityId"))) {
            throw new Failure(14008, "抢购订单不存在");
        }
        synchronized (grab) {
            if (grab.couponClickUrl == null) {
                if (++grab.queries < 2) {
                    throw new Failure(14007, "抢购结果处理中");
                }
                JsonObject activity = data.getAsJsonObject("activities").getAsJsonObject(grab.activityId);
                synchronized (data) {
                    int stock = activity.get("stock").getAsInt();
                    if (stock <= 0) {
                        throw new Failure(14009, "已抢光");
                    }
                    activity.addProperty("stock", stock - 1);
                }
                grab.couponClickUrl = activity.get("couponClickUrl").getAsString();
                inventories.put(grab.holder + " " + grab.activityId, "INV" + grab.hashCode());
            }
        }
        return single("inventoryInfo", single("couponClickUrl", new com.google.gson.JsonPrimitive(grab.couponClickUrl)));
    }

    private static JsonObject single(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    private static String phoneOf(Request r) {
        String phone = r.string("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Failure(4000, "手机号格式不正确");
        }
        return phone;
    }

    /** A new code at most once a minute per phone; 4002 while the last one is still fresh. */
    private Object sendSms(Request r) {
        String phone = phoneOf(r);
        Long last = smsSentAt.get(phone);
        if (last != null && System.currentTimeMillis() - last < 60_000) {
            throw new Failure(4002, "验证码已发送，请稍后再试");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        smsSentAt.put(phone, System.currentTimeMillis());
        return null;
    }

    private Object loginByPhone(Request r) {
        String phone = phoneOf(r);
        String code = r.string("code");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Failure(4001, "验证码错误");
        }
        smsCodes.remove(phone);
        return userJson(userFor(phone));
    }

    /**
     * One-click login: the carrier token names the SIM's phone and when it was issued (see the
     * number-auth stand-in, PhoneNumberAuthHelper); each token logs in once, within two minutes.
     */
    private Object loginByPvs(Request r) {
        String token = r.string("token");
        try {
            String[] parts = new String(java.util.Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).split("\\|");
            if (parts[0].matches("1\\d{10}") && System.currentTimeMillis() - Long.parseLong(parts[1]) < 120_000
                    && usedPvsTokens.putIfAbsent(token, true) == null) {
                return userJson(userFor(parts[0]));
            }
        } catch (RuntimeException e) {
            // not a token of the number-auth service
        }
        throw new Failure(4003, "一键登录失败，请使用手机号登录");
    }

    private Object updateProperty(Request r) {
        User user = r.requireUser();
        synchronized (user) {
            user.money += r.integer("money");
            user.gold += r.integer("gold");
            String event = r.string("event");
            if ("get_red_packet".equals(event)) {
                user.achievements.put("isGetRedPacket", 1);
            } else if ("app_score".equals(event)) {
                user.achievements.put("isCommentApp", 1);
            }
            JsonObject totals = new JsonObject();
            totals.addProperty("money", user.money);
            totals.addProperty("gold", user.gold);
            return totals;
        }
    }

    /** status 1 while the user has views left today at this entrance; else 0 with the popup. */
    private Object adShowStatus(Request r) {
        User user = r.requireUser();
        String entrance = r.string("entrance");
        JsonObject status = new JsonObject();
        synchronized (user) {
            if (!LocalDate.now().equals(user.adDay)) {
                user.adDay = LocalDate.now();
                user.adViews.clear();
            }
            int views = user.adViews.getOrDefault(entrance, 0);
            if (views < data.get("adDailyLimit").getAsInt()) {
                user.adViews.put(entrance, views + 1);
                status.addProperty("status", 1);
            } else {
                status.addProperty("status", 0);
                status.add("popup", data.get("adLimitPopup"));
            }
        }
        return status;
    }

    private JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", user.uid);
        o.addProperty("token", user.token);
        o.addProperty("phone", user.phone);
        o.addProperty("username", user.username);
        o.addProperty("vip", user.vip);
        o.addProperty("userType", user.userType);
        return o;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (failing.remove(path)) {
            send(exchange, 500, "{}");
            return;
        }
        Function<Request, Object> route = routes.get(exchange.getRequestMethod() + " " + path);
        if (route == null) {
            send(exchange, 404, "{}");
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            JsonElement body = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            String token = exchange.getRequestHeaders().getFirst("token");
            Request request = new Request(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                    query(exchange.getRequestURI().getRawQuery()), token == null ? null : usersByToken.get(token));
            envelope.add("data", gson.toJsonTree(route.apply(request)));
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "ok");
        } catch (Failure f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("msg", f.getMessage());
        }
        send(exchange, 200, envelope.toString());
    }

    // ---- Home tab: layout, goods lists, placeholder images ----

    private final java.util.Set<String> failing = ConcurrentHashMap.newKeySet();

    /** The next request to path fails with HTTP 500, as when the backend is down. */
    public void failNext(String path) {
        failing.add(path);
    }

    private void registerHomeRoutes() {
        routes.put("GET /bc/v1/pageService/bcsp/v1/layout/index", r -> withHost(data.get("homeLayout")));
        routes.put("POST /bc/page/bcsp/v2/goods/getGoodsList", this::goodsFeed);
        routes.put("POST /bc/page/bcsp/v1/goods/getGoodsList", this::goodsPage);
    }

    /** The data with "@host" replaced by this server's address. */
    private JsonElement withHost(JsonElement element) {
        return JsonParser.parseString(element.toString().replace("@host", url()));
    }

    private java.util.List<JsonElement> goodsOfTab(String tabId) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            for (JsonElement tab : goods.getAsJsonObject().getAsJsonArray("tabs")) {
                if (tab.getAsString().equals(tabId)) {
                    list.add(withHost(goods));
                }
            }
        }
        return list;
    }

    private static int pageSize(Request r) {
        int size = r.integer("pageSize");
        return size <= 0 ? 20 : size;
    }

    /** A page of a tab's goods by pageNo (from 1). */
    private Object goodsPage(Request r) {
        java.util.List<JsonElement> goods = goodsOfTab(r.string("tabId"));
        int size = pageSize(r);
        int from = Math.min(goods.size(), Math.max(0, r.integer("pageNo") - 1) * size);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        goods.subList(from, Math.min(goods.size(), from + size)).forEach(list::add);
        return single("list", list);
    }

    /**
     * A page of the feed: the cursor (context) the last page handed back, else pageNo, picks where
     * it starts. Every feedAdEvery-th row is a native ad placeholder (type 2).
     */
    private Object goodsFeed(Request r) {
        java.util.List<JsonElement> goods = goodsOfTab(r.string("tabId"));
        int size = pageSize(r);
        String cursor = r.string("context");
        int from = cursor != null && cursor.startsWith("offset:")
                ? Integer.parseInt(cursor.substring(7)) : Math.max(0, r.integer("pageNo") - 1) * size;
        from = Math.min(from, goods.size());
        int to = Math.min(goods.size(), from + size);
        int adEvery = data.get("feedAdEvery").getAsInt();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = from; i < to; i++) {
            list.add(feedEntry(1, goods.get(i).getAsJsonObject()));
            if ((i + 1) % adEvery == 0) {
                JsonObject ad = new JsonObject();
                ad.addProperty("type", 2);
                ad.addProperty("adEntryId", "feed_" + r.string("tabId") + "_" + (i + 1) / adEvery);
                ad.addProperty("adEntryName", "goods_feed");
                list.add(feedEntry(2, ad));
            }
        }
        JsonObject page = single("list", list);
        page.addProperty("context", "offset:" + to);
        return page;
    }

    private static JsonObject feedEntry(int type, JsonObject goods) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        entry.add("data", goods);
        return entry;
    }

    /** A plain placeholder image: a solid PNG whose colour comes from its name. */
    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7F7F7F);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- Dialogs: the lucky-wheel rewards a user has won ----

    private final Map<Long, java.util.List<JsonElement>> luckyWins = new ConcurrentHashMap<>();

    /** The user of a phone wins the named reward of data.json's luckyRewards, as a spin on the wheel page does. */
    public void winLuckyReward(String phone, String name) {
        for (JsonElement reward : data.getAsJsonArray("luckyRewards")) {
            if (name.equals(reward.getAsJsonObject().get("name").getAsString())) {
                luckyWins.computeIfAbsent(userFor(phone).uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                        .add(withHost(reward));
                return;
            }
        }
        throw new IllegalArgumentException("no lucky reward " + name);
    }

    private volatile boolean luckyRewardsCut;

    /** While cut, rewards requests get no answer: the connection drops, as on a lost network. */
    public void cutLuckyRewards(boolean cut) {
        luckyRewardsCut = cut;
    }

    private void registerDialogRoutes() {
        routes.put("POST /bc/webEarn/api/lucky/reward", r -> {
            if (luckyRewardsCut) {
                // Escapes the handler, so the server closes the exchange unanswered.
                throw new IllegalStateException("connection dropped");
            }
            return luckyWins.getOrDefault(r.requireUser().uid, java.util.Collections.emptyList());
        });
    }
}
