// Stand-in for the app's own backend (api.example/app/, content.example/, report.example:1230/app/api/):
// a small HTTP server on this machine, written from the app's Retrofit interfaces (app.api.*,
// app.network.*) and their models. It keeps in memory what the app sends (users, sign-ins, posts,
// comments, likes, follows, visits, messages, collections, feedback, blocks, reports, orders, events) and
// answers from it, in the envelope SignInterceptor unwraps: {success, state, message, data}.
// Content files come from the JSON shipped in stubs/server/data; each .zip data set is built from
// the JSON file of the same name; images are generated placeholders. Orders are never paid here; only a
// test marks one paid (TestBackend.payOrder).
//
// Start: java -cp <classpath> server.AvatarServer [port]   (in-process: AvatarServer.start(0))
// The app is pointed at it with -Davatar.server=http://localhost:<port>/ (see ApiClientHolder).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class AvatarServer {
    /** Error states the app reads (AppEventObserver): 1003 shows the message, 2001 asks for sign-in. */
    public static final int STATE_MESSAGE = 1003;
    public static final int STATE_LOGIN = 2001;
    static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final File dataDir;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final AtomicLong ids = new AtomicLong(1000);

    // What the app sent, kept in memory
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> signIns = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, JsonObject> posts = new LinkedHashMap<>();
    final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    final Map<Long, Set<Long>> postLikes = new HashMap<>();
    final Map<Long, Set<Long>> commentLikes = new HashMap<>();
    final Set<String> follows = new HashSet<>();
    final Map<Long, Map<Long, JsonObject>> visits = new HashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Map<Long, JsonObject> collections = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<Long, JsonObject> tags = new LinkedHashMap<>();
    final Map<Long, JsonObject> tails = new LinkedHashMap<>();
    final Map<String, String> phoneCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    private AvatarServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "avatar-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        for (JsonElement e : readData("server/tags.json").getAsJsonArray()) {
            tags.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : readData("server/tails.json").getAsJsonArray()) {
            tails.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
    }

    /** Starts a server on this machine's loopback address (port 0: any free port). */
    public static AvatarServer start(int port) throws IOException {
        String dir = System.getProperty("avatar.server.data", "stubs/server/data");
        AvatarServer server = new AvatarServer(port, new File(dir));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        AvatarServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Avatar backend stand-in on " + server.url()
                + "  (run the app with -Davatar.server=" + server.url() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app's setting. */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The events and reports the app uploaded to report/submit, as their form fields. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    // ---------------------------------------------------------------- HTTP

    static final class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        JsonObject body = new JsonObject();
        String token;
        String base;

        Long l(String name) {
            String v = query.containsKey(name) ? query.get(name) : form.get(name);
            if (v == null || v.isEmpty() || v.equals("null")) {
                return null;
            }
            return Long.valueOf(v.trim());
        }

        String s(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        int page(String name) {
            Long p = l(name);
            return p == null || p < 1 ? 1 : p.intValue();
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Fail extends RuntimeException {
        final int state;

        Fail(int state, String message) {
            super(message);
            this.state = state;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = read(ex);
            synchronized (this) {
                reply = route(req);
            }
        } catch (Fail f) {
            reply = envelope(false, f.state, f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            reply = envelope(false, 500, "服务器错误: " + e, JsonNull.INSTANCE);
        }
        ex.getResponseHeaders().add("Content-Type", reply.type);
        // A HEAD request (the app's server-time check reads the Date header) gets the headers only.
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(reply.status, head || reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(reply.bytes);
            }
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        req.base = "http://" + (host != null ? host : "localhost:" + port());
        req.token = ex.getRequestHeaders().getFirst("accessToken");
        parseForm(ex.getRequestURI().getRawQuery(), req.query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
            } else if (type.contains("json")) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    req.body = json.getAsJsonObject();
                }
            } else if (type.contains("form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.form);
            }
        }
        return req;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(sep))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            if (name == null) {
                continue;
            }
            String fileName = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                req.files.put(name, bytes);
                req.fileNames.put(name, fileName);
            } else {
                req.form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private Reply ok(Object data) {
        return envelope(true, 0, "", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
    }

    private Reply envelope(boolean success, int state, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("state", state);
        o.addProperty("message", message);
        o.add("data", data);
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- routes

    private Reply route(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith("/app/api/")) {
            return report(r, p.substring("/app/api/".length()));
        }
        if (p.startsWith("/app/avatar2024/")) {
            return api(r, p.substring("/app/avatar2024/".length()));
        }
        if (p.startsWith("/images/")) {
            return image(p.substring("/images/".length()));
        }
        if (p.startsWith("/app2024/") || p.startsWith("/text_writing/")) {
            return content(r, p.substring(1));
        }
        if (p.equals("/app/contact.html")) {
            // The customer-service page ContactUsDialog opens in its web view.
            return new Reply(200, "text/html; charset=utf-8",
                    "<html><body><h3>联系我们</h3><p>客服在线时间 9:00-18:00</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        if (p.equals("/")) {
            // The time servers (ServerConfig.SERVER_URLS): only the Date header is read.
            return new Reply(200, "text/plain", new byte[0]);
        }
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private Reply report(Req r, String p) {
        if (!p.equals("report/submit")) {
            throw new Fail(STATE_MESSAGE, "未知接口");
        }
        JsonObject event = new JsonObject();
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            event.addProperty(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
            String name = "report-" + ids.incrementAndGet() + "-" + r.fileNames.get(e.getKey());
            uploads.put(name, e.getValue());
            event.addProperty(e.getKey(), r.base + "/images/upload/" + name);
        }
        event.addProperty("createTime", System.currentTimeMillis());
        events.add(event);
        return ok(JsonNull.INSTANCE);
    }

    private Reply api(Req r, String p) {
        switch (p) {
            // -- app, sign-in and the user
            case "config":
                return ok(readData("server/config.json"));
            case "isOriginal":
                return ok(true);
            case "login":
                return ok(withProfile(login(r)));
            case "bind":
            case "user/update":
                return ok(withProfile(updateUser(r)));
            case "user/delete": {
                JsonObject u = user(r.l("userId"));
                users.remove(u.get("id").getAsLong());
                return ok(JsonNull.INSTANCE);
            }
            case "user/phone/code": {
                user(r.l("userId"));
                phoneCodes.put(r.s("userId") + ":" + r.s("phoneNumber"), "123456");
                return ok(JsonNull.INSTANCE);
            }
            case "user/phone/bind": {
                JsonObject u = user(r.l("userId"));
                String code = phoneCodes.get(r.s("userId") + ":" + r.s("phoneNumber"));
                if (code == null || !code.equals(r.s("verifyCode"))) {
                    throw new Fail(STATE_MESSAGE, "验证码错误");
                }
                u.addProperty("isBindPhone", true);
                return ok(JsonNull.INSTANCE);
            }
            // -- content kept per user
            case "memo/list":
                return json(r, readData("app2024/avatar/memo/list.json"));
            case "collection/list": {
                JsonArray list = new JsonArray();
                for (JsonObject c : collections.values()) {
                    if (c.get("userId").getAsLong() == r.l("userId")) {
                        list.add(publicCollection(c));
                    }
                }
                return ok(list);
            }
            case "collection/add": {
                user(r.l("userId"));
                JsonObject c = new JsonObject();
                c.addProperty("id", ids.incrementAndGet());
                c.addProperty("userId", r.l("userId"));
                c.addProperty("collectionName", r.s("collectionName"));
                c.addProperty("createTime", now());
                c.add("images", new JsonArray());
                collections.put(c.get("id").getAsLong(), c);
                return ok(publicCollection(c));
            }
            case "collection/delete":
                collection(r.l("userId"), r.l("collectionId"));
                collections.remove(r.l("collectionId"));
                return ok(JsonNull.INSTANCE);
            case "collection/image/add": {
                JsonObject c = collection(num(r.body, "userId"), num(r.body, "collectionId"));
                JsonObject image = new JsonObject();
                image.addProperty("id", num(r.body, "imageId"));
                image.addProperty("type", str(r.body, "imageType"));
                image.addProperty("typeId", str(r.body, "imageTypeId"));
                image.addProperty("typeName", str(r.body, "imageTypeName"));
                image.addProperty("url", str(r.body, "imageUrl"));
                c.getAsJsonArray("images").add(image);
                return ok(JsonNull.INSTANCE);
            }
            case "collection/image/remove": {
                JsonObject c = collection(r.l("userId"), r.l("collectionId"));
                JsonArray images = c.getAsJsonArray("images");
                for (int i = images.size() - 1; i >= 0; i--) {
                    if (r.l("imageId").equals(num(images.get(i).getAsJsonObject(), "id"))) {
                        images.remove(i);
                    }
                }
                return ok(JsonNull.INSTANCE);
            }
            case "search":
                return json(r, search(str(r.body, "keyword"), num(r.body, "page")));
            case "text/svg/generate":
                return svg(r.s("text"), r.s("fontName"));
            case "feedback/post":
            case "feedback/customer": {
                JsonObject f = r.body.deepCopy();
                f.addProperty("kind", p);
                f.addProperty("createTime", System.currentTimeMillis());
                feedback.add(f);
                // blockType 12 blocks a post, 22 a user (11 and 21 are reports): kept on the user and
                // left out of the lists that user is shown.
                Long type = num(r.body, "blockType");
                if (type != null && (type == 12 || type == 22)) {
                    String list = type == 12 ? "blockPostList" : "blockUserList";
                    String id = str(r.body, type == 12 ? "blockPostId" : "blockUserId");
                    JsonArray blocked = user(num(r.body, "userId")).getAsJsonArray(list);
                    if (id != null && !blocked.contains(new JsonPrimitive(id))) {
                        blocked.add(id);
                    }
                }
                return ok(JsonNull.INSTANCE);
            }
            // -- orders: created and queried, never paid here
            case "order/create/avatar": {
                JsonObject u = user(num(r.body, "userId"));
                JsonObject order = new JsonObject();
                order.addProperty("orderId", ids.incrementAndGet());
                order.addProperty("productCode", str(r.body, "productCode"));
                // The app counts product 1001 as the yearly card (BuyVipConsumer), any other as months.
                order.addProperty("productId", "vip_year".equals(str(r.body, "productCode")) ? 1001 : 1000);
                order.addProperty("productNumber", r.body.has("productNum") ? r.body.get("productNum").getAsInt() : 1);
                order.addProperty("orderState", 0);
                order.addProperty("userId", u.get("id").getAsLong());
                order.addProperty("payType", r.body.has("payType") ? r.body.get("payType").getAsInt() : 0);
                // What the pay SDKs are handed; nothing here ever settles, so the order stays unpaid.
                order.addProperty("aliPayOrderInfo", "standin_order_id=" + order.get("orderId").getAsLong());
                JsonObject wx = new JsonObject();
                wx.addProperty("appId", "standin");
                wx.addProperty("partnerId", "standin");
                wx.addProperty("prepayId", "standin-" + order.get("orderId").getAsLong());
                wx.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
                wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("packageValue", "Sign=WXPay");
                wx.addProperty("sign", "standin");
                order.add("wxPayOrder", wx);
                orders.put(order.get("orderId").getAsLong(), order);
                return ok(order);
            }
            case "order/query": {
                JsonObject order = orders.get(r.l("orderId"));
                if (order == null) {
                    throw new Fail(STATE_MESSAGE, "订单不存在");
                }
                return ok(order);
            }
            default:
                return social(r, p);
        }
    }

    private Reply social(Req r, String p) {
        switch (p) {
            case "user/profile/get": {
                Long me = r.l("myUserId");
                JsonObject u = user(r.l("userId"));
                if (me != null && !me.equals(r.l("userId")) && users.containsKey(me)) {
                    visit(me, r.l("userId"), "VIEW_PROFILE", "看了你的主页");
                }
                return ok(profile(u, me));
            }
            case "user/profile/edit": {
                JsonObject u = user(num(r.body, "userId"));
                JsonObject profile = u.getAsJsonObject("profile");
                String name = str(r.body, "nickname");
                if (name != null && !name.equals(nickname(u))) {
                    if (!profile.get("isChangeName").getAsBoolean()) {
                        throw new Fail(STATE_MESSAGE, "已修改3次，无法再次修改");
                    }
                    int times = profile.get("changeNameTimes").getAsInt() + 1;
                    profile.addProperty("changeNameTimes", times);
                    profile.addProperty("isChangeName", times < 3);
                }
                for (String k : new String[]{"nickname", "sex", "birthday", "signature"}) {
                    if (r.body.has(k) && !r.body.get(k).isJsonNull()) {
                        profile.add(k, r.body.get(k));
                    }
                }
                if (str(r.body, "headImageName") != null) {
                    profile.addProperty("headImage", r.base + "/images/upload/" + str(r.body, "headImageName"));
                }
                return ok(profile(u, null));
            }
            case "user/profile/decorate": {
                JsonObject u = user(num(r.body, "userId"));
                JsonObject profile = u.getAsJsonObject("profile");
                for (String k : new String[]{"avatarDecorate", "cardDecorate", "cardColor"}) {
                    profile.add(k, r.body.has(k) ? r.body.get(k) : JsonNull.INSTANCE);
                }
                return ok(profile(u, null));
            }
            case "user/profile/background": {
                JsonObject u = user(r.l("userId"));
                u.getAsJsonObject("profile").addProperty("backgroundUrl", r.base + "/images/upload/" + r.s("imageName"));
                return ok(JsonNull.INSTANCE);
            }
            case "user/profile/follow":
                return ok(followSummary(user(r.l("userId")).get("id").getAsLong()));
            case "user/following/list": {
                // FollowManager reads a list of follow summaries ({followers, followings}).
                JsonArray list = new JsonArray();
                list.add(followSummary(user(r.l("userId")).get("id").getAsLong()));
                return ok(list);
            }
            case "user/follow": {
                long from = user(r.l("fromUserId")).get("id").getAsLong();
                long to = user(r.l("toUserId")).get("id").getAsLong();
                if (follows.add(from + ":" + to)) {
                    message(to, from, "关注了你", null, "TO_USER_PROFILE", null);
                }
                return ok(JsonNull.INSTANCE);
            }
            case "user/unfollow":
                follows.remove(r.l("fromUserId") + ":" + r.l("toUserId"));
                return ok(JsonNull.INSTANCE);
            case "user/interaction": {
                long from = user(r.l("userId")).get("id").getAsLong();
                long to = user(r.l("toUserId")).get("id").getAsLong();
                visit(from, to, r.s("actionCode"), r.s("actionCode"));
                return ok(JsonNull.INSTANCE);
            }
            case "user/visitor": {
                JsonArray list = new JsonArray();
                Map<Long, JsonObject> mine = visits.getOrDefault(r.l("userId"), new HashMap<>());
                mine.values().stream()
                        .sorted(Comparator.comparingLong((JsonObject v) -> v.get("lastVisitTime").getAsLong()).reversed())
                        .forEach(list::add);
                return ok(r.l("page") == null ? list : page(list, r.page("page")));
            }
            case "user/mention/search": {
                String keyword = r.s("keyword") == null ? "" : r.s("keyword");
                JsonArray list = new JsonArray();
                for (JsonObject u : users.values()) {
                    String name = nickname(u);
                    if (name.contains(keyword)) {
                        JsonObject m = new JsonObject();
                        m.addProperty("userId", u.get("id").getAsLong());
                        m.addProperty("headImage", headImage(u));
                        m.addProperty("userName", name);
                        list.add(m);
                    }
                }
                return ok(list);
            }
            case "user/message": {
                long id = user(r.l("userId")).get("id").getAsLong();
                JsonArray list = new JsonArray();
                // Each message is handed out once: the app keeps it, and whether it was read, on the device.
                for (JsonObject m : messages) {
                    if (m.get("userId").getAsLong() == id && !m.has("delivered")) {
                        list.add(m.deepCopy());
                        m.addProperty("delivered", true);
                    }
                }
                return ok(list);
            }
            // -- posts
            case "post/send":
                return ok(sendPost(r));
            case "post/image/upload": {
                user(r.l("userId"));
                if (r.files.isEmpty()) {
                    throw new Fail(STATE_MESSAGE, "没有图片");
                }
                String key = r.files.keySet().iterator().next();
                String name = ids.incrementAndGet() + "-" + r.fileNames.get(key);
                uploads.put(name, r.files.get(key));
                return ok(name);
            }
            case "post/get": {
                JsonObject post = posts.get(r.l("postId"));
                if (post == null) {
                    throw new Fail(STATE_MESSAGE, "贴文不存在");
                }
                return ok(view(post, r.l("userId")));
            }
            case "post/delete": {
                JsonObject post = posts.get(r.l("postId"));
                if (post == null || post.get("userId").getAsLong() != user(r.l("userId")).get("id").getAsLong()) {
                    throw new Fail(STATE_MESSAGE, "无法删除");
                }
                posts.remove(r.l("postId"));
                return ok(JsonNull.INSTANCE);
            }
            case "post/latest":
                return ok(postPage(new ArrayList<>(posts.values()), r.l("userId"), r.page("page")));
            case "post/recommend": {
                List<JsonObject> list = new ArrayList<>(posts.values());
                list.sort(Comparator.comparingInt((JsonObject o) -> likes(o).size()).reversed());
                return ok(postPage(list, r.l("userId"), r.page("page")));
            }
            case "post/follow": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject post : posts.values()) {
                    if (follows.contains(r.l("userId") + ":" + post.get("userId").getAsLong())) {
                        list.add(post);
                    }
                }
                return ok(postPage(list, r.l("userId"), r.page("page")));
            }
            case "post/list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject post : posts.values()) {
                    if (post.get("userId").getAsLong() == user(r.l("userId")).get("id").getAsLong()) {
                        list.add(post);
                    }
                }
                return ok(postPage(list, r.l("myUserId"), r.page("pageNum")));
            }
            case "post/myLike": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject post : posts.values()) {
                    if (likes(post).contains(r.l("userId"))) {
                        list.add(post);
                    }
                }
                return ok(postPage(list, r.l("userId"), r.page("pageNum")));
            }
            case "post/tag/": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject post : posts.values()) {
                    for (JsonElement tag : post.getAsJsonArray("tags")) {
                        if (r.l("tagId").equals(num(tag.getAsJsonObject(), "id"))) {
                            list.add(post);
                        }
                    }
                }
                return ok(postPage(list, r.l("userId"), r.page("page")));
            }
            case "post/like": {
                long uid = user(r.l("userId")).get("id").getAsLong();
                JsonObject post = posts.get(r.l("postId"));
                if (post == null) {
                    throw new Fail(STATE_MESSAGE, "贴文不存在");
                }
                Set<Long> likes = likes(post);
                if (likes.remove(uid)) {
                    return ok(JsonNull.INSTANCE);
                }
                likes.add(uid);
                message(post.get("userId").getAsLong(), uid, "赞了你的贴文", null, "TO_POST", post.get("id").getAsLong());
                return ok(JsonNull.INSTANCE);
            }
            case "post/comment/get": {
                JsonArray list = new JsonArray();
                for (JsonObject c : comments.values()) {
                    if (c.get("postId").getAsLong() == r.l("postId")) {
                        JsonObject v = c.deepCopy();
                        Set<Long> likes = commentLikes.getOrDefault(c.get("id").getAsLong(), new HashSet<>());
                        v.addProperty("numberLike", likes.size());
                        v.addProperty("isLike", likes.contains(r.l("userId")));
                        list.add(v);
                    }
                }
                return ok(r.l("page") == null ? list : page(list, r.page("page")));
            }
            case "post/comment/send":
                return ok(sendComment(r));
            case "post/comment/like": {
                long uid = user(r.l("userId")).get("id").getAsLong();
                Set<Long> likes = commentLikes.computeIfAbsent(r.l("commentId"), k -> new HashSet<>());
                if (!likes.remove(uid)) {
                    likes.add(uid);
                }
                return ok(JsonNull.INSTANCE);
            }
            case "post/comment/delete": {
                JsonObject c = comments.get(r.l("commentId"));
                if (c == null || c.get("userId").getAsLong() != user(r.l("userId")).get("id").getAsLong()) {
                    throw new Fail(STATE_MESSAGE, "无法删除");
                }
                comments.remove(r.l("commentId"));
                return ok(JsonNull.INSTANCE);
            }
            case "post/tag/getTags":
                return ok(array(tags.values()));
            case "post/tag/addTag": {
                user(r.l("userId"));
                JsonObject tag = new JsonObject();
                tag.addProperty("id", ids.incrementAndGet());
                tag.addProperty("recommend", false);
                tag.addProperty("tagName", r.s("tagName"));
                tags.put(tag.get("id").getAsLong(), tag);
                return ok(tag);
            }
            case "post/tail/getTails":
                return ok(array(tails.values()));
            case "post/tail/addTail": {
                user(r.l("userId"));
                JsonObject tail = new JsonObject();
                tail.addProperty("id", ids.incrementAndGet());
                tail.addProperty("isDefault", false);
                tail.addProperty("recommend", false);
                tail.addProperty("tailContent", r.s("tailContent"));
                tails.put(tail.get("id").getAsLong(), tail);
                return ok(tail);
            }
            default:
                throw new Fail(STATE_MESSAGE, "未知接口: " + p);
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject login(Req r) {
        JsonObject b = r.body;
        String type = str(b, "thirdType");
        String third = str(b, "thirdIdPrimary");
        // A visitor ("auto", no third-party id) is this device, known by the uuid the app signs with.
        String key = third != null ? type + ":" + third : "device:" + r.s("uuid");
        Long id = signIns.get(key);
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) {
            u = new JsonObject();
            id = ids.incrementAndGet();
            u.addProperty("id", id);
            u.addProperty("userCode", String.valueOf(100000 + id));
            u.addProperty("thirdType", type);
            u.addProperty("nickname", "游客" + (100000 + id));
            u.addProperty("isBindPhone", false);
            u.add("vipStartTime", JsonNull.INSTANCE);
            u.add("vipEndTime", JsonNull.INSTANCE);
            u.add("blockUserList", new JsonArray());
            u.add("blockPostList", new JsonArray());
            u.addProperty("sex", 0); // not told yet: neither 1 nor 2
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", id);
            profile.addProperty("isOfficial", false);
            // A name may be changed three times (EditUserInfoDialog: "已修改3次，无法再次修改").
            profile.addProperty("isChangeName", true);
            profile.addProperty("changeNameTimes", 0);
            profile.addProperty("userCode", String.valueOf(100000 + id));
            u.add("profile", profile);
            users.put(id, u);
            signIns.put(key, id);
        }
        merge(u, b);
        String token = "token-" + id + "-" + System.nanoTime();
        u.addProperty("accessToken", token);
        tokens.put(token, id);
        return u;
    }

    private JsonObject updateUser(Req r) {
        // A user sent without an id (InputUserNameClickListener's name change) is the signed-in one.
        Long id = num(r.body, "id");
        JsonObject u = user(id != null ? id : tokens.get(r.token));
        merge(u, r.body);
        if (id == null && str(r.body, "nickname") != null) {
            u.getAsJsonObject("profile").addProperty("nickname", str(r.body, "nickname"));
        }
        String type = str(u, "thirdType");
        if (str(u, "thirdIdPrimary") != null) {
            signIns.put(type + ":" + str(u, "thirdIdPrimary"), u.get("id").getAsLong());
        }
        return u;
    }

    /** A user as the sign-in replies carry it: with the profile as profile/get answers it (isVip, counts). */
    private JsonObject withProfile(JsonObject u) {
        JsonObject reply = u.deepCopy();
        reply.add("profile", profile(u, null));
        return reply;
    }

    /** Copies what the app sent onto the kept user; the server's own fields stay the server's. */
    private static void merge(JsonObject u, JsonObject sent) {
        for (String k : new String[]{"thirdType", "thirdIdPrimary", "thirdIdSecondary", "nickname", "sex",
                "headImage", "province", "city", "country"}) {
            if (sent.has(k) && !sent.get(k).isJsonNull()) {
                u.add(k, sent.get(k));
            }
        }
        JsonObject profile = u.getAsJsonObject("profile");
        if (profile.get("nickname") == null || profile.get("nickname").isJsonNull()) {
            profile.add("nickname", u.get("nickname"));
        }
        if (u.has("headImage")) {
            profile.add("headImage", u.get("headImage"));
        }
    }

    private JsonObject user(Long id) {
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) {
            throw new Fail(STATE_MESSAGE, "用户不存在");
        }
        return u;
    }

    private static String nickname(JsonObject u) {
        String n = str(u.getAsJsonObject("profile"), "nickname");
        return n != null ? n : String.valueOf(str(u, "nickname"));
    }

    private static String headImage(JsonObject u) {
        return str(u, "headImage");
    }

    private boolean isVip(JsonObject u) {
        return str(u, "vipEndTime") != null && str(u, "vipEndTime").compareTo(now()) > 0;
    }

    private List<Long> followers(long id) {
        List<Long> list = new ArrayList<>();
        for (String f : follows) {
            if (f.endsWith(":" + id)) {
                list.add(Long.valueOf(f.substring(0, f.indexOf(':'))));
            }
        }
        return list;
    }

    private List<Long> followings(long id) {
        List<Long> list = new ArrayList<>();
        for (String f : follows) {
            if (f.startsWith(id + ":")) {
                list.add(Long.valueOf(f.substring(f.indexOf(':') + 1)));
            }
        }
        return list;
    }

    private JsonObject followSummary(long id) {
        JsonObject summary = new JsonObject();
        summary.add("followers", profiles(followers(id), id));
        summary.add("followings", profiles(followings(id), id));
        return summary;
    }

    private JsonArray profiles(List<Long> ids, Long viewer) {
        JsonArray list = new JsonArray();
        for (Long id : ids) {
            if (users.containsKey(id)) {
                list.add(profile(users.get(id), viewer));
            }
        }
        return list;
    }

    private JsonObject profile(JsonObject u, Long viewer) {
        long id = u.get("id").getAsLong();
        JsonObject p = u.getAsJsonObject("profile").deepCopy();
        p.addProperty("nickname", nickname(u));
        p.addProperty("isVip", isVip(u));
        p.addProperty("followerNumber", followers(id).size());
        p.addProperty("followingNumber", followings(id).size());
        int liked = 0;
        for (JsonObject post : posts.values()) {
            if (post.get("userId").getAsLong() == id) {
                liked += likes(post).size();
            }
        }
        p.addProperty("numberLike", liked);
        p.addProperty("isMutualFollowing", viewer != null
                && follows.contains(viewer + ":" + id) && follows.contains(id + ":" + viewer));
        return p;
    }

    private void visit(long from, long to, String actionCode, String actionName) {
        if (from == to) {
            return;
        }
        JsonObject fromUser = users.get(from);
        JsonObject v = visits.computeIfAbsent(to, k -> new LinkedHashMap<>()).computeIfAbsent(from, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("userId", from);
            o.addProperty("visitTimes", 0);
            return o;
        });
        v.addProperty("nickname", nickname(fromUser));
        v.addProperty("headImage", headImage(fromUser));
        v.add("avatarDecorate", fromUser.getAsJsonObject("profile").get("avatarDecorate"));
        v.addProperty("visitTimes", v.get("visitTimes").getAsInt() + 1);
        v.addProperty("lastVisitTime", System.currentTimeMillis());
        v.addProperty("actionCode", actionCode);
        v.addProperty("actionName", actionName);
    }

    private void message(long to, long from, String text, String image, String action, Long postId) {
        if (to == from || !users.containsKey(from)) {
            return;
        }
        JsonObject fromUser = users.get(from);
        JsonObject m = new JsonObject();
        m.addProperty("id", ids.incrementAndGet());
        m.addProperty("userId", to);
        m.addProperty("fromUserId", from);
        m.addProperty("fromUserName", nickname(fromUser));
        m.addProperty("fromUserHeadImage", headImage(fromUser));
        m.add("fromUserAvatarDecorate", fromUser.getAsJsonObject("profile").get("avatarDecorate"));
        m.addProperty("messageContent", text);
        m.addProperty("messageImage", image);
        JsonObject act = new JsonObject();
        act.addProperty("action", action);
        act.addProperty("userId", from);
        if (postId != null) {
            act.addProperty("postId", postId);
        }
        m.addProperty("action", act.toString());
        m.addProperty("isRead", false);
        messages.add(m);
    }

    // ---------------------------------------------------------------- posts and comments

    private JsonObject sendPost(Req r) {
        JsonObject b = r.body;
        JsonObject u = user(num(b, "userId"));
        long id = ids.incrementAndGet();
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("userId", u.get("id").getAsLong());
        post.addProperty("postType", "post");
        post.addProperty("postContent", str(b, "content"));
        JsonArray images = new JsonArray();
        if (b.has("imageNames") && b.get("imageNames").isJsonArray()) {
            for (JsonElement name : b.getAsJsonArray("imageNames")) {
                JsonObject image = new JsonObject();
                image.addProperty("id", ids.incrementAndGet());
                image.addProperty("type", "post");
                image.addProperty("typeId", String.valueOf(id));
                image.addProperty("url", r.base + "/images/upload/" + name.getAsString());
                image.addProperty("isLoong", false);
                images.add(image);
            }
        }
        post.add("images", images);
        post.addProperty("publishTime", System.currentTimeMillis());
        post.addProperty("isOfficial", false);
        post.addProperty("isTop", false);
        post.addProperty("attitudeNumber", 0);
        post.addProperty("attitudeUsers", "[]");
        post.addProperty("mentionUsers", b.has("mentionUsers") && !b.get("mentionUsers").isJsonNull()
                ? b.get("mentionUsers").toString() : "[]");
        JsonArray postTags = new JsonArray();
        if (b.has("tagIds") && b.get("tagIds").isJsonArray()) {
            for (JsonElement tagId : b.getAsJsonArray("tagIds")) {
                JsonObject tag = tags.get(tagId.getAsLong());
                if (tag != null) {
                    postTags.add(tag);
                }
            }
        }
        post.add("tags", postTags);
        JsonObject tail = b.has("tailId") && !b.get("tailId").isJsonNull() ? tails.get(b.get("tailId").getAsLong()) : null;
        post.addProperty("tailContent", tail == null ? null : str(tail, "tailContent"));
        post.addProperty("recommend", false);
        posts.put(id, post);
        if (b.has("mentionUsers") && b.get("mentionUsers").isJsonArray()) {
            for (JsonElement m : b.getAsJsonArray("mentionUsers")) {
                Long to = num(m.getAsJsonObject(), "userId");
                if (to != null) {
                    message(to, u.get("id").getAsLong(), "在贴文中提到了你", null, "TO_POST", id);
                }
            }
        }
        return view(post, u.get("id").getAsLong());
    }

    private Set<Long> likes(JsonObject post) {
        return postLikes.computeIfAbsent(post.get("id").getAsLong(), k -> new HashSet<>());
    }

    /** A post as the given viewer sees it, with its author's current name and the counts kept. */
    private JsonObject view(JsonObject post, Long viewer) {
        JsonObject v = post.deepCopy();
        JsonObject author = users.get(post.get("userId").getAsLong());
        if (author != null) {
            v.addProperty("nickname", nickname(author));
            v.addProperty("headImage", headImage(author));
            v.addProperty("isVip", isVip(author));
            v.add("avatarDecorate", author.getAsJsonObject("profile").get("avatarDecorate"));
        }
        v.addProperty("numberLike", likes(post).size());
        int count = 0;
        for (JsonObject c : comments.values()) {
            if (c.get("postId").getAsLong() == post.get("id").getAsLong()) {
                count++;
            }
        }
        v.addProperty("numberComment", count);
        v.addProperty("isLike", viewer != null && likes(post).contains(viewer));
        v.addProperty("isFollow", viewer != null && follows.contains(viewer + ":" + post.get("userId").getAsLong()));
        return v;
    }

    private JsonArray postPage(List<JsonObject> list, Long viewer, int page) {
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("publishTime").getAsLong()).reversed());
        JsonObject me = viewer == null ? null : users.get(viewer);
        JsonArray all = new JsonArray();
        for (JsonObject post : list) {
            if (me == null || !(me.getAsJsonArray("blockPostList").contains(new JsonPrimitive(post.get("id").getAsString()))
                    || me.getAsJsonArray("blockUserList").contains(new JsonPrimitive(post.get("userId").getAsString())))) {
                all.add(view(post, viewer));
            }
        }
        return page(all, page);
    }

    private static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private JsonObject sendComment(Req r) {
        JsonObject b = r.body;
        JsonObject u = user(num(b, "userId"));
        JsonObject post = posts.get(num(b, "postId"));
        if (post == null) {
            throw new Fail(STATE_MESSAGE, "贴文不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", ids.incrementAndGet());
        c.addProperty("postId", post.get("id").getAsLong());
        c.addProperty("userId", u.get("id").getAsLong());
        c.addProperty("isVip", isVip(u));
        c.addProperty("userName", nickname(u));
        c.addProperty("userHeadImage", headImage(u));
        c.add("avatarDecorate", u.getAsJsonObject("profile").get("avatarDecorate"));
        c.addProperty("commentContent", str(b, "content"));
        c.addProperty("commentImage", str(b, "imageName") == null ? null : r.base + "/images/upload/" + str(b, "imageName"));
        Long reply = num(b, "replyCommentId");
        JsonObject replied = reply == null ? null : comments.get(reply);
        if (replied != null) {
            Long parent = num(replied, "parentCommentId");
            c.addProperty("parentCommentId", parent != null ? parent : reply);
            c.addProperty("replyCommentId", reply);
            c.addProperty("replyUserId", replied.get("userId").getAsLong());
            c.addProperty("replyUserName", str(replied, "userName"));
        }
        c.addProperty("createTime", System.currentTimeMillis());
        c.addProperty("numberLike", 0);
        c.addProperty("isLike", false);
        comments.put(c.get("id").getAsLong(), c);
        message(post.get("userId").getAsLong(), u.get("id").getAsLong(), "评论了你的贴文: " + str(b, "content"),
                null, "TO_POST", post.get("id").getAsLong());
        return c;
    }

    // ---------------------------------------------------------------- collections, search, svg

    private JsonObject collection(Long userId, Long collectionId) {
        JsonObject c = collectionId == null ? null : collections.get(collectionId);
        if (c == null || !c.get("userId").getAsString().equals(String.valueOf(userId))) {
            throw new Fail(STATE_MESSAGE, "收藏夹不存在");
        }
        return c;
    }

    private static JsonObject publicCollection(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("userId");
        return o;
    }

    /** One page of results (page 0); later pages are empty. */
    private JsonArray search(String keyword, Long page) {
        JsonArray out = new JsonArray();
        if (page != null && page > 0) {
            return out;
        }
        String k = keyword == null ? "" : keyword;
        for (JsonElement e : readData("app2024/avatar/category/v3.json").getAsJsonArray()) {
            JsonObject category = e.getAsJsonObject();
            if (str(category, "categoryName").contains(k) || k.isEmpty()) {
                for (JsonElement image : categoryPage(category.get("id").getAsLong(), 1)) {
                    out.add(image);
                }
            }
        }
        return out;
    }

    private Reply svg(String text, String fontName) {
        String t = text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        int width = Math.max(1, t.codePointCount(0, t.length())) * 64;
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + width + "\" height=\"80\" viewBox=\"0 0 "
                + width + " 80\"><text x=\"0\" y=\"60\" font-size=\"64\" font-family=\""
                + (fontName == null ? "serif" : fontName.replace("\"", "")) + "\">" + t + "</text></svg>";
        // text/svg/generate bypasses the envelope in SignInterceptor: the body is ResultSvg itself.
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("success", true);
        o.addProperty("data", svg);
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- content files

    private Reply content(Req r, String p) throws IOException {
        java.util.regex.Matcher page = java.util.regex.Pattern
                .compile("app2024/avatar/category/(\\d+)/page-(\\d+)\\.json").matcher(p);
        if (page.matches()) {
            return json(r, categoryPage(Long.parseLong(page.group(1)), Integer.parseInt(page.group(2))));
        }
        java.util.regex.Matcher hot = java.util.regex.Pattern.compile("app2024/avatar/category/(\\d+)/hot\\.json").matcher(p);
        if (hot.matches()) {
            return json(r, readData("app2024/avatar/category/hot.json"));
        }
        if (p.endsWith(".zip")) {
            String name = p.substring(0, p.length() - 4);
            File file = new File(dataDir, name.endsWith(".json") ? name : name + ".json");
            if (!file.isFile()) {
                return new Reply(404, "text/plain", new byte[0]);
            }
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry(file.getName()));
                out.write(withBase(r, Files.readString(file.toPath(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            // Through SignInterceptor's envelope the archive travels as Base64 text.
            return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(zip.toByteArray())));
        }
        File file = new File(dataDir, p);
        if (!file.isFile()) {
            return new Reply(404, "text/plain", new byte[0]);
        }
        return json(r, readData(p));
    }

    private Reply json(Req r, JsonElement data) {
        return ok(JsonParser.parseString(withBase(r, data.toString())));
    }

    private static String withBase(Req r, String json) {
        return json.replace("{server}", r.base);
    }

    /** Category pages 1-3 hold generated placeholder images; later pages are empty. */
    private JsonArray categoryPage(long categoryId, int pageNum) {
        JsonArray list = new JsonArray();
        if (pageNum < 1 || pageNum > 3) {
            return list;
        }
        for (int i = 1; i <= 6; i++) {
            JsonObject image = new JsonObject();
            long id = categoryId * 1000 + pageNum * 10 + i;
            image.addProperty("id", id);
            image.addProperty("type", "recommend");
            image.addProperty("typeId", String.valueOf(categoryId));
            image.addProperty("url", "{server}/images/avatar-" + id + ".png");
            image.addProperty("isLoong", false);
            image.addProperty("width", 200);
            image.addProperty("height", 200);
            list.add(image);
        }
        return list;
    }

    private JsonElement readData(String name) {
        try {
            return JsonParser.parseString(Files.readString(new File(dataDir, name).toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Fail(STATE_MESSAGE, "数据不存在: " + name);
        }
    }

    private Reply image(String name) throws IOException {
        if (name.startsWith("upload/")) {
            byte[] bytes = uploads.get(name.substring("upload/".length()));
            if (bytes != null) {
                return new Reply(200, "image/*", bytes);
            }
        }
        // A plain placeholder: one solid colour taken from the name; an avatar frame is a ring, clear inside.
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        g.setColor(color);
        g.fillRect(0, 0, 200, 200);
        if (name.startsWith("frame-")) {
            g.setComposite(java.awt.AlphaComposite.Clear);
            g.fillRect(30, 30, 140, 140);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (name.endsWith(".gif")) {
            // A GIF of two frames: the colour, then a darker shade.
            javax.imageio.ImageWriter gif = ImageIO.getImageWritersByFormatName("gif").next();
            try (javax.imageio.stream.ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
                gif.setOutput(stream);
                gif.prepareWriteSequence(null);
                gif.writeToSequence(new javax.imageio.IIOImage(img, null, null), null);
                g = img.createGraphics();
                g.setColor(color.darker());
                g.fillRect(0, 0, 200, 200);
                g.dispose();
                gif.writeToSequence(new javax.imageio.IIOImage(img, null, null), null);
                gif.endWriteSequence();
            }
            return new Reply(200, "image/gif", out.toByteArray());
        }
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    static JsonArray array(Iterable<JsonObject> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return list;
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static Long num(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsLong();
    }
}
