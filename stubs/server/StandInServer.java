// Stands in for the app's own server (the default domain and the pay, billing, payment, sign/v1 and push/v1
// hosts that the client points at this machine): the paths the app calls, with users, SMS codes, coin, gold
// and cash balances, withdrawals, unlocks, likes, follows, watch history and orders kept in memory over the data in
// server/data.json, each answer in the envelope {"code","msg","data"} that ResParser reads.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class StandInServer {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static final class Drama {
        int id, class_id, is_over, total, checkpoint, ad_unlock_number, kb, unlock_type, front_checkpoint,
                front_checkpoint_num, hot, like_num, share_num, episode_seconds;
        String title, class_name, introduction, front_checkpoint_duration;
    }

    static final class Episode {
        int id, num, likes, shares;
        Drama drama;
    }

    static final class User {
        int id, tickets, sendTickets, species, cashFen;
        String token, dev, mobile = "", xiaomiUid, registerTime;
        boolean login, noticeAnswered;
        final Set<Integer> likes = new LinkedHashSet<>();
        final Set<Integer> follows = new LinkedHashSet<>();
        final Map<Integer, Set<Integer>> unlocked = new HashMap<>();
        final LinkedHashMap<Integer, int[]> history = new LinkedHashMap<>();
        final Map<Integer, Map<String, Object>> payees = new TreeMap<>();
        final List<Map<String, Object>> coinAdds = new ArrayList<>(), coinSpends = new ArrayList<>(),
                orders = new ArrayList<>(), gold = new ArrayList<>(), cash = new ArrayList<>();
    }

    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // Whole numbers of stored records come back as whole numbers when a start reloads them.
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<Integer, Drama> dramas = new LinkedHashMap<>();
    private final Map<Integer, Episode> episodes = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>(), guests = new HashMap<>(),
            byMobile = new HashMap<>(), byXiaomi = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUserId = 10001, nextRecordId = 1;
    private HttpServer http;
    private File stateFile;

    private StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/data.json")) {
            if (in == null) throw new IllegalStateException("server/data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<Drama> list = gson.fromJson(data.get("dramas"), new TypeToken<List<Drama>>() {}.getType());
        for (Drama d : list) {
            dramas.put(d.id, d);
            for (int n = 1; n <= d.total; n++) {
                Episode e = new Episode();
                e.id = d.id * 1000 + n;
                e.num = n;
                e.drama = d;
                episodes.put(e.id, e);
            }
        }
    }

    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    /** As start(port), keeping its users and counts in stateFile from one run to the next. */
    public static StandInServer start(int port, File stateFile) {
        StandInServer s = start(port);
        s.stateFile = stateFile;
        if (stateFile.exists()) {
            s.load(stateFile);
        }
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        if (stateFile != null) {
            save(stateFile);
        }
    }

    private synchronized void save(File file) {
        Set<User> users = Collections.newSetFromMap(new IdentityHashMap<>());
        users.addAll(tokens.values());
        users.addAll(guests.values());
        users.addAll(byMobile.values());
        users.addAll(byXiaomi.values());
        Map<Integer, int[]> counts = new HashMap<>();
        for (Episode e : episodes.values()) {
            counts.put(e.id, new int[] {e.likes, e.shares});
        }
        JsonObject o = new JsonObject();
        o.add("users", gson.toJsonTree(users));
        o.add("episodes", gson.toJsonTree(counts));
        o.addProperty("nextUserId", nextUserId);
        o.addProperty("nextRecordId", nextRecordId);
        o.add("smsCodes", gson.toJsonTree(smsCodes));
        file.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(o, w);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void load(File file) {
        JsonObject o;
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            o = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<User> users = gson.fromJson(o.get("users"), new TypeToken<List<User>>() {}.getType());
        for (User u : users) {
            if (u.token != null) tokens.put(u.token, u);
            if (!u.login && u.dev != null) guests.put(u.dev, u);
            if (u.mobile != null && !u.mobile.isEmpty()) byMobile.put(u.mobile, u);
            if (u.xiaomiUid != null) byXiaomi.put(u.xiaomiUid, u);
        }
        Map<Integer, int[]> counts = gson.fromJson(o.get("episodes"), new TypeToken<Map<Integer, int[]>>() {}.getType());
        counts.forEach((id, c) -> {
            Episode e = episodes.get(id);
            if (e != null) {
                e.likes = c[0];
                e.shares = c[1];
            }
        });
        nextUserId = o.get("nextUserId").getAsInt();
        nextRecordId = o.get("nextRecordId").getAsInt();
        if (o.has("smsCodes")) smsCodes.putAll(gson.fromJson(o.get("smsCodes"), new TypeToken<Map<String, String[]>>() {}.getType()));
    }

    /** The version the server offers; the system property standin.app_version names a newer release. */
    private JsonElement appVersion() {
        String newer = System.getProperty("standin.app_version");
        if (newer == null || newer.isEmpty()) return data.get("app_version");
        JsonObject v = new JsonObject();
        v.addProperty("version", newer);
        v.addProperty("force", false);
        v.addProperty("download", "/media/app-" + newer + ".apk");
        v.addProperty("title", "发现新版本 " + newer);
        v.addProperty("desc", "修复已知问题，提升播放体验");
        return v;
    }

    /** The last SMS code issued for this mobile that is still unused, or null. */
    public synchronized String lastSmsCode(String mobile) {
        String[] sent = smsCodes.get(mobile);
        return sent == null ? null : sent[0];
    }

    /** How many times a reporting path (report/*, user/action*) was called. */
    public synchronized int count(String path) {
        return counts.getOrDefault(path, 0);
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("stand-in server: " + s.baseUrl());
    }

    // ---- request handling ----

    private final class Req {
        final HttpExchange ex;
        final Map<String, String> p;
        String msg = "success";

        Req(HttpExchange ex, Map<String, String> p) {
            this.ex = ex;
            this.p = p;
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key) {
            String v = get(key);
            if (v.isEmpty()) throw error("缺少参数 " + key);
            return v;
        }

        int num(String key, int def) {
            try {
                return get(key).isEmpty() ? def : (int) Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                throw error("参数 " + key + " 不是数字");
            }
        }

        String dev() {
            String d = ex.getRequestHeaders().getFirst("dev_token");
            return d == null ? "" : d;
        }

        /** The token's user; no token means the device's guest; an unknown token is Unauthorized. */
        User user() {
            String t = ex.getRequestHeaders().getFirst("token");
            if (t == null || t.isEmpty()) return guest(dev());
            User u = tokens.get(t);
            if (u == null) throw new ApiError("Unauthorized", "登录已失效，请重新登录");
            return u;
        }

        /** As user(), but browsing paths answer an unknown token as the device's guest. */
        User viewer() {
            try {
                return user();
            } catch (ApiError e) {
                return guest(dev());
            }
        }

        int page() {
            return Math.max(1, num(p.containsKey("p") ? "p" : "page_num", 1));
        }

        int size(int def) {
            return Math.min(100, Math.max(1, num(p.containsKey("n") ? "n" : "page_size", def)));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            URI uri = ex.getRequestURI();
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? uri.getRawAuthority() + "/" + uri.getRawPath() : uri.getRawPath();
            String path = raw.replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (path.startsWith("sign/v1/") || path.startsWith("push/v1/")) path = path.substring(8);
            if (path.startsWith("media/")) {
                boolean image = path.endsWith(".png") || path.endsWith(".jpg");
                Episode episode = episodes.get(parseId(path.replaceAll("^media/|\\.mp4$", "")));
                if (episode != null) {
                    ex.getResponseHeaders().set("X-Content-Duration", String.valueOf(episode.drama.episode_seconds));
                }
                byte[] uploaded;
                synchronized (this) {
                    uploaded = uploads.get(path);
                }
                // Media that were never uploaded are answered with the built-in PNG, or with a
                // short text body sent as video/mp4, so no real picture or playable video comes
                // back; X-Content-Duration still carries the episode length the drama claims.
                send(ex, 200, image ? "image/png" : "video/mp4", uploaded != null ? uploaded
                        : image ? PNG : ("stand-in video " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.endsWith(".html")) {
                page(ex, path);
                return;
            }
            if (path.equals("upload/image")) {
                upload(ex);
                return;
            }
            Req r = new Req(ex, params(ex));
            String code = "ok", msg;
            Object out = null;
            int status = 200;
            synchronized (this) {
                try {
                    out = route(path, r);
                    msg = r.msg;
                } catch (ApiError e) {
                    code = e.code;
                    msg = e.getMessage();
                    if ("not_found".equals(code)) status = 404;
                }
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", code);
            env.put("msg", msg);
            env.put("data", out);
            send(ex, status, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A web page the app opens: a plain page under its title from data.json's pages; other pages are not found. */
    private void page(HttpExchange ex, String path) throws IOException {
        JsonElement title = data.getAsJsonObject("pages").get(path);
        String name = title == null ? "404 Not Found" : title.getAsString();
        String html = "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1>"
                + (title == null ? "<p>no such page: " + path + "</p>" : "<p>stand-in page " + path + "</p>") + "</body></html>";
        send(ex, title == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** An image that a web page uploads (the file in the body, its name in the query): kept, and its link answered. */
    private void upload(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String name = new Req(ex, params(ex)).get("name").replaceAll("[^A-Za-z0-9._-]", "_");
        String file;
        synchronized (this) {
            file = "upload_" + (uploads.size() + 1) + "_" + name;
            uploads.put("media/" + file, body);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        Map<String, Object> env = map("code", "ok", "msg", "success",
                "data", "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/media/" + file);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            parseForm(body, p);
        }
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Req r) {
        if (path.startsWith("report/") || path.startsWith("user/action") || path.equals("user/ad/action")
                || path.equals("user/theater/action") || path.equals("theater_parent/hot/report")) {
            counts.merge(path, 1, Integer::sum);
            return "ok";
        }
        switch (path) {
            case "account/detail": return userJson(r.user());
            case "sms/code": return smsCode(r);
            case "account/sms/login": return smsLogin(r);
            case "account/xiaomi/binding": return xiaomiLogin(r);
            case "account/login_out": return logout(r);
            case "account/remove": return remove(r);
            case "app/version": return appVersion();
            case "ad/style": return data.get("ad_style");
            case "ad/config": return data.get("ad_config");
            case "login/text": return data.get("login_text");
            case "box/info": return data.get("box_info");
            case "boot/isShow": return data.get("boot_show").getAsBoolean() && !r.user().noticeAnswered;
            case "boot/userUpdate": {
                r.user().noticeAnswered = true;
                return true;
            }
            case "bot/token": {
                r.user();
                return map("form_id", data.get("bot_form_id").getAsString(), "token", newToken());
            }
            case "class/list": return map("list", data.get("classes"));
            case "theater/parent/list": return parentList(r);
            case "theater/hot": return hot(r);
            case "theater/recommend": return recommend(r);
            case "theater_parent/detail": return detail(r, r.user(), drama(r.need("theater_parent_id")));
            case "theater_parent/hot": return detailRecommend(r);
            case "theater/recent_look": return recentLook(r);
            case "theater/watch/save": return watchSave(r);
            case "theater/doing_look": return doingLook(r);
            case "theater/like": return like(r);
            case "theater/share": return share(r);
            case "theater/save": return adSave(r);
            case "like/doing_look_list":
            case "user/local/read": return follows(r);
            case "like/record": return likeRecord(r);
            case "like/recent_look_list": return historyList(r);
            case "user/pay/tickets_show": return map("notice", data.get("marquee"), "list", marqueeLines());
            case "pay/v1/category": return map("data", data.get("categories"), "ali", true, "wechat", true);
            case "pay/v1/good": return map("data", goods(r));
            case "pay/v1/pay/new": return newOrder(r);
            case "pay/v1/pay/alipay/app_notify": return payNotify(r);
            case "pay/v1/pay/list": return map("data", page(r.user().orders, r.page(), r.size(10)));
            case "pay/v1/tickets": return map("data", page(r.user().coinAdds, r.page(), r.size(10)));
            case "pay/v1/tickets/records": return map("data", page(r.user().coinSpends, r.page(), r.size(10)));
            case "pay/v1/tickets/consume": return consume(r);
            case "spec/records": {
                User u = r.user();
                return map("total", u.gold.size(), "list", page(u.gold, r.page(), r.size(10)));
            }
            case "cash/flow": return cashFlow(r);
            case "cash/amounts": {
                List<Object> amounts = new ArrayList<>();
                for (JsonElement a : data.getAsJsonArray("withdraw_amounts")) amounts.add(map("cash_amount", a.getAsInt()));
                return map("alipay", amounts, "weixin", amounts);
            }
            case "cash/bind_info": return map("info", new ArrayList<>(r.user().payees.values()));
            case "cash/withdraw": return withdraw(r);
            // WeChat issues an openid for an access token through its own OAuth service; here the
            // openid is made from the token's hash, so any non-empty token is accepted and the
            // same token always gives the same openid.
            case "wx/openid": return map("openid", "wx_" + Integer.toHexString(r.need("access_token").hashCode()));
            default: throw new ApiError("not_found", "no such path: " + path);
        }
    }

    // ---- users and login ----

    private User guest(String dev) {
        User g = guests.get(dev);
        if (g == null) {
            g = newUser();
            g.dev = dev;
            guests.put(dev, g);
        }
        return g;
    }

    private User newUser() {
        User u = new User();
        u.id = nextUserId++;
        u.registerTime = now();
        issueToken(u);
        JsonObject gift = data.getAsJsonObject("new_user_gift");
        int coins = gift.get("send_tickets").getAsInt();
        if (coins > 0) {
            u.sendTickets = coins;
            u.coinAdds.add(0, map("id", nextRecordId++, "tickets", coins, "account_id", u.id,
                    "title", gift.get("title").getAsString(), "name", "赠送", "created_at", now(), "Goods", null));
        }
        u.species = gift.get("species").getAsInt();
        if (u.species > 0) {
            u.gold.add(0, map("name", gift.get("title").getAsString(), "created_time", now(), "use_type", 1,
                    "species", u.species));
        }
        int fen = gift.get("cash").getAsInt();
        if (fen > 0) {
            cashFlow(u, gift.get("title").getAsString(), 1, fen);
        }
        return u;
    }

    private void issueToken(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = newToken();
        tokens.put(u.token, u);
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private Object smsCode(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw error("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        long expires = System.currentTimeMillis() + data.get("sms_code_minutes").getAsLong() * 60_000;
        smsCodes.put(mobile, new String[]{code, String.valueOf(expires)});
        // No text message is sent: the code is only printed here and kept for lastSmsCode, so a
        // test has to read it from one of those two places.
        System.out.println("stand-in server: sms code for " + mobile + " is " + code);
        r.msg = "验证码已发送";
        return map("mobile", mobile);
    }

    private Object smsLogin(Req r) {
        String mobile = r.need("mobile"), code = r.need("code");
        String[] sent = smsCodes.get(mobile);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw error("验证码错误或已过期");
        }
        smsCodes.remove(mobile);
        User u = byMobile.get(mobile);
        if (u == null) {
            u = adoptGuest(r);
            u.mobile = mobile;
            byMobile.put(mobile, u);
        }
        return signIn(u, r);
    }

    /**
     * Binds the Xiaomi account to the caller (a signed-in account without one, else the device's guest) and
     * signs in its user. The caller's own account keeps the token it calls with: the splash and the recharge
     * screen bind without reading the answer.
     */
    private Object xiaomiLogin(Req r) {
        String uid = r.need("uid");
        // The session id only has to be present; it is never checked with Xiaomi, so any uid is
        // bound and signed in.
        r.need("session_id");
        User cur = r.viewer();
        User u = byXiaomi.get(uid);
        if (u == null) {
            u = cur.login && cur.xiaomiUid == null ? cur : adoptGuest(r);
            u.xiaomiUid = uid;
            byXiaomi.put(uid, u);
        }
        if (u != cur) {
            return signIn(u, r);
        }
        u.login = true;
        r.msg = "登录成功";
        return userJson(u);
    }

    /** A new account takes over the device's guest (its coins, unlocks and history); the device gets a new guest later. */
    private User adoptGuest(Req r) {
        User cur = r.viewer();
        if (!cur.login) {
            guests.remove(cur.dev);
            return cur;
        }
        return newUser();
    }

    private Object signIn(User u, Req r) {
        u.login = true;
        issueToken(u);
        r.msg = "登录成功";
        return userJson(u);
    }

    private Object logout(Req r) {
        User u = r.user();
        if (u.login) {
            tokens.remove(u.token);
            u.token = null;
        }
        r.msg = "已退出登录";
        return userJson(guest(r.dev()));
    }

    private Object remove(Req r) {
        User u = r.user();
        if (!u.login) throw error("请先登录");
        tokens.remove(u.token);
        byMobile.remove(u.mobile);
        if (u.xiaomiUid != null) byXiaomi.remove(u.xiaomiUid);
        r.msg = "注销成功";
        return map("user_id", String.valueOf(u.id));
    }

    private Map<String, Object> userJson(User u) {
        int[] last = u.history.isEmpty() ? null : new ArrayList<>(u.history.values()).get(u.history.size() - 1);
        String name = !u.login ? "游客" + u.id
                : u.mobile.isEmpty() ? "用户" + u.id : u.mobile.substring(0, 3) + "****" + u.mobile.substring(7);
        return map("user_id", String.valueOf(u.id), "link_id", "", "link_name", "", "username", name,
                "mobile", u.mobile, "token", u.token, "is_login", u.login ? 1 : 0,
                "isLoginMobile", u.login && !u.mobile.isEmpty(), "is_vip", 0, "expiration_date", "",
                "vip_first_at", "", "register_time", u.registerTime, "tickets", u.tickets,
                "send_tickets", u.sendTickets, "ticket_total", u.tickets + u.sendTickets,
                "totalMoney", u.tickets + u.sendTickets, "cash_remain", String.format("%d.%02d", u.cashFen / 100, u.cashFen % 100),
                "species", String.valueOf(u.species),
                "is_user_today_sign", 0, "today_sign_task_specie", 0, "user_next_task_specie", 0,
                "ad_pull_num", 0, "ecpm", 0, "ecpm_avg", 0, "ad_num", 0,
                "theater_parent_id", last == null ? 0 : last[0] / 1000,
                "report_ad_rule", 0, "report_ad_rule_num", 0, "report_class", 0, "report_theater_num", 0,
                "is_active_report", false);
    }

    // ---- dramas ----

    private Drama drama(String id) {
        Drama d = dramas.get(parseId(id));
        if (d == null) throw error("短剧不存在");
        return d;
    }

    private Episode episode(String id) {
        Episode e = episodes.get(parseId(id));
        if (e == null) throw error("剧集不存在");
        return e;
    }

    /** An episode id gives its drama; a drama id gives the drama. */
    private Drama targetDrama(String id) {
        Episode e = episodes.get(parseId(id));
        return e != null ? e.drama : drama(id);
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Episode first(Drama d) {
        return episodes.get(d.id * 1000 + 1);
    }

    private String url(Req r, String file) {
        String host = r.ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/media/" + file;
    }

    private String cover(Req r, Drama d) {
        return url(r, "cover_" + d.id + ".png");
    }

    private int dramaLikes(Drama d) {
        int n = d.like_num;
        for (int i = 1; i <= d.total; i++) n += episodes.get(d.id * 1000 + i).likes;
        return n;
    }

    /** Episodes 1..checkpoint play: the drama's free ones, then every unlocked episode that follows on. */
    private int unlockedUpTo(User u, Drama d) {
        Set<Integer> set = u.unlocked.getOrDefault(d.id, Set.of());
        int n = Math.min(d.checkpoint, d.total);
        while (set.contains(n + 1)) n++;
        return n;
    }

    private boolean isUnlocked(User u, Episode e) {
        return e.num <= unlockedUpTo(u, e.drama) || u.unlocked.getOrDefault(e.drama.id, Set.of()).contains(e.num);
    }

    private Map<String, Object> episodeJson(Req r, User u, Episode e) {
        return map("id", e.id, "parent_id", e.drama.id, "num", e.num, "son_video_url", url(r, e.id + ".mp4"),
                "son_cover_url", cover(r, e.drama), "is_like", u.likes.contains(e.id), "like_num", e.likes,
                "share_num", e.shares);
    }

    private Map<String, Object> simpleJson(Req r, Drama d, int num) {
        return map("id", d.id, "theater_parent_id", d.id, "title", d.title, "total", d.total, "is_over", d.is_over,
                "image", cover(r, d), "cover_url", cover(r, d), "num", num, "currentPlayVideo", num);
    }

    private Object detail(Req r, User u, Drama d) {
        List<Object> items = new ArrayList<>();
        for (int i = 1; i <= d.total; i++) items.add(episodeJson(r, u, episodes.get(d.id * 1000 + i)));
        int up = unlockedUpTo(u, d);
        int[] last = u.history.get(d.id);
        return map("id", d.id, "title", d.title, "cover_url", cover(r, d), "total", d.total, "is_over", d.is_over,
                "is_copy", 0, "status", 1, "jump_ids", "", "theaters", items, "checkpoint", up, "unlock_num", up,
                "ad_unlock_number", d.ad_unlock_number, "kb", d.kb, "unlock_type", d.unlock_type,
                "front_checkpoint", d.front_checkpoint, "front_checkpoint_num", d.front_checkpoint_num,
                "front_checkpoint_duration", d.front_checkpoint_duration, "is_share", "1",
                "share_url", url(r, "share_" + d.id + ".html"), "introduction", d.introduction,
                "share_num", d.share_num, "share_title", d.title, "share_cover", cover(r, d),
                "share_introduction", d.introduction, "latest_watch_second", last == null ? 0 : last[1],
                "latest_watch_theater_id", last == null ? 0 : last[0], "like_num", dramaLikes(d),
                "is_collect", u.follows.contains(d.id) ? 1 : 0);
    }

    private Object parentList(Req r) {
        User u = r.viewer();
        int cls = parseId(r.get("class2_id"));
        List<Object> list = new ArrayList<>();
        for (Drama d : dramas.values()) {
            if (cls > 0 && d.class_id != cls) continue;
            list.add(map("id", d.id, "title", d.title, "cover_url", cover(r, d), "is_over", d.is_over,
                    "total", d.total, "class_all", d.class_name, "introduction", d.introduction, "itemType", 0,
                    "theater", episodeJson(r, u, first(d))));
        }
        return map("list", page(list, r.page(), r.size(20)), "total", list.size());
    }

    private List<Drama> byHot() {
        List<Drama> list = new ArrayList<>(dramas.values());
        list.sort((a, b) -> b.hot - a.hot);
        return list;
    }

    private Object hot(Req r) {
        List<Object> list = new ArrayList<>();
        for (Drama d : byHot()) {
            list.add(map("id", d.id, "title", d.title, "cover_url", cover(r, d), "is_over", d.is_over, "total", d.total));
        }
        return map("list", page(list, r.page(), r.size(20)), "total", list.size());
    }

    private Object recommend(Req r) {
        User u = r.viewer();
        List<Object> list = new ArrayList<>();
        for (Drama d : dramas.values()) {
            Episode e = first(d);
            list.add(map("parent_id", d.id, "title", d.title, "video_url", url(r, e.id + ".mp4"),
                    "theater_parent_total", d.total, "num", e.num, "is_over", d.is_over, "cover_url", cover(r, d),
                    "material_id", 0, "theater_id", e.id, "isCollect", u.follows.contains(d.id),
                    "share_url", url(r, "share_" + d.id + ".html"), "share_title", d.title,
                    "share_cover", cover(r, d), "share_introduction", d.introduction, "like_num", e.likes,
                    "share_num", e.shares, "is_like", u.likes.contains(e.id), "introduction", d.introduction,
                    "class_name", d.class_name));
        }
        return map("list", page(list, r.page(), r.size(40)));
    }

    private Object detailRecommend(Req r) {
        int except = parseId(r.get("theater_parent_id"));
        List<Object> list = new ArrayList<>();
        for (Drama d : byHot()) {
            if (d.id == except) continue;
            list.add(map("id", d.id, "title", d.title, "cover_url", cover(r, d), "introduction", d.introduction,
                    "like_num", dramaLikes(d), "total", d.total, "is_over", d.is_over));
        }
        return map("list", page(list, r.page(), r.size(3)));
    }

    // ---- watch history, follows, likes ----

    private void watched(User u, Episode e, int second) {
        int[] prev = u.history.remove(e.drama.id);
        u.history.put(e.drama.id, new int[]{e.id, second < 0 ? (prev != null && prev[0] == e.id ? prev[1] : 0) : second});
    }

    private Object recentLook(Req r) {
        String target = r.need("target_id");
        Episode e = episodes.get(parseId(target));
        watched(r.user(), e != null ? e : first(drama(target)), -1);
        return "ok";
    }

    private Object watchSave(Req r) {
        Episode e = episode(r.need("theater_id"));
        if (e.drama.id != parseId(r.need("theater_parent_id"))) throw error("剧集不属于该短剧");
        watched(r.user(), e, Math.max(0, r.num("second", 0)));
        return "ok";
    }

    private Object doingLook(Req r) {
        User u = r.user();
        Drama d = targetDrama(r.need("target_id"));
        int category = r.num("category", 1);
        if (category == 1) {
            u.follows.remove(d.id);
            u.follows.add(d.id);
            r.msg = "已追剧";
        } else if (category == 2) {
            u.follows.remove(d.id);
            r.msg = "已取消追剧";
        } else {
            throw error("category 只能是 1 或 2");
        }
        return r.msg;
    }

    private Object follows(Req r) {
        User u = r.user();
        List<Object> list = new ArrayList<>();
        for (int id : reversed(u.follows)) {
            Drama d = dramas.get(id);
            int[] last = u.history.get(id);
            list.add(simpleJson(r, d, last == null ? 1 : last[0] % 1000));
        }
        int page = r.p.containsKey("page") ? r.num("page", 1) : r.page();
        int size = r.p.containsKey("size") ? r.num("size", 20) : r.size(20);
        return map("list", page(list, page, size), "total", list.size());
    }

    private Object like(Req r) {
        User u = r.user();
        Episode e = episode(r.need("target_id"));
        if (u.likes.remove(e.id)) {
            e.likes--;
            r.msg = "已取消点赞";
            return "0";
        }
        u.likes.add(e.id);
        e.likes++;
        r.msg = "点赞成功";
        return "1";
    }

    private Object likeRecord(Req r) {
        User u = r.user();
        List<Object> list = new ArrayList<>();
        for (int id : reversed(u.likes)) {
            Episode e = episodes.get(id);
            list.add(simpleJson(r, e.drama, e.num));
        }
        return map("list", page(list, r.page(), r.size(20)), "total", list.size());
    }

    private Object historyList(Req r) {
        User u = r.user();
        List<Object> list = new ArrayList<>();
        for (int id : reversed(u.history.keySet())) {
            Map<String, Object> m = simpleJson(r, dramas.get(id), u.history.get(id)[0] % 1000);
            m.put("second", u.history.get(id)[1]);
            list.add(m);
        }
        return map("list", page(list, r.page(), r.size(18)), "total", list.size());
    }

    private Object share(Req r) {
        r.user();
        Episode e = episodes.get(parseId(r.need("target_id")));
        Drama d = e != null ? e.drama : drama(r.get("target_id"));
        if (e != null) e.shares++;
        d.share_num++;
        r.msg = "分享成功";
        return r.msg;
    }

    private static <T> List<T> reversed(Set<T> set) {
        List<T> list = new ArrayList<>(set);
        java.util.Collections.reverse(list);
        return list;
    }

    // ---- unlocks and coins ----

    /**
     * Unlock after a rewarded ad: the drama's ad_unlock_number episodes after the unlocked ones, never the
     * front_checkpoint episode or later (those take VIP or coins). An episode already unlocked (as after a
     * coin unlock) changes nothing.
     */
    private Object adSave(Req r) {
        User u = r.user();
        String tid = r.get("theater_id");
        Episode e = tid.isEmpty() ? null : episodes.get(parseId(tid));
        Drama d = e != null ? e.drama : drama(r.need("theater_parent_id"));
        if (e == null || !isUnlocked(u, e)) {
            int from = unlockedUpTo(u, d) + 1, to = Math.min(d.total, from + Math.max(1, d.ad_unlock_number) - 1);
            if (d.front_checkpoint > 0) to = Math.min(to, d.front_checkpoint - 1);
            if (from > to) throw error("该集需开通会员或使用看币解锁");
            Set<Integer> set = u.unlocked.computeIfAbsent(d.id, k -> new TreeSet<>());
            for (int i = from; i <= to; i++) set.add(i);
        }
        r.msg = "解锁成功";
        return detail(r, u, d);
    }

    private Object consume(Req r) {
        User u = r.user();
        Episode e = episode(r.need("theater_id"));
        if (isUnlocked(u, e)) {
            r.msg = "已解锁";
            return userJson(u);
        }
        int price = e.drama.kb > 0 ? e.drama.kb : r.num("tickets", 0);
        if (price <= 0) throw error("价格不正确");
        if (u.tickets + u.sendTickets < price) throw error("看币余额不足");
        int fromSend = Math.min(u.sendTickets, price);
        u.sendTickets -= fromSend;
        u.tickets -= price - fromSend;
        u.unlocked.computeIfAbsent(e.drama.id, k -> new TreeSet<>()).add(e.num);
        String info = r.get("theater_info").isEmpty() ? e.drama.title + " 第" + e.num + "集" : r.get("theater_info");
        u.coinSpends.add(0, map("id", nextRecordId++, "title", "解锁剧集", "created_at", now(), "theater_info", info,
                "tickets", price, "theater_id", e.id, "account_id", u.id));
        r.msg = "解锁成功";
        return userJson(u);
    }

    // ---- goods and orders (payment stays unpaid: nothing here pays) ----

    // The same notices as lines of text ("who what"), the form the VIP page's marquee reads.
    private List<String> marqueeLines() {
        List<String> lines = new ArrayList<>();
        for (JsonElement m : data.getAsJsonArray("marquee")) {
            lines.add(m.getAsJsonObject().get("user_name").getAsString() + " " + m.getAsJsonObject().get("desc").getAsString());
        }
        return lines;
    }

    private List<JsonObject> goods(Req r) {
        int cat = parseId(r.get(r.p.containsKey("category_id") ? "category_id" : "type"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : data.getAsJsonArray("goods")) {
            if (cat <= 0 || g.getAsJsonObject().get("category_id").getAsInt() == cat) list.add(g.getAsJsonObject());
        }
        return list;
    }

    private Object newOrder(Req r) {
        User u = r.user();
        String payType = r.need("pay_type");
        if (!payType.equals("alipay") && !payType.equals("wechat")) throw error("不支持的支付方式");
        int id = parseId(r.need("good_id"));
        JsonObject good = null;
        for (JsonElement g : data.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) good = g.getAsJsonObject();
        }
        if (good == null) throw error("商品不存在");
        float price = good.get("shop_price").getAsFloat();
        String sn = "SO" + System.currentTimeMillis() + nextRecordId;
        u.orders.add(0, map("id", nextRecordId++, "order_sn", sn, "status", "WAIT_BUYER_PAY",
                "account_id", String.valueOf(u.id), "order_mount", price,
                "tickets", good.get("tickets").getAsInt() + good.get("send_tickets").getAsInt(), "created_at", now(),
                "goods", good, "pay_type", payType));
        // The Alipay, WeChat and Xiaomi payment fields are empty or unsigned, so no payment SDK
        // can take a real payment from this answer, and the order stays WAIT_BUYER_PAY.
        return map("order_sn", sn, "pay_type", payType, "ali_pay_param", "", "sign_info", "",
                "data", map("appid", "", "partnerid", "", "prepayid", sn, "packageValue", "", "noncestr", newToken(),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "paySign", ""),
                "xmcp_pay_param", map("appID", "", "appKey", "", "cpOrderId", sn, "cpUserInfo", String.valueOf(u.id),
                        "feeValue", Math.round(price * 100)));
    }

    /**
     * Nothing here ever pays an order or adds coins: a known order number gets 订单未支付, and any
     * other gets 订单不存在.
     */
    private Object payNotify(Req r) {
        String sn = r.need("order_sn");
        for (Map<String, Object> o : r.user().orders) {
            if (sn.equals(o.get("order_sn"))) throw error("订单未支付");
        }
        throw error("订单不存在");
    }

    private Object cashFlow(Req r) {
        User u = r.user();
        int lastId = r.num("last_id", 0);
        List<Object> list = new ArrayList<>();
        int next = lastId;
        for (Map<String, Object> m : u.cash) {
            int id = ((Number) m.get("id")).intValue();
            if ((lastId <= 0 || id < lastId) && list.size() < 10) {
                list.add(m);
                next = id;
            }
        }
        return map("last_id", next, "list", list);
    }

    /** Adds a cash record; type 1 is income, 2 is spending. */
    private void cashFlow(User u, String source, int type, int fen) {
        u.cashFen += type == 1 ? fen : -fen;
        u.cash.add(0, map("id", nextRecordId++, "source_type", source, "time", System.currentTimeMillis() / 1000,
                "type", type, "amount", fen));
    }

    /**
     * Withdrawal to WeChat (type 1, payee_id the openid) or Alipay (type 2, payee_id the account): one of the
     * offered amounts, in fen, at most the cash balance; the payee is kept as the bound account of that type.
     */
    private Object withdraw(Req r) {
        User u = r.user();
        if (!u.login) throw error("请先登录");
        int type = r.num("type", 0), fen = r.num("amount", 0);
        if (type != 1 && type != 2) throw error("不支持的提现方式");
        String name = r.need("payee_name"), id = r.need("payee_id");
        boolean offered = false;
        for (JsonElement a : data.getAsJsonArray("withdraw_amounts")) offered |= a.getAsInt() == fen;
        if (!offered) throw error("提现金额不正确");
        if (fen > u.cashFen) throw error("提现余额不足 快去福利页赚钱");
        u.payees.put(type, map("type", type, "payee_name", name, "payee_id", id));
        // No money reaches WeChat or Alipay: the withdrawal only lowers cashFen and adds a
        // spending record, and the payee is kept so cash/bind_info can show it.
        cashFlow(u, type == 1 ? "提现到微信" : "提现到支付宝", 2, fen);
        r.msg = "提现已发起，预计1-3个工作日到账";
        return r.msg;
    }

    // ---- helpers ----

    private static ApiError error(String msg) {
        return new ApiError("error", msg);
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = (page - 1) * size;
        return from >= list.size() ? List.of() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
