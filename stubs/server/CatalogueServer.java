// Stand-in for the app's backend (not the real server, which can't be had): a small HTTP server on
// loopback that answers every action of stubs/server/API.md from a catalogue file and from the
// requests, keeps accounts and the rest in memory, and serves placeholder pictures and small HLS
// streams. It sells nothing: it pays only the free rewards the catalogue names (check-in, tasks,
// invites) once their condition holds; only a test's own Java call (setPoints / setVip / addCard)
// sets points or VIP directly or adds a card key.
//
// Start: java server.CatalogueServer stubs/server/catalogue.json [port]   (prints the base URL)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class CatalogueServer {
    private static final Pattern USER_NAME = Pattern.compile("^[a-zA-Z0-9][a-zA-Z0-9_]{3,19}$");
    private static final int PAGE_SIZE = 24;
    private static final int COMMENT_PAGE = 20;
    private static final int COMMENT_MAX_LEN = 300;

    private final Map<String, Object> cat;
    private final Map<Integer, Map<String, Object>> titles = new LinkedHashMap<>();
    /** Type id → type object; subs included. */
    private final Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
    /** Sub-type id → parent type id. */
    private final Map<Integer, Integer> parentOf = new HashMap<>();
    private final Map<Integer, Map<String, Object>> sources = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> actors = new LinkedHashMap<>();

    private final Map<String, Store.Account> accounts = new LinkedHashMap<>();
    private final Map<String, Store.Account> byToken = new HashMap<>();
    private final Map<Integer, Store.CommentRec> comments = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> replyNotices = new HashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<Integer, Integer> extraHits = new HashMap<>();
    private final List<Map<String, Object>> crashReports = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> wants = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final List<Map<String, Object>> adHits = new ArrayList<>();
    private final List<Map<String, Object>> commentReports = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    /** Card number → {secret, points, VIP days}, each added by a test and used up once. */
    private final Map<String, Object[]> cards = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;
    private int nextCommentId = 1;
    private int nextNoticeId = 1;
    private int nextMessageId = 1;

    private HttpServer http;
    private ExecutorService pool;
    private String base = "";

    /** Reads the catalogue (JSON, see stubs/server/catalogue.json). */
    public CatalogueServer(String cataloguePath) throws IOException {
        this(Paths.get(cataloguePath));
    }

    public CatalogueServer(Path catalogue) throws IOException {
        this(Files.readString(catalogue, StandardCharsets.UTF_8), 0);
    }

    private CatalogueServer(String json, int unused) {
        Object root = Json.parse(json);
        if (!(root instanceof Map)) throw new IllegalArgumentException("catalogue is not a JSON object");
        cat = Json.asMap(root);
        for (Object t : Json.arr(cat, "types")) {
            int id = (int) Json.num(t, "id", 0);
            types.put(id, Json.asMap(t));
            for (Object s : Json.arr(t, "subs")) {
                int sid = (int) Json.num(s, "id", 0);
                types.put(sid, Json.asMap(s));
                parentOf.put(sid, id);
            }
        }
        for (Object s : Json.arr(cat, "sources")) {
            sources.put((int) Json.num(s, "sid", 0), Json.asMap(s));
        }
        for (Object t : Json.arr(cat, "titles")) {
            titles.put((int) Json.num(t, "id", 0), Json.asMap(t));
        }
        for (Object a : Json.arr(cat, "actors")) {
            actors.put(Json.str(a, "name", ""), Json.asMap(a));
        }
        for (Object m : Json.arr(cat, "messages")) {
            Map<String, Object> msg = new LinkedHashMap<>(Json.asMap(m));
            int id = (int) Json.num(msg, "id", 0);
            if (id <= 0) msg.put("id", id = nextMessageId);
            nextMessageId = Math.max(nextMessageId, id + 1);
            messages.add(msg);
        }
    }

    // ---- life cycle ----

    /** Starts on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) return http.getAddress().getPort();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "catalogue-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return http.getAddress().getPort();
    }

    public synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** http://127.0.0.1:<port>, the value for the app's `base` setting. */
    public synchronized String baseUrl() {
        return base;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java server.CatalogueServer <catalogue.json> [port]");
            System.exit(2);
        }
        CatalogueServer server = new CatalogueServer(args[0]);
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---- calls for tests (not reachable over HTTP) ----

    /** Sets the points of a registered account; false when there is no such account. */
    public synchronized boolean setPoints(String userName, int points) {
        Store.Account a = accounts.get(userName);
        if (a == null) return false;
        int diff = points - a.points;
        a.points = points;
        logPoints(a, "测试调整", Math.abs(diff), diff < 0, "");
        return true;
    }

    /** Gives a registered account VIP for the given days from now (first plan); 0 or less ends it. */
    public synchronized boolean setVip(String userName, int days) {
        Store.Account a = accounts.get(userName);
        if (a == null) return false;
        if (days <= 0) {
            a.vipUntil = 0;
            a.groupId = 0;
        } else {
            a.vipUntil = now() + days * 86400L;
            List<Object> plans = Json.arr(Json.obj(cat, "vip"), "plans");
            a.groupId = plans.isEmpty() ? 1 : (int) Json.num(plans.get(0), "groupId", 1);
        }
        return true;
    }

    /** Adds a card key (bought outside the app) holding points and/or VIP days; /vip/card uses it up once. */
    public synchronized void addCard(String card, String secret, int points, int vipDays) {
        cards.put(card, new Object[] {secret, points, vipDays});
    }

    public synchronized int getPoints(String userName) {
        Store.Account a = accounts.get(userName);
        return a == null ? 0 : a.points;
    }

    /** VIP end in unix seconds, 0 when none. */
    public synchronized long getVipUntil(String userName) {
        Store.Account a = accounts.get(userName);
        return a == null ? 0 : a.vipUntil;
    }

    /** Registers an account directly and returns a fresh token for it, or null if the name is taken. */
    public synchronized String createAccount(String userName, String password) {
        if (accounts.containsKey(userName)) return null;
        Store.Account a = new Store.Account(nextUid++, userName, password, now());
        accounts.put(userName, a);
        return issueToken(a);
    }

    /** Adds a site message (as the message center shows it); returns its id. */
    public synchronized int addMessage(String title, String body, int vodId) {
        return addMessage(title, body, vodId, false);
    }

    /** Adds a site message; with push set the app also shows it as a notification. */
    public synchronized int addMessage(String title, String body, int vodId, boolean push) {
        int id = nextMessageId++;
        messages.add(Json.map("id", (long) id, "title", title, "body", body, "url", "", "vodId", (long) vodId,
                "push", push, "time", now()));
        return id;
    }

    /** Offers a newer app release to the update check; its package is served at the catalogue's download path. */
    public synchronized void setAppVersion(int versionCode, String versionName) {
        Map<String, Object> a = Json.obj(cat, "app");
        a.put("versionCode", (long) versionCode);
        a.put("versionName", versionName);
        cat.put("app", a);
    }

    /** The synced value an account stored under key (fav, hist, fav_del, hist_del), or null. */
    public synchronized String getSyncData(String userName, String key) {
        Store.Account a = accounts.get(userName);
        return a == null ? null : a.sync.get(key);
    }

    public synchronized List<Map<String, Object>> crashReports() {
        return new ArrayList<>(crashReports);
    }

    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<Map<String, Object>> movieRequests() {
        return new ArrayList<>(wants);
    }

    public synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    public synchronized List<Map<String, Object>> adHits() {
        return new ArrayList<>(adHits);
    }

    public synchronized List<Map<String, Object>> commentReports() {
        return new ArrayList<>(commentReports);
    }

    /** Every path or action received, in order (e.g. "/app/home", "/media/101/1/1/index.m3u8"). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/api.php".equals(path)) {
                Map<String, String> p = params(ex);
                String action = p.getOrDefault("s", "");
                String token = ex.getRequestHeaders().getFirst("X-App-Token");
                Map<String, Object> answer;
                synchronized (this) {
                    requests.add(action);
                    answer = api(action, p, token == null ? "" : token.trim());
                    answer.put("time", now());
                }
                send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (this) {
                requests.add(path);
            }
            String[] part = path.split("/");
            if (path.startsWith("/pic/") && part.length == 4 && part[3].endsWith(".png")) {
                String name = URLDecoder.decode(part[3].substring(0, part[3].length() - 4), StandardCharsets.UTF_8);
                picture(ex, part[2], name);
                return;
            }
            if (path.startsWith("/media/") && part.length == 6) {
                int id = toInt(part[2]);
                int sid = toInt(part[3]);
                int nid = toInt(part[4]);
                if (episodeName(titles.get(id), sid, nid) == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else if ("index.m3u8".equals(part[5])) {
                    send(ex, 200, "application/vnd.apple.mpegurl",
                            Media.playlist(segments(titles.get(id))).getBytes(StandardCharsets.UTF_8));
                } else if (part[5].endsWith(".ts") && toInt(part[5].substring(0, part[5].length() - 3)) >= 0
                        && toInt(part[5].substring(0, part[5].length() - 3)) < segments(titles.get(id))) {
                    send(ex, 200, "video/mp2t", Media.segment(toInt(part[5].substring(0, part[5].length() - 3))));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.startsWith("/download/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", Media.apk(Json.str(Json.obj(cat, "app"), "versionName", "")));
                return;
            }
            if (path.startsWith("/web/") && part.length == 5 && part[4].endsWith(".html")) {
                int id = toInt(part[2]);
                String ep = episodeName(titles.get(id), toInt(part[3]), toInt(part[4].substring(0, part[4].length() - 5)));
                if (ep != null) {
                    String url = mediaUrl(id, toInt(part[3]), toInt(part[4].substring(0, part[4].length() - 5)));
                    String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(Json.str(titles.get(id), "name", ""))
                            + " " + esc(ep) + "</title></head><body style=\"margin:0;background:#000\"><video src=\"" + url
                            + "\" controls autoplay style=\"width:100%\"></video></body></html>";
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void picture(HttpExchange ex, String kind, String name) throws IOException {
        int w;
        int h;
        switch (kind) {
            case "vod": w = 300; h = 420; break;
            case "slide": w = 640; h = 280; break;
            case "ad": w = 640; h = 200; break;
            case "actor": w = 200; h = 200; break;
            case "avatar": w = 96; h = 96; break;
            default:
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        String seed = ("slide".equals(kind) ? "vod" : kind) + ":" + name;
        byte[] png;
        synchronized (pictures) {
            png = pictures.get(kind + ":" + name);
            if (png == null) {
                png = Media.png(seed, w, h);
                pictures.put(kind + ":" + name, png);
            }
        }
        send(ex, 200, "image/png", png);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        String range = ex.getRequestHeaders().getFirst("Range");
        if (status == 200 && !type.startsWith("application/json")) {
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            // A single "bytes=a-b" or "bytes=a-" range is answered with 206.
            java.util.regex.Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
            if (m != null && m.matches()) {
                long from = Long.parseLong(m.group(1));
                long to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Long.parseLong(m.group(2)), body.length - 1);
                if (from >= body.length || from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                status = 206;
                body = java.util.Arrays.copyOfRange(body, (int) from, (int) to + 1);
            }
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Query parameters plus a form or JSON body (body values win). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            raw = b.toByteArray();
        }
        if (raw.length == 0) return p;
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if ((type != null && type.contains("json")) || body.trim().startsWith("{")) {
            try {
                Object o = Json.parse(body.trim());
                if (o instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                        Object v = e.getValue();
                        p.put(String.valueOf(e.getKey()), v == null ? "" : v instanceof String ? (String) v : Json.write(v));
                    }
                    return p;
                }
            } catch (IllegalArgumentException ignored) {
                // not JSON: read as a form
            }
        }
        parseForm(body, p);
        return p;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- answers ----

    private static Map<String, Object> ok(Object data, String msg) {
        return Json.map("code", 1L, "msg", msg, "data", data);
    }

    private static Map<String, Object> ok(Object data) {
        return ok(data, "ok");
    }

    private static Map<String, Object> fail(int code, String msg) {
        return Json.map("code", (long) code, "msg", msg, "data", null);
    }

    /** Thrown inside an action to answer with an error code. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private Map<String, Object> api(String action, Map<String, String> p, String token) {
        try {
            return dispatch(action, p, token);
        } catch (Refusal r) {
            return fail(r.code, r.getMessage());
        }
    }

    private Map<String, Object> dispatch(String action, Map<String, String> p, String token) {
        switch (action) {
            case "/app/config":
                return ok(Json.map("site_name", siteName(), "lines", lines(), "app", appMeta()));
            case "/app/home":
                return ok(home());
            case "/app/lists":
                return ok(lists(p));
            case "/app/detail":
                return ok(detail(title(p.get("id")), optionalUser(token)));
            case "/app/play":
                return ok(play(p, optionalUser(token)));
            case "/app/search":
                return ok(search(p));
            case "/app/suggest":
                return ok(suggest(p.getOrDefault("wd", "")));
            case "/app/actor":
                return ok(actorPage(p));
            case "/app/want":
                return want(p, optionalUser(token));
            case "/app/updates":
                return ok(updates(p.getOrDefault("ids", "")));
            case "/app/ad":
                adHits.add(Json.map("id", (long) toInt(p.get("id")), "act", p.getOrDefault("act", ""), "time", now()));
                return ok(null);
            case "/app/event":
                return event(p.getOrDefault("events", ""), optionalUser(token));
            case "/app/crash":
                if (p.getOrDefault("log", "").isEmpty()) throw new Refusal(0, "日志为空");
                crashReports.add(Json.map("log", p.get("log"), "version", p.getOrDefault("version", ""),
                        "device", p.getOrDefault("device", ""), "time", now()));
                return ok(null, "已收到");
            case "/app/feedback":
                return feedback(p, optionalUser(token));
            case "/user/login":
                return login(p);
            case "/user/register":
                return register(p);
            case "/user/info":
                return ok(user(requireUser(token), token));
            case "/user/nickname":
                return nickname(requireUser(token), token, p.getOrDefault("nick", ""));
            case "/user/password":
                return password(requireUser(token), p);
            case "/user/delete":
                return deleteAccount(requireUser(token), p.getOrDefault("password", ""));
            case "/user/sync_get": {
                Store.Account a = requireUser(token);
                String key = syncKey(p.get("key"));
                return ok(Json.map("key", key, "value", a.sync.getOrDefault(key, "")));
            }
            case "/user/sync_put": {
                Store.Account a = requireUser(token);
                String key = syncKey(p.get("key"));
                String value = p.getOrDefault("value", "");
                if (value.length() > 2 * 1024 * 1024) throw new Refusal(0, "数据过大");
                a.sync.put(key, value);
                return ok(null, "已同步");
            }
            case "/user/messages":
                return ok(messages(p, optionalUser(token)));
            case "/vip/info":
                return ok(vipInfo(optionalUser(token)));
            case "/vip/checkin":
                return checkin(requireUser(token));
            case "/vip/upgrade":
                return upgrade(requireUser(token), toInt(p.get("group_id")), p.getOrDefault("code", ""));
            case "/vip/card":
                return useCard(requireUser(token), p.getOrDefault("card", "").trim(), p.getOrDefault("pass", "").trim());
            case "/vip/unlock":
                return unlock(requireUser(token), title(p.get("id")));
            case "/vip/points_log": {
                Store.Account a = requireUser(token);
                List<Map<String, Object>> list = new ArrayList<>(a.pointsLog);
                Collections.reverse(list);
                return ok(Json.map("list", list));
            }
            case "/vip/task":
                return claimTask(requireUser(token), p.getOrDefault("task", ""));
            case "/vip/invite_bind":
                return inviteBind(requireUser(token), p.getOrDefault("code", "").trim());
            case "/vip/tab_config":
                return ok(Json.obj(Json.obj(cat, "tab_config"), p.getOrDefault("key", "")));
            case "/comment/list":
                return ok(commentList(p, optionalUser(token)));
            case "/comment/replies":
                return ok(commentReplies(p, optionalUser(token)));
            case "/comment/post":
                return postComment(requireUser(token), p);
            case "/comment/like":
                return likeComment(requireUser(token), toInt(p.get("id")), toInt(p.getOrDefault("like", "1")) != 0);
            case "/comment/delete":
                return deleteComment(requireUser(token), toInt(p.get("id")));
            case "/comment/report":
                return reportComment(requireUser(token), p);
            default:
                return fail(404, "未知接口 " + action);
        }
    }

    // ---- catalogue answers ----

    private String siteName() {
        return Json.str(Json.obj(cat, "site"), "name", "");
    }

    private String withBase(String s) {
        return s.replace("{base}", base);
    }

    private List<Object> lines() {
        List<Object> out = new ArrayList<>();
        for (Object l : Json.arr(Json.obj(cat, "app"), "lines")) out.add(withBase(String.valueOf(l)));
        if (out.isEmpty()) out.add(base);
        return out;
    }

    /** Segments of each stream: the title's own hls.segments, else the catalogue's. */
    private int segments(Map<String, Object> t) {
        return (int) Math.max(1, Json.num(Json.obj(t, "hls"), "segments", Json.num(Json.obj(cat, "hls"), "segments", 5)));
    }

    private int maxMessageId() {
        int max = 0;
        for (Map<String, Object> m : messages) max = Math.max(max, (int) Json.num(m, "id", 0));
        return max;
    }

    private Map<String, Object> appMeta() {
        Map<String, Object> a = Json.obj(cat, "app");
        Map<String, Object> n = Json.obj(a, "notice");
        return Json.map(
                "version_code", Json.num(a, "versionCode", 0),
                "version_name", Json.str(a, "versionName", ""),
                "download", withBase(Json.str(a, "download", "")),
                "notes", Json.str(a, "notes", ""),
                "min_code", Json.num(a, "minCode", 0),
                "notice", Json.map("ver", Json.num(n, "version", 0), "text", Json.str(n, "text", ""),
                        "url", withBase(Json.str(n, "url", ""))),
                "msg_latest", (long) maxMessageId(),
                "stat", Json.bool(a, "stat", false),
                "share_on", Json.bool(a, "shareOn", false),
                "share_label", Json.str(a, "shareLabel", ""),
                "share_hint", Json.str(a, "shareHint", ""),
                "share_text", Json.str(a, "shareText", ""),
                "share_url", withBase(Json.str(a, "shareUrl", "")),
                "lines", lines());
    }

    private List<Object> typeList() {
        List<Object> out = new ArrayList<>();
        for (Object t : Json.arr(cat, "types")) {
            List<Object> subs = new ArrayList<>();
            for (Object s : Json.arr(t, "subs")) {
                subs.add(Json.map("id", Json.num(s, "id", 0), "name", Json.str(s, "name", ""), "subs", new ArrayList<>()));
            }
            out.add(Json.map("id", Json.num(t, "id", 0), "name", Json.str(t, "name", ""), "subs", subs));
        }
        return out;
    }

    private Map<String, Object> home() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("site_name", siteName());
        d.put("search_hint", Json.str(Json.obj(cat, "site"), "searchHint", ""));
        d.put("types", typeList());
        List<Object> banner = new ArrayList<>();
        for (Object b : Json.arr(cat, "banners")) {
            Map<String, Object> t = titles.get((int) Json.num(b, "vodId", 0));
            if (t == null) continue;
            Map<String, Object> c = card(t);
            String title = Json.str(b, "title", "");
            if (!title.isEmpty()) c.put("remarks", title);
            banner.add(c);
        }
        d.put("banner", banner);
        d.put("hot", cards(sorted(new ArrayList<>(titles.values()), "hits"), 12));
        d.put("latest", cards(sorted(new ArrayList<>(titles.values()), "time"), 12));
        List<Object> sections = new ArrayList<>();
        for (Object s : Json.arr(cat, "sections")) {
            int tid = (int) Json.num(s, "tid", 0);
            List<Map<String, Object>> in = new ArrayList<>();
            for (Map<String, Object> t : titles.values()) if (inType(t, tid)) in.add(t);
            sections.add(Json.map("id", (long) tid, "name", Json.str(s, "name", ""),
                    "list", cards(sorted(in, Json.str(s, "by", "time")), (int) Json.num(s, "size", 6))));
        }
        d.put("sections", sections);
        d.put("app", appMeta());
        List<Object> ads = new ArrayList<>();
        for (Object a : Json.arr(cat, "ads")) {
            long id = Json.num(a, "id", 0);
            String image = Json.str(a, "image", "");
            ads.add(Json.map("id", id, "title", Json.str(a, "title", ""),
                    "image", image.isEmpty() ? base + "/pic/ad/" + id + ".png" : withBase(image),
                    "url", withBase(Json.str(a, "url", "")), "vod_id", Json.num(a, "vodId", 0),
                    "skip_vip", Json.bool(a, "skipVip", true), "skip_sec", Json.num(a, "skipSec", 5),
                    "position", Json.str(a, "position", "home")));
        }
        d.put("ads", Json.map("items", ads));
        return d;
    }

    private boolean inType(Map<String, Object> t, int tid) {
        if (tid <= 0) return true;
        int type = (int) Json.num(t, "type", 0);
        return type == tid || parentOf.getOrDefault(type, -1) == tid;
    }

    private int hits(Map<String, Object> t) {
        int id = (int) Json.num(t, "id", 0);
        return (int) Json.num(t, "hits", 0) + extraHits.getOrDefault(id, 0);
    }

    private static double score(Map<String, Object> t) {
        try {
            return Double.parseDouble(Json.str(t, "score", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Sorted copy: by hits, score or (default) time, newest/highest first, then by id. */
    private List<Map<String, Object>> sorted(List<Map<String, Object>> in, String by) {
        Comparator<Map<String, Object>> c;
        switch (by == null ? "" : by) {
            case "hits":
                c = Comparator.comparingInt(this::hits).reversed();
                break;
            case "score":
                c = Comparator.comparingDouble(CatalogueServer::score).reversed();
                break;
            default:
                c = Comparator.comparingLong((Map<String, Object> t) -> Json.num(t, "time", 0)).reversed();
        }
        List<Map<String, Object>> out = new ArrayList<>(in);
        out.sort(c.thenComparing(t -> -Json.num(t, "id", 0)));
        return out;
    }

    private List<Object> cards(List<Map<String, Object>> in, int max) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : in) {
            if (out.size() >= max) break;
            out.add(card(t));
        }
        return out;
    }

    private String typeName(int type) {
        Map<String, Object> t = types.get(type);
        return t == null ? "" : Json.str(t, "name", "");
    }

    private static String join(List<Object> l) {
        StringBuilder b = new StringBuilder();
        for (Object o : l) {
            if (b.length() > 0) b.append(',');
            b.append(o);
        }
        return b.toString();
    }

    private String pic(Map<String, Object> t) {
        String pic = Json.str(t, "pic", "");
        return pic.isEmpty() ? base + "/pic/vod/" + Json.num(t, "id", 0) + ".png" : withBase(pic);
    }

    private Map<String, Object> card(Map<String, Object> t) {
        long id = Json.num(t, "id", 0);
        return Json.map("id", id, "name", Json.str(t, "name", ""), "pic", pic(t),
                "remarks", Json.str(t, "remarks", ""), "year", Json.str(t, "year", ""),
                "area", Json.str(t, "area", ""), "score", Json.str(t, "score", ""), "hits", (long) hits(t),
                "type_name", typeName((int) Json.num(t, "type", 0)), "actor", join(Json.arr(t, "actors")),
                "blurb", Json.str(t, "blurb", ""), "slide", base + "/pic/slide/" + id + ".png",
                "time", Json.num(t, "time", 0));
    }

    private Map<String, Object> page(List<Map<String, Object>> all, int page, int limit) {
        int total = all.size();
        int pageCount = Math.max(1, (total + limit - 1) / limit);
        int from = Math.min(total, (page - 1) * limit);
        return Json.map("page", (long) page, "page_count", (long) pageCount, "total", (long) total,
                "list", cards(all.subList(from, Math.min(total, from + limit)), limit));
    }

    private static boolean filterSet(String v) {
        return v != null && !v.isEmpty() && !"全部".equals(v) && !"all".equalsIgnoreCase(v) && !"0".equals(v);
    }

    private Map<String, Object> lists(Map<String, String> p) {
        int tid = toInt(p.get("tid"));
        int cls = toInt(p.get("class"));
        String area = p.get("area");
        String year = p.get("year");
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> t : titles.values()) {
            if (!inType(t, tid)) continue;
            if (cls > 0 && Json.num(t, "type", 0) != cls) continue;
            if (filterSet(area) && !area.equals(Json.str(t, "area", ""))) continue;
            if (filterSet(year) && !year.equals(Json.str(t, "year", ""))) continue;
            in.add(t);
        }
        return page(sorted(in, p.getOrDefault("by", "time")), Math.max(1, toInt(p.get("page"))), limit(p));
    }

    private static int limit(Map<String, String> p) {
        int limit = toInt(p.get("limit"));
        return limit <= 0 ? PAGE_SIZE : Math.min(limit, 100);
    }

    private boolean matches(Map<String, Object> t, String q) {
        if (lower(Json.str(t, "name", "")).contains(q)) return true;
        if (lower(Json.str(t, "director", "")).contains(q)) return true;
        if (lower(Json.str(t, "tag", "")).contains(q)) return true;
        for (Object a : Json.arr(t, "actors")) if (lower(String.valueOf(a)).contains(q)) return true;
        return false;
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    private Map<String, Object> search(Map<String, String> p) {
        String q = lower(p.getOrDefault("wd", "").trim());
        List<Map<String, Object>> in = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Map<String, Object> t : titles.values()) if (matches(t, q)) in.add(t);
        }
        // Titles whose name holds the keyword come first, then the rest, each by hits.
        List<Map<String, Object>> byHits = sorted(in, "hits");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : byHits) if (lower(Json.str(t, "name", "")).contains(q)) out.add(t);
        for (Map<String, Object> t : byHits) if (!out.contains(t)) out.add(t);
        return page(out, Math.max(1, toInt(p.get("page"))), limit(p));
    }

    private Map<String, Object> suggest(String wd) {
        String q = lower(wd.trim());
        List<Object> list = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Map<String, Object> t : sorted(new ArrayList<>(titles.values()), "hits")) {
                if (list.size() >= 10) break;
                if (!matches(t, q)) continue;
                list.add(Json.map("id", Json.num(t, "id", 0), "name", Json.str(t, "name", ""),
                        "sub", typeName((int) Json.num(t, "type", 0)), "remarks", Json.str(t, "remarks", ""),
                        "year", Json.str(t, "year", "")));
            }
        }
        return Json.map("list", list);
    }

    private Map<String, Object> actorPage(Map<String, String> p) {
        String name = p.getOrDefault("name", "").trim();
        if (name.isEmpty()) throw new Refusal(0, "缺少演员名");
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> t : titles.values()) {
            for (Object a : Json.arr(t, "actors")) if (name.equals(String.valueOf(a))) in.add(t);
        }
        Map<String, Object> info = actors.get(name);
        if (info == null && in.isEmpty()) throw new Refusal(0, "没有找到这位演员");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", name);
        d.put("actor", Json.map("name", name, "pic", base + "/pic/actor/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20") + ".png",
                "blurb", Json.str(info, "blurb", ""), "area", Json.str(info, "area", ""),
                "birthday", Json.str(info, "birthday", ""), "content", Json.str(info, "content", "")));
        d.putAll(page(sorted(in, "time"), Math.max(1, toInt(p.get("page"))), limit(p)));
        return d;
    }

    private Map<String, Object> title(String id) {
        Map<String, Object> t = titles.get(toInt(id));
        if (t == null) throw new Refusal(0, "影片不存在或已下架");
        return t;
    }

    private static String episodeName(Map<String, Object> t, int sid, int nid) {
        if (t == null) return null;
        for (Object s : Json.arr(t, "sources")) {
            if (Json.num(s, "sid", 0) != sid) continue;
            List<Object> eps = Json.arr(s, "episodes");
            return nid >= 1 && nid <= eps.size() ? String.valueOf(eps.get(nid - 1)) : null;
        }
        return null;
    }

    private String sourceName(int sid) {
        Map<String, Object> s = sources.get(sid);
        return s == null ? "线路" + sid : Json.str(s, "name", "线路" + sid);
    }

    private String sourceType(int sid) {
        return Json.str(sources.get(sid), "type", "m3u8");
    }

    private String mediaUrl(int id, int sid, int nid) {
        return base + "/media/" + id + "/" + sid + "/" + nid + "/index.m3u8";
    }

    private static boolean locked(Map<String, Object> t) {
        return Json.num(t, "points", 0) > 0;
    }

    private boolean unlockedFor(Map<String, Object> t, Store.Account a) {
        if (!locked(t)) return true;
        return a != null && (a.isVip(now()) || a.unlocked.contains((int) Json.num(t, "id", 0)));
    }

    private Map<String, Object> detail(Map<String, Object> t, Store.Account a) {
        int id = (int) Json.num(t, "id", 0);
        int type = (int) Json.num(t, "type", 0);
        boolean locked = locked(t);
        boolean unlocked = unlockedFor(t, a);
        List<Object> srcs = new ArrayList<>();
        int total = 0;
        for (Object s : Json.arr(t, "sources")) {
            int sid = (int) Json.num(s, "sid", 0);
            List<Object> eps = new ArrayList<>();
            List<Object> names = Json.arr(s, "episodes");
            for (int n = 0; n < names.size(); n++) eps.add(Json.map("nid", (long) (n + 1), "name", String.valueOf(names.get(n))));
            total = Math.max(total, names.size());
            srcs.add(Json.map("sid", (long) sid, "name", sourceName(sid), "episodes", eps));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", (long) id);
        d.put("type_id", (long) type);
        d.put("name", Json.str(t, "name", ""));
        d.put("pic", pic(t));
        d.put("remarks", Json.str(t, "remarks", ""));
        d.put("year", Json.str(t, "year", ""));
        d.put("area", Json.str(t, "area", ""));
        d.put("score", Json.str(t, "score", ""));
        d.put("type_name", typeName(type));
        d.put("actor", join(Json.arr(t, "actors")));
        d.put("director", Json.str(t, "director", ""));
        d.put("class", Json.str(t, "tag", ""));
        d.put("blurb", Json.str(t, "blurb", ""));
        d.put("content", Json.str(t, "content", ""));
        d.put("locked", locked);
        d.put("lock_msg", locked && !unlocked ? "会员影片，开通会员或用积分解锁后观看" : "");
        d.put("points", Json.num(t, "points", 0));
        d.put("trysee", Json.num(t, "trysee", 0));
        d.put("unlocked", unlocked);
        d.put("sub", Json.str(t, "sub", ""));
        d.put("lang", Json.str(t, "lang", ""));
        d.put("writer", Json.str(t, "writer", ""));
        d.put("tag", Json.str(t, "tag", ""));
        d.put("duration", Json.str(t, "duration", ""));
        d.put("pubdate", Json.str(t, "pubdate", Json.str(t, "year", "")));
        d.put("douban", Json.str(t, "douban", ""));
        d.put("total", (long) total);
        d.put("is_end", Json.bool(t, "isEnd", false));
        d.put("hits", (long) hits(t));
        d.put("up", 0L);
        d.put("down", 0L);
        d.put("time", Json.num(t, "time", 0));
        d.put("sources", srcs);
        return d;
    }

    private Map<String, Object> play(Map<String, String> p, Store.Account a) {
        Map<String, Object> t = title(p.get("id"));
        int id = (int) Json.num(t, "id", 0);
        int sid = toInt(p.get("sid"));
        int nid = toInt(p.get("nid"));
        String ep = episodeName(t, sid, nid);
        if (ep == null) throw new Refusal(0, "这一集暂无片源");
        boolean unlocked = unlockedFor(t, a);
        long trysee = Json.num(t, "trysee", 0);
        // A locked title still gets its address when a trial is offered; the app stops at the trial end.
        boolean playable = unlocked || trysee > 0;
        String type = sourceType(sid);
        boolean web = "web".equals(type);
        extraHits.merge(id, 1, Integer::sum);
        return Json.map("id", (long) id, "sid", (long) sid, "nid", (long) nid, "title", Json.str(t, "name", ""),
                "episode", ep, "pic", pic(t), "type", type,
                "url", playable && !web ? mediaUrl(id, sid, nid) : "",
                "web", playable && web ? base + "/web/" + id + "/" + sid + "/" + nid + ".html" : "",
                "referer", "", "next_nid", (long) (episodeName(t, sid, nid + 1) != null ? nid + 1 : 0),
                "points", Json.num(t, "points", 0), "trysee", trysee, "unlocked", unlocked,
                "source_name", sourceName(sid));
    }

    private Map<String, Object> updates(String ids) {
        List<Object> list = new ArrayList<>();
        for (String s : ids.split(",")) {
            Map<String, Object> t = titles.get(toInt(s.trim()));
            if (t == null) continue;
            int eps = 0;
            for (Object src : Json.arr(t, "sources")) eps = Math.max(eps, Json.arr(src, "episodes").size());
            list.add(Json.map("id", Json.num(t, "id", 0), "name", Json.str(t, "name", ""), "pic", pic(t),
                    "remarks", Json.str(t, "remarks", ""), "episodes", (long) eps, "time", Json.num(t, "time", 0)));
        }
        return Json.map("list", list);
    }

    private Map<String, Object> want(Map<String, String> p, Store.Account a) {
        String name = p.getOrDefault("name", "").trim();
        if (name.isEmpty()) throw new Refusal(0, "请填写片名");
        for (Map<String, Object> t : titles.values()) {
            if (name.equals(Json.str(t, "name", ""))) return ok(null, "片库里已经有《" + name + "》了");
        }
        wants.add(Json.map("name", name, "remark", p.getOrDefault("remark", ""), "uid", (long) (a == null ? 0 : a.uid),
                "time", now()));
        return ok(null, "已收到求片，上架后会通知你");
    }

    private Map<String, Object> event(String text, Store.Account a) {
        int count = 0;
        try {
            Object arr = Json.parse(text.trim());
            if (arr instanceof List) {
                for (Object e : (List<?>) arr) {
                    if (!(e instanceof Map) || Json.str(e, "k", "").isEmpty()) continue;
                    Map<String, Object> ev = new LinkedHashMap<>(Json.asMap(e));
                    ev.put("uid", (long) (a == null ? 0 : a.uid));
                    events.add(ev);
                    count++;
                }
            }
        } catch (IllegalArgumentException ignored) {
            // counted as no valid event
        }
        if (count == 0) throw new Refusal(0, "没有有效事件");
        return ok(Json.map("count", (long) count));
    }

    private Map<String, Object> feedback(Map<String, String> p, Store.Account a) {
        String content = p.getOrDefault("content", "").trim();
        if (content.length() < 2) throw new Refusal(0, "请填写反馈内容");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("type", (long) toInt(p.get("type")));
        f.put("vod_id", (long) toInt(p.get("vod_id")));
        f.put("content", content);
        f.put("contact", p.getOrDefault("contact", ""));
        f.put("title", p.getOrDefault("title", ""));
        f.put("imdb", p.getOrDefault("imdb", ""));
        f.put("uid", (long) (a == null ? 0 : a.uid));
        f.put("time", now());
        feedback.add(f);
        return ok(null, "感谢反馈，我们会尽快处理");
    }

    // ---- accounts ----

    private Store.Account optionalUser(String token) {
        if (token.isEmpty()) return null;
        Store.Account a = byToken.get(token);
        if (a == null) throw new Refusal(401, "登录已过期，请重新登录");
        return a;
    }

    private Store.Account requireUser(String token) {
        if (token.isEmpty()) throw new Refusal(401, "请先登录");
        return optionalUser(token);
    }

    private String issueToken(Store.Account a) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x & 0xFF));
        String token = s.toString();
        a.tokens.add(token);
        byToken.put(token, a);
        return token;
    }

    private void dropTokens(Store.Account a) {
        for (String t : a.tokens) byToken.remove(t);
        a.tokens.clear();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long today() {
        return Math.floorDiv(System.currentTimeMillis() + 8 * 3600_000L, 86400_000L);
    }

    private String groupName(int groupId) {
        for (Object plan : Json.arr(Json.obj(cat, "vip"), "plans")) {
            if (Json.num(plan, "groupId", 0) == groupId) return Json.str(plan, "name", "");
        }
        return groupId > 0 ? "会员" : "";
    }

    private Map<String, Object> vipState(Store.Account a) {
        if (a == null) {
            return Json.map("points", 0L, "group_id", 0L, "group_name", "", "vip_until", 0L, "is_vip", false,
                    "checked_today", false, "streak", 0L, "checkin_total", 0L);
        }
        boolean vip = a.isVip(now());
        return Json.map("points", (long) a.points, "group_id", (long) (vip ? a.groupId : 0),
                "group_name", vip ? groupName(a.groupId) : "", "vip_until", a.vipUntil, "is_vip", vip,
                "checked_today", a.checkinDays.contains(today()), "streak", (long) a.streak,
                "checkin_total", (long) a.checkinTotal);
    }

    private Map<String, Object> user(Store.Account a, String token) {
        return Json.map("uid", (long) a.uid, "user_name", a.userName, "nick", a.nick,
                "portrait", base + "/pic/avatar/" + a.uid + ".png", "reg_time", a.regTime, "token", token,
                "vip", vipState(a));
    }

    private Map<String, Object> login(Map<String, String> p) {
        Store.Account a = accounts.get(p.getOrDefault("user_name", "").trim());
        if (a == null || !a.password.equals(p.getOrDefault("password", ""))) throw new Refusal(0, "用户名或密码错误");
        return ok(user(a, issueToken(a)), "登录成功");
    }

    private static void checkPassword(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 32) throw new Refusal(0, "密码需为6-32位");
    }

    private Map<String, Object> register(Map<String, String> p) {
        String name = p.getOrDefault("user_name", "").trim();
        String pwd = p.getOrDefault("password", "");
        if (!USER_NAME.matcher(name).matches()) throw new Refusal(0, "用户名需为4-20位字母、数字或下划线，且以字母或数字开头");
        checkPassword(pwd);
        if (accounts.containsKey(name)) throw new Refusal(0, "用户名已被注册");
        Store.Account a = new Store.Account(nextUid++, name, pwd, now());
        accounts.put(name, a);
        Store.Account inviter = byInviteCode(p.getOrDefault("invite", "").trim());
        if (inviter != null) bind(a, inviter);
        return ok(user(a, issueToken(a)), "注册成功");
    }

    private Map<String, Object> nickname(Store.Account a, String token, String nick) {
        nick = nick.trim();
        int len = nick.codePointCount(0, nick.length());
        if (len < 2 || len > 16) throw new Refusal(0, "昵称需为2-16个字");
        a.nick = nick;
        return ok(user(a, token), "昵称已修改");
    }

    private Map<String, Object> password(Store.Account a, Map<String, String> p) {
        if (!a.password.equals(p.getOrDefault("old_password", ""))) throw new Refusal(0, "原密码错误");
        String pwd = p.getOrDefault("password", "");
        checkPassword(pwd);
        a.password = pwd;
        dropTokens(a);
        return ok(user(a, issueToken(a)), "密码已修改");
    }

    private Map<String, Object> deleteAccount(Store.Account a, String password) {
        if (!a.password.equals(password)) throw new Refusal(0, "密码错误");
        dropTokens(a);
        accounts.remove(a.userName);
        return ok(null, "账号已注销");
    }

    private static String syncKey(String key) {
        if (key == null || key.isEmpty() || key.length() > 32) throw new Refusal(0, "同步键不正确");
        return key;
    }

    private Store.Account byInviteCode(String code) {
        if (code.isEmpty()) return null;
        for (Store.Account a : accounts.values()) if (a.inviteCode.equalsIgnoreCase(code)) return a;
        return null;
    }

    private void logPoints(Store.Account a, String label, int points, boolean spend, String remarks) {
        a.pointsLog.add(Json.map("label", label, "points", (long) points, "spend", spend, "remarks", remarks, "time", now()));
    }

    // ---- messages ----

    private Map<String, Object> messages(Map<String, String> p, Store.Account a) {
        int after = toInt(p.get("after"));
        List<Object> list = new ArrayList<>();
        for (int n = messages.size() - 1; n >= 0; n--) {
            Map<String, Object> m = messages.get(n);
            long id = Json.num(m, "id", 0);
            if (id <= after) continue;
            list.add(Json.map("id", id, "title", Json.str(m, "title", ""), "body", Json.str(m, "body", ""),
                    "url", withBase(Json.str(m, "url", "")), "vod_id", Json.num(m, "vodId", 0),
                    "push", Json.bool(m, "push", false), "time", Json.num(m, "time", 0), "read", false));
        }
        List<Object> replies = null;
        if (a != null) {
            int replyAfter = toInt(p.get("reply_after"));
            replies = new ArrayList<>();
            List<Map<String, Object>> mine = replyNotices.getOrDefault(a.uid, Collections.emptyList());
            for (int n = mine.size() - 1; n >= 0; n--) {
                if (Json.num(mine.get(n), "id", 0) > replyAfter) replies.add(mine.get(n));
            }
        }
        return Json.map("list", list, "replies", replies, "max_id", (long) maxMessageId());
    }

    // ---- VIP and points ----

    private Map<String, Object> vipInfo(Store.Account a) {
        Map<String, Object> v = Json.obj(cat, "vip");
        List<Object> plans = new ArrayList<>();
        for (Object plan : Json.arr(v, "plans")) {
            List<Object> prices = new ArrayList<>();
            for (Object pr : Json.arr(plan, "prices")) {
                prices.add(Json.map("code", Json.str(pr, "code", ""), "name", Json.str(pr, "name", ""),
                        "points", Json.num(pr, "points", 0)));
            }
            plans.add(Json.map("group_id", Json.num(plan, "groupId", 0), "name", Json.str(plan, "name", ""), "prices", prices));
        }
        List<Object> tasks = new ArrayList<>();
        for (Object t : Json.arr(v, "tasks")) {
            String id = Json.str(t, "taskId", "");
            String state = a != null && a.tasksDone.contains(id) ? "done" : "todo";
            tasks.add(Json.map("id", id, "title", Json.str(t, "title", ""), "sub", Json.str(t, "subtitle", ""),
                    "reward", Json.str(t, "reward", ""), "state", state, "button", Json.str(t, "button", "")));
        }
        int inviteCount = 0;
        if (a != null) {
            for (Store.Account o : accounts.values()) if (o.invitedBy == a.uid) inviteCount++;
        }
        return Json.map("plans", plans, "benefits", Json.arr(v, "benefits"),
                "checkin_points", Json.num(v, "checkinPoints", 0), "checkin_vip_points", Json.num(v, "checkinVipPoints", 0),
                "notice", Json.str(v, "notice", ""), "buy_url", withBase(Json.str(v, "buyUrl", "")), "tasks", tasks,
                "invite_code", a == null ? "" : a.inviteCode, "invite_count", (long) inviteCount,
                "share_text", Json.str(v, "shareText", "").replace("{invite}", a == null ? "" : a.inviteCode)
                        .replace("{name}", siteName()), "user", vipState(a));
    }

    /** Records the day's check-in and awards the catalogue's check-in points (the VIP amount to a VIP). */
    private Map<String, Object> checkin(Store.Account a) {
        long day = today();
        if (a.checkinDays.contains(day)) throw new Refusal(0, "今天已经签到过了");
        a.streak = a.checkinDays.contains(day - 1) ? a.streak + 1 : 1;
        a.checkinDays.add(day);
        a.checkinTotal++;
        Map<String, Object> v = Json.obj(cat, "vip");
        int points = (int) Json.num(v, a.isVip(now()) ? "checkinVipPoints" : "checkinPoints", 0);
        a.points += points;
        logPoints(a, "每日签到", points, false, "连续 " + a.streak + " 天");
        pay(a, "streak");
        return ok(Json.map("points", (long) points, "streak", (long) a.streak, "user", vipState(a)), "签到成功");
    }

    /** Adds points and VIP days (first plan when not VIP yet) and logs them. */
    private void grant(Store.Account a, int points, long days, String label, String remarks) {
        a.points += points;
        if (days > 0) {
            long now = now();
            if (!a.isVip(now)) {
                List<Object> plans = Json.arr(Json.obj(cat, "vip"), "plans");
                a.groupId = plans.isEmpty() ? 1 : (int) Json.num(plans.get(0), "groupId", 1);
            }
            a.vipUntil = Math.max(a.vipUntil, now) + days * 86400L;
        }
        logPoints(a, label, points, false, remarks);
    }

    private Map<String, Object> useCard(Store.Account a, String card, String secret) {
        Object[] c = cards.get(card);
        if (c == null || !c[0].equals(secret)) throw new Refusal(0, "卡密无效或已被使用");
        cards.remove(card);
        grant(a, (int) c[1], (int) c[2], "卡密兑换", card);
        return ok(Json.map("user", vipState(a)), "兑换成功");
    }

    private Object task(String id) {
        for (Object t : Json.arr(Json.obj(cat, "vip"), "tasks")) if (id.equals(Json.str(t, "taskId", ""))) return t;
        return null;
    }

    /** Whether a task's condition holds; the invite task is paid per friend as each binds, never claimed. */
    private static boolean met(Store.Account a, String id, Object t) {
        switch (id) {
            case "newbie": return true;
            case "profile": return !a.nick.equalsIgnoreCase(a.userName);
            case "invite_bind": return a.invitedBy != 0;
            case "streak": return a.streak >= Json.num(t, "streak", 1);
            default: return false;
        }
    }

    /** Pays a task of the catalogue with its reward; each but the invite task is then done. */
    private void pay(Store.Account a, String id) {
        Object t = task(id);
        if (t == null || a.tasksDone.contains(id) || !("invite".equals(id) || met(a, id, t))) return;
        grant(a, (int) Json.num(t, "points", 0), Json.num(t, "days", 0), Json.str(t, "title", ""), Json.str(t, "reward", ""));
        if (!"invite".equals(id)) a.tasksDone.add(id);
    }

    private static long days(Object price) {
        long days = Json.num(price, "days", 0);
        if (days > 0) return days;
        switch (Json.str(price, "code", "")) {
            case "day": return 1;
            case "week": return 7;
            case "month": return 30;
            case "quarter": return 90;
            case "year": return 365;
            default: return 0;
        }
    }

    private Map<String, Object> upgrade(Store.Account a, int groupId, String code) {
        Object price = null;
        String planName = "";
        for (Object plan : Json.arr(Json.obj(cat, "vip"), "plans")) {
            if (Json.num(plan, "groupId", 0) != groupId) continue;
            planName = Json.str(plan, "name", "");
            for (Object pr : Json.arr(plan, "prices")) if (code.equals(Json.str(pr, "code", ""))) price = pr;
        }
        if (price == null || days(price) <= 0) throw new Refusal(0, "套餐不存在");
        int cost = (int) Json.num(price, "points", 0);
        if (a.points < cost) throw new Refusal(0, "积分不足，需要 " + cost + " 积分，当前 " + a.points + " 积分");
        a.points -= cost;
        long now = now();
        a.vipUntil = Math.max(a.vipUntil, now) + days(price) * 86400L;
        a.groupId = groupId;
        logPoints(a, "开通" + planName, cost, true, Json.str(price, "name", ""));
        return ok(Json.map("user", vipState(a)), "开通成功");
    }

    private Map<String, Object> unlock(Store.Account a, Map<String, Object> t) {
        int id = (int) Json.num(t, "id", 0);
        if (unlockedFor(t, a)) return ok(Json.map("points", (long) a.points), "已解锁");
        int cost = (int) Json.num(t, "points", 0);
        if (a.points < cost) throw new Refusal(0, "积分不足，解锁需要 " + cost + " 积分，当前 " + a.points + " 积分");
        a.points -= cost;
        a.unlocked.add(id);
        logPoints(a, "解锁影片", cost, true, Json.str(t, "name", ""));
        return ok(Json.map("points", (long) a.points), "解锁成功");
    }

    private Map<String, Object> claimTask(Store.Account a, String task) {
        Object t = task(task);
        if (t == null) throw new Refusal(0, "任务不存在");
        if (a.tasksDone.contains(task)) throw new Refusal(0, "已经领取过了");
        if (!met(a, task, t)) throw new Refusal(0, "任务条件未满足");
        pay(a, task);
        return ok(Json.map("user", vipState(a)), "领取成功，获得" + Json.str(t, "reward", ""));
    }

    private Map<String, Object> inviteBind(Store.Account a, String code) {
        if (code.isEmpty()) throw new Refusal(0, "请填写邀请码");
        if (a.invitedBy != 0) throw new Refusal(0, "已经填写过邀请码了");
        Store.Account inviter = byInviteCode(code);
        if (inviter == null) throw new Refusal(0, "邀请码无效");
        if (inviter == a) throw new Refusal(0, "不能填写自己的邀请码");
        bind(a, inviter);
        return ok(null, "邀请码已绑定");
    }

    /** Binds a friend's code and pays both sides their task rewards. */
    private void bind(Store.Account a, Store.Account inviter) {
        a.invitedBy = inviter.uid;
        pay(a, "invite_bind");
        pay(inviter, "invite");
    }

    // ---- comments ----

    private Map<String, Object> commentJson(Store.CommentRec c, Store.Account viewer, boolean preview) {
        Store.Account author = accountByUid(c.uid);
        List<Store.CommentRec> replies = repliesOf(c.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", (long) c.id);
        m.put("root", (long) c.root);
        m.put("uid", (long) c.uid);
        m.put("nick", author == null ? "已注销用户" : author.nick);
        m.put("avatar", base + "/pic/avatar/" + c.uid + ".png");
        m.put("vip", author != null && author.isVip(now()));
        m.put("content", c.deleted ? "该评论已删除" : c.content);
        m.put("ep", c.ep);
        m.put("time", c.time);
        m.put("likes", (long) c.likes.size());
        m.put("liked", viewer != null && c.likes.contains(viewer.uid));
        m.put("replies", (long) replies.size());
        m.put("mine", viewer != null && viewer.uid == c.uid);
        m.put("top", false);
        m.put("pending", false);
        m.put("deleted", c.deleted);
        m.put("reply_to", c.replyToUid > 0 ? Json.map("uid", (long) c.replyToUid, "nick", c.replyToNick) : null);
        List<Object> pre = new ArrayList<>();
        if (preview) {
            for (Store.CommentRec r : replies) {
                if (pre.size() >= 2) break;
                pre.add(commentJson(r, viewer, false));
            }
        }
        m.put("preview", pre);
        return m;
    }

    private Store.Account accountByUid(int uid) {
        for (Store.Account a : accounts.values()) if (a.uid == uid) return a;
        return null;
    }

    private List<Store.CommentRec> repliesOf(int root) {
        List<Store.CommentRec> out = new ArrayList<>();
        for (Store.CommentRec c : comments.values()) if (c.root == root && !c.deleted) out.add(c);
        return out;
    }

    private int commentTotal(int vodId) {
        int n = 0;
        for (Store.CommentRec c : comments.values()) if (c.vodId == vodId && !c.deleted) n++;
        return n;
    }

    private Map<String, Object> commentList(Map<String, String> p, Store.Account viewer) {
        int vodId = toInt(p.get("vod_id"));
        int before = toInt(p.get("before"));
        int page = Math.max(1, toInt(p.get("page")));
        boolean hot = "hot".equals(p.get("sort"));
        int size = toInt(p.get("limit")) > 0 ? Math.min(toInt(p.get("limit")), 100) : COMMENT_PAGE;
        List<Store.CommentRec> top = new ArrayList<>();
        for (Store.CommentRec c : comments.values()) {
            if (c.vodId != vodId || c.root != 0) continue;
            // A deleted comment stays only while it still has replies.
            if (c.deleted && repliesOf(c.id).isEmpty()) continue;
            top.add(c);
        }
        Comparator<Store.CommentRec> byNew = Comparator.comparingInt((Store.CommentRec c) -> c.id).reversed();
        top.sort(hot ? Comparator.comparingInt((Store.CommentRec c) -> c.likes.size()).reversed().thenComparing(byNew) : byNew);
        List<Store.CommentRec> window;
        if (before > 0 && !hot) {
            window = new ArrayList<>();
            for (Store.CommentRec c : top) if (c.id < before) window.add(c);
        } else {
            int from = Math.min(top.size(), (page - 1) * size);
            window = top.subList(from, top.size());
        }
        List<Object> list = new ArrayList<>();
        for (int n = 0; n < Math.min(size, window.size()); n++) list.add(commentJson(window.get(n), viewer, true));
        boolean more = window.size() > size;
        int nextBefore = more && !hot ? window.get(size - 1).id : 0;
        return Json.map("on", true, "audit", false, "max_len", (long) COMMENT_MAX_LEN, "total", (long) commentTotal(vodId),
                "has_more", more, "next_before", (long) nextBefore, "list", list);
    }

    private Store.CommentRec comment(int id) {
        Store.CommentRec c = comments.get(id);
        if (c == null) throw new Refusal(0, "评论不存在");
        return c;
    }

    private Map<String, Object> commentReplies(Map<String, String> p, Store.Account viewer) {
        Store.CommentRec root = comment(toInt(p.get("root_id")));
        int after = toInt(p.get("after"));
        List<Store.CommentRec> all = repliesOf(root.id);
        List<Store.CommentRec> window = new ArrayList<>();
        for (Store.CommentRec c : all) if (c.id > after) window.add(c);
        List<Object> list = new ArrayList<>();
        for (int n = 0; n < Math.min(COMMENT_PAGE, window.size()); n++) list.add(commentJson(window.get(n), viewer, false));
        boolean more = window.size() > COMMENT_PAGE;
        return Json.map("root", commentJson(root, viewer, false), "list", list, "has_more", more,
                "next_after", (long) (more ? window.get(COMMENT_PAGE - 1).id : 0), "total", (long) all.size());
    }

    private Map<String, Object> postComment(Store.Account a, Map<String, String> p) {
        Map<String, Object> t = title(p.get("vod_id"));
        int vodId = (int) Json.num(t, "id", 0);
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) throw new Refusal(0, "评论内容不能为空");
        if (content.codePointCount(0, content.length()) > COMMENT_MAX_LEN) throw new Refusal(0, "评论不能超过" + COMMENT_MAX_LEN + "字");
        int replyId = toInt(p.get("reply_id"));
        int root = 0;
        int toUid = 0;
        String toNick = "";
        Store.CommentRec target = null;
        if (replyId > 0) {
            target = comment(replyId);
            if (target.deleted || target.vodId != vodId) throw new Refusal(0, "评论不存在");
            root = target.root == 0 ? target.id : target.root;
            // A reply to a top-level comment names no one; a reply inside a thread names its target.
            if (target.root != 0) {
                Store.Account to = accountByUid(target.uid);
                toUid = target.uid;
                toNick = to == null ? p.getOrDefault("reply_nick", "") : to.nick;
            }
        }
        String ep = "";
        int nid = toInt(p.get("nid"));
        if (nid > 0) {
            String name = episodeName(t, toInt(p.get("sid")), nid);
            if (name != null) ep = name;
        }
        Store.CommentRec c = new Store.CommentRec(nextCommentId++, vodId, root, a.uid, content, ep, now(), toUid, toNick);
        comments.put(c.id, c);
        if (target != null && target.uid != a.uid) {
            Map<String, Object> notice = Json.map("id", (long) nextNoticeId++, "vod_id", (long) vodId,
                    "vod_name", Json.str(t, "name", ""), "root_id", (long) root, "content", content,
                    "quote", target.content, "ep", ep, "time", c.time, "uid", (long) a.uid, "nick", a.nick,
                    "avatar", base + "/pic/avatar/" + a.uid + ".png", "read", false);
            replyNotices.computeIfAbsent(target.uid, k -> new ArrayList<>()).add(notice);
        }
        return ok(Json.map("item", commentJson(c, a, false), "pending", false), "发表成功");
    }

    private Map<String, Object> likeComment(Store.Account a, int id, boolean like) {
        Store.CommentRec c = comment(id);
        if (c.deleted) throw new Refusal(0, "评论不存在");
        if (like) c.likes.add(a.uid);
        else c.likes.remove(a.uid);
        return ok(Json.map("liked", c.likes.contains(a.uid), "likes", (long) c.likes.size()));
    }

    private Map<String, Object> deleteComment(Store.Account a, int id) {
        Store.CommentRec c = comment(id);
        if (c.uid != a.uid) throw new Refusal(0, "只能删除自己的评论");
        c.deleted = true;
        return ok(Json.map("total", (long) commentTotal(c.vodId)), "已删除");
    }

    private Map<String, Object> reportComment(Store.Account a, Map<String, String> p) {
        Store.CommentRec c = comment(toInt(p.get("id")));
        int reason = toInt(p.get("reason"));
        if (reason < 1 || reason > 6) throw new Refusal(0, "请选择举报原因");
        commentReports.add(Json.map("id", (long) c.id, "reason", (long) reason, "text", p.getOrDefault("text", ""),
                "uid", (long) a.uid, "time", now()));
        return ok(null, "举报已提交，我们会尽快处理");
    }

    private static int toInt(String s) {
        if (s == null) return 0;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
