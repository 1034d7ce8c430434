/*
 * Backend replacement for the app (the real server cannot be had): a small, in-memory stand-in for
 * the HTTP API of com.sydafen.yz, written only from the app's own callers (net/ApiServer.kt, the
 * beans in bean/, the screens that read them). It keeps real state (users, tokens, SMS codes,
 * diamond balances, orders, seats, gifts, heat, pins) in memory; nothing is canned.
 *
 * Protocol: POST http://host:port<anyPrefix>/<group>/<name> with group in app|city|program (the
 * prefix, e.g. "/api/", "/vip/" or "/c/hangzhou/", is ignored). Params are merged from the query
 * string, x-www-form-urlencoded bodies, multipart/form-data and JSON bodies. Header "token" carries
 * the session. Every reply is {"code","msg","data","success"}.
 * Also served: /static/** (generated PNGs, uploads, write-off codes, a minimal SVGA and MP4),
 * /h5/mobile/service-agreement, /h5/mobile/privacy-agreement, /h5/img/grab_rule.png,
 * /pay/alipay (Alipay is not here: a page that says so; orders stay unpaid) and test hooks under /admin/ (smsCode, pay, refund, writeOff).
 * Seed data: /stubserver/seed.json on the classpath. Only the JDK and Gson are used.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntBinaryOperator;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {

    // ---------------------------------------------------------------- seed model (filled by Gson)
    static final class Seed {
        int multiple = 10, orderExpireSeconds = 900, levelStep = 1000, maxLevel = 24, freeHeatPerYuanBooked = 1;
        String defaultCity = "hangzhou", scatterMethod = "createScatterOrder", miniProgramAppId = "gh_stub";
        List<Theme> themes = new ArrayList<>();
        LinkedHashMap<String, String> cities = new LinkedHashMap<>();
        Map<String, String> cityTheme = new HashMap<>();
        LinkedHashMap<String, List<Shop>> shops = new LinkedHashMap<>();
        Map<String, List<Hero>> heroes = new HashMap<>();
        List<Actor> actors = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        List<BigDecimal> rechargeGears = new ArrayList<>();
        Map<String, Setting> settings = new HashMap<>();
        Sessions sessions = new Sessions();
        List<SeedUser> users = new ArrayList<>();
        List<SeedGift> giftHistory = new ArrayList<>();
    }
    static final class Theme { int id, status, cssStyle; String code, name; }
    static final class Shop { int id; String code, name, address, phone, latitude, longitude, notice, headImg, customer; transient String cityCode; }
    static final class Hero { int heroId, sex; String name, img, description; transient String cityCode; }
    static final class Actor { int id, sex; String name, cityCode, shopCode, headImg; List<String> images = List.of(); List<Integer> roles = List.of(); }
    static final class Gift { int id, giftPrice, classicalScore, saleFlag = 1; String giftName, giftImg, giftVideo; List<Integer> numList = List.of(1); }
    static final class Setting { int id; String settingName, settingValue; }
    static final class Sessions { int openMonths = 2, noTrainEvery = 7, fullEvery = 9, fullRemainder = 4, prebookPercent = 25;
        List<TrainTpl> trains = new ArrayList<>(); List<Npc> npcPlayers = new ArrayList<>(); }
    static final class TrainTpl { int no; String start, end; BigDecimal price; }
    static final class Npc { String nickName; int sex, level; }
    static final class SeedUser { String uuid, nickName, phone, cityCode, headImg, certName, certNo; int sex, freeHeat; BigDecimal diamond = BigDecimal.ZERO; boolean vip, black; }
    static final class SeedGift { String uuid; int actorId, giftId, num, monthsAgo, day; }

    // ---------------------------------------------------------------- live state
    static final class User {
        int id; String uuid, phone, openId, unionId, nickName, headImg, cityCode, certName, certNo, faceUrl;
        Integer sex; BigDecimal diamond = BigDecimal.ZERO, freezeDiamond = BigDecimal.ZERO; int freeHeat; boolean vip, black;
        LocalDateTime created = LocalDateTime.now(), lastLogin;
        final Map<String, List<Integer>> heroSel = new HashMap<>();   // cityCode -> preferred hero ids
        final Map<String, List<Integer>> pins = new HashMap<>();      // cityCode -> pinned actor ids (max 3)
    }
    static final class Seat { int heroId, status = 1, userSex, level; String uuid, outTradeNo, nick, head, phone; }
    static final class Train { int id, no; String trainNo, shopCode, cityCode; LocalDate date; LocalDateTime start, end; BigDecimal price; final List<Seat> seats = new ArrayList<>(); }
    static final class Order {
        int id, type, status, writeOff, heroId; String outTradeNo, uuid, payType, cityCode, shopCode, trainNo, refundReason, payCode;
        BigDecimal total = BigDecimal.ZERO, diamonds = BigDecimal.ZERO, refundAmount; LocalDateTime created = LocalDateTime.now(), paid, refundTime; boolean deleted;
    }
    /** One spending / heat event: a gift, a tip or a balance payment. */
    static final class Event { int id, actorId, giftId, num, heat, status = 1; String uuid, kind, cityCode, shopCode, outTradeNo, description; BigDecimal diamonds = BigDecimal.ZERO; LocalDateTime time; }
    record Sms(String code, LocalDateTime at) {}

    static final class Biz extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code; final transient Object data;
        Biz(int code, String msg) { this(code, msg, null); }
        Biz(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }
    static final class Req { final Map<String, String> p = new HashMap<>(); final Map<String, byte[]> files = new HashMap<>(); User user; String token = ""; }

    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final Set<String> SESSION_FREE = Set.of("app/sendSmsCode", "app/loginByPhone", "app/wxLogin",
            "app/isCancelByWx", "app/isCancelByPhone", "app/logOut");
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Seed seed;
    private final Map<String, Shop> shopByCode = new LinkedHashMap<>();
    private final Map<Integer, Hero> heroById = new HashMap<>();
    private final Map<Integer, Actor> actorById = new LinkedHashMap<>();
    private final Map<Integer, Gift> giftById = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();      // uuid -> user
    private final Map<String, String> tokens = new HashMap<>();         // token -> uuid
    private final Map<String, Sms> sms = new HashMap<>();               // phone -> code
    private final Set<String> cancelledPhones = new HashSet<>(), cancelledOpenIds = new HashSet<>();
    private final Map<String, List<Train>> trains = new HashMap<>();    // shopCode|date -> trains
    private final Map<String, Order> orders = new LinkedHashMap<>();    // outTradeNo -> order
    private final List<Event> events = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();        // /static/uploads/... -> bytes
    private int userSeq = 1000, orderSeq = 1, trainSeq = 1, eventSeq = 1;

    // ================================================================ lifecycle
    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("seed /stubserver/seed.json not on the classpath");
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        seed.shops.forEach((city, list) -> list.forEach(s -> { s.cityCode = city; shopByCode.put(s.code, s); }));
        seed.heroes.forEach((city, list) -> list.forEach(h -> { h.cityCode = city; heroById.put(h.heroId, h); }));
        seed.actors.forEach(a -> actorById.put(a.id, a));
        seed.gifts.forEach(g -> giftById.put(g.id, g));
        for (SeedUser su : seed.users) {
            User u = new User(); u.id = ++userSeq; u.uuid = su.uuid; u.phone = su.phone; u.nickName = su.nickName; u.headImg = su.headImg;
            u.cityCode = su.cityCode; u.sex = su.sex; u.certName = su.certName; u.certNo = su.certNo; u.diamond = su.diamond;
            u.freeHeat = su.freeHeat; u.vip = su.vip; u.black = su.black; u.created = LocalDateTime.now().minusMonths(3);
            users.put(u.uuid, u);
        }
        LocalDateTime now = LocalDateTime.now();
        for (SeedGift g : seed.giftHistory) {
            LocalDateTime t = YearMonth.now().minusMonths(g.monthsAgo).atDay(1).atTime(20, 0).plusDays(Math.max(0, g.day - 1));
            if (t.isAfter(now)) t = now;
            Actor a = actorById.get(g.actorId); Gift gf = giftById.get(g.giftId);
            if (a != null && gf != null && users.containsKey(g.uuid)) addGiftEvent(users.get(g.uuid), a, gf, g.num, t);
        }
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException { return new StubServer(port); }
    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/api/  (admin: /admin/smsCode?phone=, /admin/pay?outTradeNo=)");
        Thread.currentThread().join();
    }

    // ================================================================ HTTP plumbing
    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host);
            Req r = parse(ex);
            if (path.startsWith("/static/")) { serveStatic(ex, path); return; }
            if (path.startsWith("/h5/") || path.startsWith("/mobile/") || path.startsWith("/img/")) { serveH5(ex, path.startsWith("/h5/") ? path.substring(3) : path); return; }
            if (path.startsWith("/admin/")) { admin(ex, path.substring(7), r, base); return; }
            if (path.startsWith("/pay/")) { payPage(ex, path.substring(5), r); return; }
            String[] seg = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
            if (seg.length < 2 || !Set.of("app", "city", "program").contains(seg[seg.length - 2])) {
                send(ex, 404, "application/json;charset=utf-8", json(env(404, "接口不存在: " + path, null, false), base)); return;
            }
            String route = seg[seg.length - 2] + "/" + seg[seg.length - 1];
            Map<String, Object> reply;
            synchronized (this) {
                reply = call(route, r, ex.getRequestHeaders().getFirst("token"));
            }
            send(ex, 200, "application/json;charset=utf-8", json(reply, base));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 200, "application/json;charset=utf-8", gson.toJson(env(400, "服务器内部错误: " + e, null, false)).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        }
    }

    private Map<String, Object> call(String route, Req r, String token) {
        expireOrders();
        r.token = token == null ? "" : token.trim();
        if (!r.token.isEmpty()) {
            String uuid = tokens.get(r.token);
            r.user = uuid == null ? null : users.get(uuid);
            if (r.user == null && !SESSION_FREE.contains(route)) return env(500, "登录已失效", null, false);
        }
        try {
            Object data = api(route, r);
            return env(200, "操作成功", data, true);
        } catch (Biz b) {
            return env(b.code, b.getMessage(), b.data, false);
        }
    }

    private static Map<String, Object> env(int code, String msg, Object data, boolean ok) {
        return m("code", code, "msg", msg, "data", data, "success", ok);
    }

    private byte[] json(Object o, String base) { return gson.toJson(o).replace("{base}", base).getBytes(StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Merges query string, urlencoded form, JSON body and multipart parts into one Req. */
    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseForm(q, r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return r;
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        String text = ct.startsWith("multipart/") ? "" : new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("multipart/")) {
            String raw = ex.getRequestHeaders().getFirst("Content-Type");
            int bi = raw.toLowerCase(Locale.ROOT).indexOf("boundary=");
            if (bi >= 0) parseMultipart(body, raw.substring(bi + 9).replace("\"", "").split(";")[0].trim(), r);
        } else if (ct.contains("json") || text.startsWith("{")) {
            try {
                JsonElement el = JsonParser.parseString(text);
                if (el.isJsonObject()) for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull()) r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } catch (RuntimeException ignored) { }
        } else parseForm(text, r.p);
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) { pos = next; continue; }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = Math.max(headEnd + 4, next - 2);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, dataEnd);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) r.files.put(name, data);
                else r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return mt.find() ? mt.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ================================================================ API dispatch
    private Object api(String route, Req r) {
        Map<String, String> p = r.p;
        if (route.equals("app/" + seed.scatterMethod)) return createScatterOrder(r);
        switch (route) {
            // ---- session
            case "app/sendSmsCode": return sendSms(p.get("phoneNumber"));
            case "app/loginByPhone": return loginByPhone(p.get("phoneNumber"), p.get("code"));
            case "app/wxLogin": return wxLogin(p.get("code"));
            case "app/wxUserBindPhone": return wxUserBindPhone(r, p.get("phone"), p.get("code"));
            case "app/phoneUserBindWx": return phoneUserBindWx(r, p.get("code"));
            case "app/isCancelByPhone": return cancelledPhones.contains(nz(p.get("phone")));
            case "app/isCancelByWx": return !blank(p.get("code")) && cancelledOpenIds.contains("wx_" + p.get("code").trim());
            case "app/logOut": if (!r.token.isEmpty()) tokens.remove(r.token); return true;
            case "app/isVipWxUser": return r.user != null && r.user.vip;
            case "app/cancelWxUser": return cancelUser(need(r));
            case "app/updateWxUser": return updateUser(r);
            case "app/imageRecognition": return imageRecognition(r);
            // ---- geography / config
            case "app/getMultiple": return seed.multiple;
            case "app/getOnlineThemes": {
                Map<String, Object> o = new LinkedHashMap<>();
                for (Theme t : seed.themes) o.put(t.code, t.status == 1 ? t.name : null);
                o.putIfAbsent("HZ", null); o.putIfAbsent("YZ", null);
                return o;
            }
            case "app/getOnlineCity": {
                String theme = p.get("themeCode");
                Map<String, String> o = new LinkedHashMap<>();
                seed.cities.forEach((c, n) -> { if (blank(theme) || theme.equals(seed.cityTheme.getOrDefault(c, "YZ"))) o.put(c, n); });
                return o;
            }
            case "city/getThemeByCity": {
                String c = city(p.get("cityCode"));
                String code = seed.cityTheme.getOrDefault(c, "YZ");
                Theme t = seed.themes.stream().filter(x -> x.code.equals(code)).findFirst().orElseThrow(() -> new Biz(404, "该城市暂无主题"));
                return m("id", t.id, "name", t.name, "code", t.code, "status", t.status, "cssStyle", t.cssStyle);
            }
            case "app/getCityUrl": {
                String c = p.get("cityCode");
                if (blank(c)) return "/api/";
                if (!seed.cities.containsKey(c.trim())) throw new Biz(404, "城市不存在");
                return "/c/" + c.trim() + "/";
            }
            case "app/getShopInfo": {
                String c = p.get("cityCode");
                List<Shop> list = blank(c) ? new ArrayList<>(shopByCode.values()) : seed.shops.getOrDefault(c.trim(), List.of());
                return list.stream().map(this::shopBean).collect(Collectors.toList());
            }
            case "program/getAmountGear": {
                List<Object> out = new ArrayList<>(); int i = 0;
                for (BigDecimal a : seed.rechargeGears) out.add(m("id", ++i, "amount", a, "resId", null, "select", false, "last", false));
                return out;
            }
            case "program/getSystemSettingsByKey": {
                String key = blank(p.get("key")) ? "activity_rules" : p.get("key").trim();
                Setting s = seed.settings.get(key);
                if (s == null) throw new Biz(404, "配置不存在: " + key);
                return m("id", s.id, "settingKey", key, "settingName", s.settingName, "settingValue", s.settingValue);
            }
            case "app/getScatterMethod": return seed.scatterMethod;
            // ---- booking
            case "app/getSelectHero": return selectHeroes(r.user, city(p.get("cityCode")));
            case "app/setSelectHero": return setSelectHero(need(r), city(p.get("cityCode")), p.get("selectHeroIds"));
            case "app/getScatterTrainCalendar": return calendar(r.user, p.get("startDay"), p.get("endDay"), p.get("shopCode"));
            case "app/getScattersByDay": return scattersByDay(r.user, p.get("selectDay"), p.get("shopCode"));
            case "app/getFaceSDKParams": {
                User u = need(r);
                if (blank(u.certName) || blank(u.certNo)) throw new Biz(403, "请先完成实名认证");
                // The face-verification parameters are random hex plus a fixed app id, made
                // without calling any verification service, so an SDK that checks the signature
                // would refuse them.
                return m("agreementNo", "AG" + hex(12), "bizSeqNo", "BIZ" + NO.format(LocalDateTime.now()) + hex(4), "faceId", "FACE" + hex(16),
                        "openApiAppId", "IDA_STUB_0001", "openApiNonce", hex(16), "openApiSign", hex(20), "openApiUserId", u.uuid);
            }
            case "app/getWxAccountInfo": {
                User u = need(r);
                return m("balance", u.diamond.divide(BigDecimal.valueOf(seed.multiple), 2, RoundingMode.DOWN).doubleValue(), "blackGold", 0,
                        "cityCode", p.get("cityCode"), "diamond", money(u.diamond), "freezeDiamond", money(u.freezeDiamond),
                        "freeHeat", u.freeHeat, "id", u.id, "robFlag", 0, "uuid", u.uuid);
            }
            // ---- money and orders
            case "app/createAppRecharge": case "app/createRecharge": return createRecharge(need(r), p);
            case "app/getOrderList": return orderList(need(r), p);
            case "app/getOderDetail": return orderBean(myOrder(need(r), p.get("outTradeNo")));
            case "app/closeOrder": {
                Order o = myOrder(need(r), p.get("outTradeNo"));
                if (o.status != 0) throw new Biz(400, "订单状态已变更，无法取消");
                o.status = 2; releaseSeat(o); return true;
            }
            case "app/delOrder": {
                Order o = myOrder(need(r), p.get("outTradeNo"));
                if (o.status == 0) throw new Biz(400, "待支付订单请先取消");
                if (o.status == 5 || (o.type == 4 && o.status == 1 && o.writeOff == 0 && !trainEnded(o))) throw new Biz(400, "订单进行中，无法删除");
                o.deleted = true; return true;
            }
            case "app/postRefund": return postRefund(need(r), p.get("outTradeNo"), p.get("refundReason"));
            case "app/getBatchOrderQrCode": {
                User u = need(r);
                List<String> ids = Arrays.stream(nz(p.get("orderIds")).split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
                if (ids.isEmpty()) throw new Biz(400, "请选择订单");
                for (String id : ids) {
                    Order o = orders.values().stream().filter(x -> String.valueOf(x.id).equals(id) && x.uuid.equals(u.uuid) && !x.deleted).findFirst()
                            .orElseThrow(() -> new Biz(404, "订单不存在"));
                    if (o.type != 4 || o.status != 1) throw new Biz(400, "订单未支付或已失效，无法核销");
                    if (o.writeOff == 1) throw new Biz(400, "订单已核销");
                }
                return "{base}/static/qrcode/" + String.join("_", ids) + ".png";
            }
            case "app/getWxUserConsume": {
                User u = need(r); String c = p.get("cityCode");
                return events.stream().filter(e -> u.uuid.equals(e.uuid) && e.diamonds.signum() > 0 && (blank(c) || c.trim().equals(e.cityCode)))
                        .sorted(Comparator.comparing((Event e) -> e.time).reversed())
                        .map(e -> m("cityCode", e.cityCode, "consumeTime", TS.format(e.time), "description", e.description, "id", e.id,
                                "outTradeNo", e.outTradeNo, "payType", e.kind.equals("gift") ? 1 : 2, "shopCode", e.shopCode, "status", e.status,
                                "totalPrice", money(e.diamonds.divide(BigDecimal.valueOf(seed.multiple), 2, RoundingMode.HALF_UP)).toPlainString(), "uuid", e.uuid))
                        .collect(Collectors.toList());
            }
            // ---- gifts and rankings
            case "app/getOnlineGiftInfo":
                return seed.gifts.stream().filter(g -> g.saleFlag == 1).map(g -> m("classicalScore", g.classicalScore, "delFlag", 0, "giftImg", g.giftImg,
                        "giftName", g.giftName, "giftPrice", g.giftPrice, "giftVideo", g.giftVideo, "id", g.id, "numList", g.numList, "saleFlag", g.saleFlag)).collect(Collectors.toList());
            case "app/wantOffer": return wantList(r.user, p.get("cityCode"));
            case "app/wantTip": {
                List<Map<String, Object>> all = wantList(r.user, p.get("cityCode"));
                all.sort(Comparator.comparing((Map<String, Object> x) -> -((Integer) x.get("heatValue"))));
                return page(all, p);
            }
            case "app/tip": return tip(need(r), p);
            case "app/offerGift": return offerGift(need(r), p);
            case "app/setTopActorByOne": return pin(need(r), p);
            case "app/getActorTop": return actorTop(intOr(p.get("type"), 0), p.get("cityCode"));
            case "app/actorCharmTop": return actorCharm(actor(p.get("actorId")), intOr(p.get("type"), 0));
            case "app/actorGiftWall": return giftWall(actor(p.get("actorId")), intOr(p.get("type"), 0));
            case "app/getMonthConsumeTopPage": return page(playerTop(intOr(p.get("type"), 0), p.get("cityCode")), p);
            case "app/getMemberInfo": return memberInfo(r.user, p.get("cityCode"));
            default: throw new Biz(404, "接口不存在: " + route);
        }
    }

    // ================================================================ session and account
    private Object sendSms(String phone) {
        checkPhone(phone);
        Sms old = sms.get(phone);
        // The code is only printed to standard output here and never sent as a text message; tests
        // read it back through /admin/smsCode.
        Sms s = old != null && old.at.isAfter(LocalDateTime.now().minusSeconds(60)) ? old : new Sms(String.format("%06d", rnd.nextInt(1_000_000)), LocalDateTime.now());
        sms.put(phone, s);
        System.out.println("SMS code for " + phone + ": " + s.code);
        return true;
    }

    private void useSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || blank(code) || !s.code.equals(code.trim())) throw new Biz(400, "验证码错误");
        if (s.at.isBefore(LocalDateTime.now().minusMinutes(5))) { sms.remove(phone); throw new Biz(400, "验证码已过期，请重新获取"); }
        sms.remove(phone);
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("^1[3-9]\\d{9}$")) throw new Biz(400, "请输入正确手机号");
    }

    private Object loginByPhone(String phone, String code) {
        checkPhone(phone);
        useSms(phone, code);
        User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElseGet(() -> { User n = newUser(); n.phone = phone; return n; });
        cancelledPhones.remove(phone);
        return login(u, issue(u));
    }

    private Object wxLogin(String code) {
        if (blank(code)) throw new Biz(400, "微信授权失败");
        // The openId is built from the login code itself, with no exchange with WeChat's server.
        // WeChat hands out a new single-use code on every login and gives the openid only in that
        // exchange, so here each fresh code makes a different user.
        String openId = "wx_" + code.trim();
        User u = users.values().stream().filter(x -> openId.equals(x.openId)).findFirst()
                .orElseGet(() -> { User n = newUser(); n.openId = openId; n.unionId = "un_" + code.trim(); return n; });
        cancelledOpenIds.remove(openId);
        return login(u, issue(u));
    }

    private Object wxUserBindPhone(Req r, String phone, String code) {
        checkPhone(phone);
        useSms(phone, code);
        if (r.user == null) return loginByPhoneVerified(phone);
        User other = users.values().stream().filter(x -> phone.equals(x.phone) && x != r.user).findFirst().orElse(null);
        if (other != null) throw new Biz(400, "该手机号已绑定其他账号");
        r.user.phone = phone;
        return login(r.user, r.token);
    }

    private Object loginByPhoneVerified(String phone) {
        User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElseGet(() -> { User n = newUser(); n.phone = phone; return n; });
        cancelledPhones.remove(phone);
        return login(u, issue(u));
    }

    private Object phoneUserBindWx(Req r, String code) {
        User u = need(r);
        if (blank(code)) throw new Biz(400, "微信授权失败");
        String openId = "wx_" + code.trim();
        if (u.unionId != null) throw new Biz(400, "当前账号已绑定微信");
        if (users.values().stream().anyMatch(x -> openId.equals(x.openId) && x != u)) throw new Biz(400, "该微信已绑定其他账号");
        u.openId = openId; u.unionId = "un_" + code.trim();
        return login(u, r.token);
    }

    private User newUser() {
        User u = new User(); u.id = ++userSeq; u.uuid = UUID.randomUUID().toString().replace("-", "");
        u.cityCode = seed.defaultCity; u.sex = 2;
        users.put(u.uuid, u);
        return u;
    }

    private String issue(User u) {
        String t = hex(16);
        tokens.put(t, u.uuid);
        u.lastLogin = LocalDateTime.now();
        return t;
    }

    private Map<String, Object> login(User u, String token) {
        Map<String, Object> ti = m("isLogin", true, "loginDeviceType", "APP", "loginId", u.uuid, "loginType", "login", "sessionTimeout", 2592000,
                "tag", null, "tokenActiveTimeout", -1, "tokenName", "token", "tokenSessionTimeout", 2592000, "tokenTimeout", 2592000, "tokenValue", token);
        return m("saTokenInfo", ti, "wxUser", wxUser(u), "needEdit", blank(u.nickName));
    }

    private Map<String, Object> wxUser(User u) {
        String certNo = u.certNo == null ? null : u.certNo.substring(0, 4) + "**********" + u.certNo.substring(u.certNo.length() - 4);
        return m("certCode", null, "certName", u.certName, "certNo", certNo, "cityCode", u.cityCode, "createTime", TS.format(u.created),
                "faceUrl", u.faceUrl, "freeHeat", u.freeHeat, "headImg", u.headImg, "heatValue", spent(u.uuid, null, YearMonth.now()).intValue(),
                "id", u.id, "needEdit", blank(u.nickName), "lastLoginTime", u.lastLogin == null ? null : TS.format(u.lastLogin),
                "nickName", u.nickName, "phoneNumber", u.phone, "sex", u.sex, "unionId", u.unionId, "uuid", u.uuid, "openId", u.openId, "wxId", u.openId);
    }

    private User need(Req r) {
        if (r.user == null) throw new Biz(401, "请先登录");
        return r.user;
    }

    private Object updateUser(Req r) {
        User u = need(r);
        Map<String, String> p = r.p;
        String nick = p.get("nickName"), phone = p.get("phone"), c = p.get("cityCode"), sex = p.get("sex");
        if (nick != null) {
            if (nick.isBlank()) throw new Biz(400, "请输入昵称");
            if (nick.trim().length() > 10) throw new Biz(400, "昵称最多 10 个字");
        }
        if (!blank(phone)) {
            checkPhone(phone.trim());
            if (users.values().stream().anyMatch(x -> phone.trim().equals(x.phone) && x != u)) throw new Biz(400, "该手机号已绑定其他账号");
        }
        if (!blank(c) && !seed.cities.containsKey(c.trim())) throw new Biz(400, "城市不存在");
        Integer sx = null;
        if (!blank(sex)) { sx = intOr(sex, -1); if (sx < 0 || sx > 2) throw new Biz(400, "性别参数错误"); }
        byte[] file = r.files.get("file");
        if (file == null && !r.files.isEmpty()) file = r.files.values().iterator().next();
        if (nick != null) u.nickName = nick.trim();
        if (!blank(phone)) u.phone = phone.trim();
        if (!blank(c)) u.cityCode = c.trim();
        if (sx != null) u.sex = sx;
        if (file != null && file.length > 0) u.headImg = "{base}" + store("avatar-" + u.uuid, file);
        return login(u, r.token);
    }

    private String store(String prefix, byte[] data) {
        String path = "/static/uploads/" + prefix + "-" + hex(4) + ".jpg";
        uploads.put(path, data);
        return path;
    }

    private Object imageRecognition(Req r) {
        User u = need(r);
        String name = r.p.get("certName"), no = r.p.get("certNo");
        if (blank(name)) throw new Biz(400, "请输入姓名");
        if (blank(no)) throw new Biz(400, "请输入身份证号");
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) throw new Biz(400, "请上传本人照片");
        no = no.trim().toUpperCase(Locale.ROOT);
        if (!no.matches("\\d{17}[\\dX]")) throw new Biz(400, "身份证号格式错误");
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2}; int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != no.charAt(17)) throw new Biz(400, "身份证号校验失败");
        LocalDate birth;
        try { birth = LocalDate.parse(no.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE); } catch (RuntimeException e) { throw new Biz(400, "身份证号格式错误"); }
        if (birth.plusYears(18).isAfter(LocalDate.now())) throw new Biz(400, "未满18周岁，无法完成实名认证");
        String no2 = no;
        if (users.values().stream().anyMatch(x -> no2.equals(x.certNo) && x != u)) throw new Biz(400, "该身份证已被其他账号认证");
        u.certName = name.trim(); u.certNo = no; u.faceUrl = "{base}" + store("face-" + u.uuid, file);
        return true;
    }

    private Object cancelUser(User u) {
        long open = orders.values().stream().filter(o -> o.uuid.equals(u.uuid) && !o.deleted && (o.status == 0 || o.status == 5
                || (o.type != 2 && o.status == 1 && o.writeOff == 0 && !trainEnded(o)))).count();
        BigDecimal bal = u.diamond.add(u.freezeDiamond);
        Map<String, Object> bean = m("balance", money(bal).toPlainString(), "isBlack", u.black ? "1" : "0", "order", String.valueOf(open));
        if (u.black) throw new Biz(403, "账号异常，暂无法注销，请联系客服", bean);
        if (bal.signum() > 0) throw new Biz(403, "账户仍有钻石余额，无法注销", bean);
        if (open > 0) throw new Biz(403, "存在未完成的订单，无法注销", bean);
        users.remove(u.uuid);
        tokens.values().removeIf(u.uuid::equals);
        if (u.phone != null) cancelledPhones.add(u.phone);
        if (u.openId != null) cancelledOpenIds.add(u.openId);
        return bean;
    }

    // ================================================================ booking
    private String city(String c) {
        if (blank(c)) return seed.defaultCity;
        return c.trim();
    }

    private Object selectHeroes(User u, String c) {
        List<Integer> sel = u == null ? List.of() : u.heroSel.getOrDefault(c, List.of());
        return seed.heroes.getOrDefault(c, List.of()).stream().map(h -> m("cityCode", h.cityCode, "description", h.description, "heroId", h.heroId,
                "img", h.img, "name", h.name, "selected", sel.contains(h.heroId) ? 1 : 0, "sex", h.sex, "uuid", u == null ? "" : u.uuid)).collect(Collectors.toList());
    }

    private Object setSelectHero(User u, String c, String ids) {
        List<Integer> list = new ArrayList<>();
        Set<Integer> valid = seed.heroes.getOrDefault(c, List.of()).stream().map(h -> h.heroId).collect(Collectors.toSet());
        for (String s : nz(ids).split(",")) {
            if (s.isBlank()) continue;
            int id = intOr(s, -1);
            if (!valid.contains(id)) throw new Biz(400, "角色不存在: " + s.trim());
            if (!list.contains(id)) list.add(id);
        }
        u.heroSel.put(c, list);
        return true;
    }

    private List<Train> trainsOf(Shop shop, LocalDate d) {
        String key = shop.code + "|" + d;
        List<Train> have = trains.get(key);
        if (have != null) return have;
        LocalDate today = LocalDate.now(), first = today.withDayOfMonth(1), last = YearMonth.from(today).plusMonths(Math.max(1, seed.sessions.openMonths) - 1).atEndOfMonth();
        Sessions ss = seed.sessions;
        if (d.isBefore(first) || d.isAfter(last) || (ss.noTrainEvery > 0 && d.getDayOfMonth() % ss.noTrainEvery == 0)) return List.of();
        List<Train> list = new ArrayList<>();
        boolean full = ss.fullEvery > 0 && d.getDayOfMonth() % ss.fullEvery == ss.fullRemainder;
        for (TrainTpl t : ss.trains) {
            Train tr = new Train(); tr.id = trainSeq++; tr.no = t.no; tr.shopCode = shop.code; tr.cityCode = shop.cityCode; tr.date = d;
            tr.trainNo = shop.code + "-" + d.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + t.no;
            tr.start = d.atTime(LocalTime.parse(t.start)); tr.end = d.atTime(LocalTime.parse(t.end)); tr.price = t.price;
            Random pr = new Random(Objects.hash(shop.code, d.toString(), t.no));
            List<Npc> npcs = new ArrayList<>(ss.npcPlayers);
            Collections.shuffle(npcs, pr);
            int k = 0;
            for (Hero h : seed.heroes.getOrDefault(shop.cityCode, List.of())) {
                Seat s = new Seat(); s.heroId = h.heroId;
                if (!npcs.isEmpty() && (full || pr.nextInt(100) < ss.prebookPercent)) {
                    Npc n = npcs.get(k++ % npcs.size());
                    s.status = 2; s.nick = n.nickName; s.userSex = n.sex; s.level = n.level; s.head = "{base}/static/avatar/npc-" + Math.abs(n.nickName.hashCode()) + ".jpg";
                }
                tr.seats.add(s);
            }
            list.add(tr);
        }
        trains.put(key, list);
        return list;
    }

    private Train trainByNo(String trainNo) {
        String[] parts = nz(trainNo).split("-");
        if (parts.length < 3) return null;
        Shop shop = shopByCode.get(String.join("-", Arrays.copyOf(parts, parts.length - 2)));
        if (shop == null) return null;
        try {
            LocalDate d = LocalDate.parse(parts[parts.length - 2], DateTimeFormatter.BASIC_ISO_DATE);
            return trainsOf(shop, d).stream().filter(t -> t.trainNo.equals(trainNo)).findFirst().orElse(null);
        } catch (RuntimeException e) { return null; }
    }

    private static boolean free(Seat s) { return s.status == 1; }

    private Object calendar(User u, String startDay, String endDay, String shopCode) {
        Shop shop = shopByCode.get(nz(shopCode).trim());
        if (shop == null) throw new Biz(404, "门店不存在");
        LocalDate a, b;
        try { a = LocalDate.parse(nz(startDay).trim()); b = LocalDate.parse(nz(endDay).trim()); } catch (RuntimeException e) { throw new Biz(400, "日期格式错误，应为 yyyy-MM-dd"); }
        if (b.isBefore(a) || ChronoUnit.DAYS.between(a, b) > 92) throw new Biz(400, "日期范围错误");
        List<Integer> sel = u == null ? List.of() : u.heroSel.getOrDefault(shop.cityCode, List.of());
        LocalDateTime now = LocalDateTime.now();
        List<Object> out = new ArrayList<>();
        for (LocalDate d = a; !d.isAfter(b); d = d.plusDays(1)) {
            List<Train> ts = trainsOf(shop, d);
            String st; int hero = 0;
            if (ts.isEmpty()) st = "nothing";
            else if (d.isBefore(now.toLocalDate()) || ts.stream().allMatch(t -> now.isAfter(t.end))) st = "ended";
            else {
                List<Train> open = ts.stream().filter(t -> !now.isAfter(t.end)).collect(Collectors.toList());
                st = open.stream().anyMatch(t -> t.seats.stream().anyMatch(StubServer::free)) ? "available" : "booked";
                if (open.stream().anyMatch(t -> t.seats.stream().anyMatch(s -> free(s) && sel.contains(s.heroId)))) hero = 1;
            }
            out.add(m("trainDate", d.toString(), "trainStatus", st, "selectedHero", hero));
        }
        return out;
    }

    private Object scattersByDay(User u, String day, String shopCode) {
        Shop shop = shopByCode.get(nz(shopCode).trim());
        if (shop == null) throw new Biz(404, "门店不存在");
        LocalDate d;
        try { d = LocalDate.parse(nz(day).trim()); } catch (RuntimeException e) { throw new Biz(400, "日期格式错误，应为 yyyy-MM-dd"); }
        List<Integer> sel = u == null ? List.of() : u.heroSel.getOrDefault(shop.cityCode, List.of());
        LocalDateTime now = LocalDateTime.now();
        List<Object> out = new ArrayList<>();
        for (Train t : trainsOf(shop, d)) {
            boolean ended = now.isAfter(t.end), anyFree = t.seats.stream().anyMatch(StubServer::free);
            boolean mark = false; List<Object> seats = new ArrayList<>();
            for (Seat s : t.seats) {
                boolean pick = !mark && !ended && free(s) && sel.contains(s.heroId);
                mark |= pick;
                seats.add(seatBean(t, s, pick));
            }
            out.add(m("cityCode", t.cityCode, "endTime", TS.format(t.end), "scatterTrainId", t.id, "seatPrice", money(t.price), "seats", seats,
                    "selectedHero", mark ? 1 : 0, "shopCode", t.shopCode, "startTime", TS.format(t.start), "trainDate", t.date.toString(),
                    "trainNo", t.trainNo, "trainStatus", anyFree ? 1 : 2));
        }
        return out;
    }

    private Map<String, Object> seatBean(Train t, Seat s, boolean selected) {
        Hero h = heroById.get(s.heroId);
        return m("heroId", s.heroId, "heroImg", h.img, "heroName", h.name, "heroSex", h.sex, "level", s.level, "outTradeNo", nz(s.outTradeNo),
                "purpleGold", s.level, "seatPrice", money(t.price), "seatStatus", s.status, "userHeadImg", nz(s.head), "userNickName", nz(s.nick),
                "userPhone", mask(s.phone), "userSex", s.userSex, "uuid", nz(s.uuid), "selected", selected ? 1 : 0);
    }

    private Object createScatterOrder(Req r) {
        User u = need(r);
        Map<String, String> p = r.p;
        if (blank(u.certName) || blank(u.certNo)) throw new Biz(403, "请先完成实名认证（年满18周岁）后再抢票");
        String payType = nz(p.get("payType")).trim();
        if (!Set.of("BALANCE_PAY", "WECHAT_PAY", "ALIPAY_PAY").contains(payType)) throw new Biz(400, "不支持的支付方式");
        payer(u, payType, p.get("openId"));
        if (intOr(p.get("buyNum"), 1) != 1) throw new Biz(400, "每次只能预约 1 个身份");
        Train t = trainByNo(p.get("trainCode"));
        if (t == null || (!blank(p.get("shopCode")) && !t.shopCode.equals(p.get("shopCode").trim()))) throw new Biz(404, "场次不存在");
        if (LocalDateTime.now().isAfter(t.end)) throw new Biz(400, "该场次已结束");
        int heroId = intOr(p.get("heroId"), -1);
        Seat seat = t.seats.stream().filter(s -> s.heroId == heroId).findFirst().orElseThrow(() -> new Biz(404, "该身份不存在"));
        if (!free(seat)) throw new Biz(400, "该身份已被预约，请选择其他身份");
        if (t.seats.stream().anyMatch(s -> u.uuid.equals(s.uuid))) throw new Biz(400, "您已预约该场次");
        if (!blank(p.get("totalPrice")) && dec(p.get("totalPrice")).compareTo(t.price) != 0) throw new Biz(400, "价格已变动，请刷新后重试");
        Order o = newOrder(u, 4, payType, t.price, t.cityCode, t.shopCode);
        o.trainNo = t.trainNo; o.heroId = heroId;
        Hero h = heroById.get(heroId);
        seat.uuid = u.uuid; seat.outTradeNo = o.outTradeNo; seat.nick = shown(u); seat.head = u.headImg; seat.phone = u.phone;
        seat.userSex = u.sex == null ? 2 : u.sex; seat.level = level(u.uuid);
        Map<String, Object> wx = m("appid", "", "nonceStr", "", "orderDesc", "", "outTradeNo", "", "paySign", "", "prepayId", "", "signType", "", "timeStamp", "", "totalPrice", 0);
        if (payType.equals("BALANCE_PAY")) {
            BigDecimal cost = t.price.multiply(BigDecimal.valueOf(seed.multiple));
            if (u.diamond.compareTo(cost) < 0) {
                orders.remove(o.outTradeNo); clearSeat(seat);
                throw new Biz(402, "钻石余额不足（需要 " + money(cost).toPlainString() + " 钻石），请充值后再试");
            }
            u.diamond = u.diamond.subtract(cost);
            o.diamonds = cost;
            seat.status = 2;
            o.status = 1; o.paid = LocalDateTime.now();
            u.freeHeat += t.price.intValue() * seed.freeHeatPerYuanBooked;
            Event e = newEvent(u, "train", t.cityCode, t.shopCode); e.diamonds = cost; e.outTradeNo = o.outTradeNo;
            e.description = "钻石支付场次 " + t.date + " " + t.start.toLocalTime() + " " + h.name;
            return m("appId", null, "code", null, "outTradeNo", o.outTradeNo, "payMessage", "支付成功", "payInfo", null, "paySuccess", true,
                    "payType", payType, "wechatPayInfo", wx);
        }
        seat.status = 3; // locked while awaiting payment
        o.payCode = hex(10);
        // paySign and prepayId are random hex, not a prepay order signed with a merchant key.
        // WeChat Pay would refuse them, so the order stays unpaid until /admin/pay marks it paid.
        if (payType.equals("WECHAT_PAY"))
            wx = m("appid", seed.miniProgramAppId, "nonceStr", hex(8), "orderDesc", describe(o), "outTradeNo", o.outTradeNo, "paySign", hex(16),
                    "prepayId", "wx" + hex(12), "signType", "RSA", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "totalPrice", t.price.multiply(BigDecimal.valueOf(100)).intValue());
        return m("appId", seed.miniProgramAppId, "code", o.payCode, "outTradeNo", o.outTradeNo, "payMessage", "待支付",
                "payInfo", payType.equals("ALIPAY_PAY") ? "{base}/pay/alipay?outTradeNo=" + o.outTradeNo : null, "paySuccess", false, "payType", payType, "wechatPayInfo", wx);
    }

    private static void clearSeat(Seat s) { s.status = 1; s.uuid = s.outTradeNo = s.nick = s.head = s.phone = null; s.userSex = 0; s.level = 0; }

    private void releaseSeat(Order o) {
        if (o.type != 4) return;
        Train t = trainByNo(o.trainNo);
        if (t != null) t.seats.stream().filter(s -> o.outTradeNo.equals(s.outTradeNo)).forEach(StubServer::clearSeat);
    }

    private boolean trainEnded(Order o) {
        Train t = o.trainNo == null ? null : trainByNo(o.trainNo);
        return t != null && LocalDateTime.now().isAfter(t.end);
    }

    // ================================================================ orders
    private Order newOrder(User u, int type, String payType, BigDecimal total, String cityCode, String shopCode) {
        Order o = new Order(); o.id = orderSeq++; o.type = type; o.uuid = u.uuid; o.payType = payType; o.total = total;
        o.cityCode = cityCode; o.shopCode = shopCode;
        o.outTradeNo = (type == 2 ? "RC" : type == 4 ? "TR" : "MO") + NO.format(o.created) + String.format("%04d", o.id);
        orders.put(o.outTradeNo, o);
        return o;
    }

    /** A WeChat payment is made out to the payer's own WeChat id: an id sent that is not this user's is refused. */
    private static void payer(User u, String payType, String openId) {
        if (payType.equals("WECHAT_PAY") && !blank(openId) && !openId.trim().equals(u.openId)) throw new Biz(400, "微信身份与当前账号不符");
    }

    private Object createRecharge(User u, Map<String, String> p) {
        String payType = blank(p.get("payType")) ? "WECHAT_PAY" : p.get("payType").trim();
        if (!Set.of("WECHAT_PAY", "ALIPAY_PAY").contains(payType)) throw new Biz(400, "不支持的支付方式");
        payer(u, payType, p.get("openId"));
        if (blank(p.get("totalPrice"))) throw new Biz(400, "请输入金额");
        BigDecimal amount = dec(p.get("totalPrice"));
        if (amount.signum() <= 0) throw new Biz(400, "充值金额需大于0");
        if (amount.scale() > 2 || amount.compareTo(BigDecimal.valueOf(50000)) > 0) throw new Biz(400, "充值金额不合法");
        Shop shop = shopByCode.get(nz(p.get("shopCode")).trim());
        String c = shop != null ? shop.cityCode : (u.cityCode != null ? u.cityCode : seed.defaultCity);
        Order o = newOrder(u, 2, payType, amount, c, shop != null ? shop.code : null);
        o.diamonds = amount.multiply(BigDecimal.valueOf(seed.multiple));
        o.payCode = hex(10);
        // The recharge reply also carries random paySign and prepayId values that WeChat Pay would
        // refuse; the diamonds are credited only when /admin/pay settles the order.
        return m("appid", seed.miniProgramAppId, "nonceStr", hex(8), "code", o.payCode, "outTradeNo", o.outTradeNo, "paySign", hex(16),
                "payInfo", payType.equals("ALIPAY_PAY") ? "{base}/pay/alipay?outTradeNo=" + o.outTradeNo : null,
                "prepayId", "wx" + hex(12), "signType", "RSA", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private Object orderList(User u, Map<String, String> p) {
        Integer type = blank(p.get("orderType")) ? null : intOr(p.get("orderType"), -1);
        Integer st = blank(p.get("status")) ? null : intOr(p.get("status"), -1);
        List<Object> list = orders.values().stream().filter(o -> o.uuid.equals(u.uuid) && !o.deleted && (type == null || o.type == type) && (st == null || o.status == st))
                .sorted(Comparator.comparing((Order o) -> o.created).thenComparing(o -> o.id).reversed()).map(this::orderBean).collect(Collectors.toList());
        return page(list, p);
    }

    private Order myOrder(User u, String no) {
        Order o = orders.get(nz(no).trim());
        if (o == null || o.deleted || !o.uuid.equals(u.uuid)) throw new Biz(404, "订单不存在");
        return o;
    }

    private String describe(Order o) {
        if (o.type == 2) return "充值" + money(o.total).toPlainString() + "元（" + money(o.diamonds).toPlainString() + "钻石）";
        Train t = trainByNo(o.trainNo); Hero h = heroById.get(o.heroId); Shop s = shopByCode.get(o.shopCode);
        if (t == null || h == null || s == null) return "场次订单";
        return s.name + " " + t.date + " " + t.start.toLocalTime() + "-" + t.end.toLocalTime() + " " + h.name;
    }

    private Map<String, Object> orderBean(Order o) {
        User u = users.get(o.uuid);
        Shop s = o.shopCode == null ? null : shopByCode.get(o.shopCode);
        Train t = o.type == 4 ? trainByNo(o.trainNo) : null;
        Hero h = o.type == 4 ? heroById.get(o.heroId) : null;
        BigDecimal refundable = BigDecimal.ZERO;
        if (o.status == 1 && o.type == 2 && u != null) {
            BigDecimal unspentYuan = u.diamond.divide(BigDecimal.valueOf(seed.multiple), 2, RoundingMode.DOWN);
            refundable = o.total.min(unspentYuan).max(BigDecimal.ZERO);
        } else if (o.status == 1 && o.type == 4 && o.writeOff == 0) refundable = o.total;
        List<Object> seats = new ArrayList<>();
        if (t != null) for (Seat st : t.seats) {
            Hero sh = heroById.get(st.heroId);
            seats.add(m("outTradeNo", st.outTradeNo, "purpleGold", st.level, "seatStatus", st.status, "uuid", st.uuid, "heroId", st.heroId,
                    "heroImg", sh.img, "heroName", sh.name, "heroSex", sh.sex, "seatPrice", money(t.price), "userHeadImg", st.head,
                    "userNickName", st.nick, "userPhone", mask(st.phone), "userSex", st.userSex));
        }
        List<Object> refunds = o.refundAmount == null ? List.of() : List.of(m("id", o.id, "outTradeNo", o.outTradeNo, "refundNo", "RF" + o.outTradeNo,
                "userId", o.uuid, "refundAmount", money(o.refundAmount), "refundReason", o.refundReason, "refundStatus", o.status == 3 ? 1 : 0,
                "refundTime", o.refundTime == null ? null : TS.format(o.refundTime), "createTime", TS.format(o.created)));
        return m("id", o.id, "outTradeNo", o.outTradeNo, "orderType", o.type, "orderStatus", o.status, "payType", o.payType,
                "createTime", TS.format(o.created), "payTime", o.paid == null ? null : TS.format(o.paid), "totalPrice", money(o.total),
                "haveRefundPrice", money(refundable), "diamond", money(o.diamonds), "phoneNumber", u == null ? null : u.phone,
                "shopCode", o.shopCode, "shopName", s == null ? null : s.name, "shopAddress", s == null ? null : s.address, "shopHeadImg", s == null ? null : s.headImg,
                "cityCode", o.cityCode, "description", describe(o), "trainNo", o.trainNo,
                "startTime", t == null ? null : TS.format(t.start), "endTime", t == null ? null : TS.format(t.end),
                "roleName", h == null ? null : h.name, "roleHeadImg", h == null ? null : h.img, "heroId", h == null ? null : h.heroId,
                "seats", t == null ? null : seats, "writeOffFlag", o.writeOff, "refundReason", o.refundReason, "refundRecords", refunds, "uuid", o.uuid);
    }

    private Object postRefund(User u, String no, String reason) {
        Order o = myOrder(u, no);
        if (o.status != 1) throw new Biz(400, "当前订单状态不可退款");
        if ("IOS_PAY".equals(o.payType)) throw new Biz(400, "苹果支付订单不支持退款");
        if (o.type == 4) {
            Train t = trainByNo(o.trainNo);
            if (o.writeOff == 1) throw new Biz(400, "订单已核销，不可退款");
            if (t != null && LocalDateTime.now().plusHours(72).isAfter(t.start)) throw new Biz(400, "开场前72小时内不可退款");
            o.refundAmount = o.total;
        } else if (o.type == 2) {
            BigDecimal yuan = o.total.min(u.diamond.divide(BigDecimal.valueOf(seed.multiple), 2, RoundingMode.DOWN));
            if (yuan.signum() <= 0) throw new Biz(400, "钻石已消费，无可退金额");
            BigDecimal d = yuan.multiply(BigDecimal.valueOf(seed.multiple));
            u.diamond = u.diamond.subtract(d); u.freezeDiamond = u.freezeDiamond.add(d);
            o.refundAmount = yuan;
        } else o.refundAmount = o.total;
        o.refundReason = blank(reason) ? "申请退款" : reason.trim();
        o.status = 5;
        return true;
    }

    /** Test hook: completes (approve) or rejects a refund in status 5. */
    private Object settleRefund(Order o, boolean approve) {
        if (o.status != 5) throw new Biz(400, "订单不在退款中");
        User u = users.get(o.uuid);
        BigDecimal frozen = o.refundAmount.multiply(BigDecimal.valueOf(seed.multiple));
        if (o.type == 2 && u != null) {
            u.freezeDiamond = u.freezeDiamond.subtract(frozen).max(BigDecimal.ZERO);
            if (!approve) u.diamond = u.diamond.add(frozen);
        }
        if (!approve) { o.status = 1; o.refundAmount = null; return orderBean(o); }
        o.status = 3; o.refundTime = LocalDateTime.now();
        if (o.type == 4) {
            releaseSeat(o);
            if ("BALANCE_PAY".equals(o.payType) && u != null) u.diamond = u.diamond.add(o.diamonds);
            if (u != null) u.freeHeat = Math.max(0, u.freeHeat - o.total.intValue() * seed.freeHeatPerYuanBooked);
            events.stream().filter(e -> o.outTradeNo.equals(e.outTradeNo)).forEach(e -> e.status = 3);
        }
        return orderBean(o);
    }

    /** Marks an unpaid order paid (the payment services are not here; only the test hooks call this). */
    private Object markPaid(String no) {
        Order o = orders.get(nz(no).trim());
        if (o == null) throw new Biz(404, "订单不存在");
        if (o.status != 0) throw new Biz(400, "订单状态为 " + o.status + "，不是待支付");
        User u = users.get(o.uuid);
        if (u == null) throw new Biz(404, "用户不存在");
        o.status = 1; o.paid = LocalDateTime.now();
        if (o.type == 2) u.diamond = u.diamond.add(o.diamonds);
        if (o.type == 4) {
            Train t = trainByNo(o.trainNo);
            if (t != null) t.seats.stream().filter(s -> o.outTradeNo.equals(s.outTradeNo)).forEach(s -> s.status = 2);
            u.freeHeat += o.total.intValue() * seed.freeHeatPerYuanBooked;
        }
        System.out.println("Order paid: " + o.outTradeNo);
        return orderBean(o);
    }

    private void expireOrders() {
        LocalDateTime limit = LocalDateTime.now().minusSeconds(seed.orderExpireSeconds);
        for (Order o : orders.values()) if (o.status == 0 && o.created.isBefore(limit)) { o.status = 4; releaseSeat(o); }
    }

    // ================================================================ gifts, heat and rankings
    private Event newEvent(User u, String kind, String cityCode, String shopCode) {
        Event e = new Event(); e.id = eventSeq++; e.uuid = u.uuid; e.kind = kind; e.cityCode = cityCode; e.shopCode = shopCode; e.time = LocalDateTime.now();
        events.add(e);
        return e;
    }

    private Event addGiftEvent(User u, Actor a, Gift g, int num, LocalDateTime at) {
        Event e = newEvent(u, "gift", a.cityCode, a.shopCode);
        e.time = at; e.actorId = a.id; e.giftId = g.id; e.num = num;
        e.diamonds = BigDecimal.valueOf((long) g.giftPrice * num);
        e.heat = g.giftPrice * num * seed.multiple;
        e.description = "赠送" + a.name + " " + g.giftName + "×" + num;
        return e;
    }

    private Actor actor(String id) {
        Actor a = actorById.get(intOr(id, -1));
        if (a == null) throw new Biz(404, "演员不存在");
        return a;
    }

    private Object offerGift(User u, Map<String, String> p) {
        Actor a = actor(p.get("actorId"));
        Gift g = giftById.get(intOr(p.get("giftId"), -1));
        if (g == null || g.saleFlag != 1) throw new Biz(404, "礼物不存在或已下架");
        int num = intOr(p.get("num"), 1);
        if (num < 1 || num > 9999) throw new Biz(400, "礼物数量不合法");
        BigDecimal cost = BigDecimal.valueOf((long) g.giftPrice * num);
        if (u.diamond.compareTo(cost) < 0) throw new Biz(402, "钻石不足抵扣礼物价值");
        u.diamond = u.diamond.subtract(cost);
        Event e = addGiftEvent(u, a, g, num, LocalDateTime.now());
        return m("actorId", a.id, "giftId", g.id, "num", num, "heat", e.heat, "diamond", money(u.diamond));
    }

    private Object tip(User u, Map<String, String> p) {
        Actor a = actor(p.get("actorId"));
        int heat = intOr(p.get("heatValue"), 0);
        if (heat <= 0) throw new Biz(400, "请输入热力值");
        if (u.freeHeat < heat) throw new Biz(402, "可用热力值不足（剩余 " + u.freeHeat + "）");
        u.freeHeat -= heat;
        Event e = newEvent(u, "tip", a.cityCode, a.shopCode); e.actorId = a.id; e.heat = heat; e.description = "为" + a.name + "打call " + heat;
        return m("actorId", a.id, "heatValue", heat, "freeHeat", u.freeHeat);
    }

    private Object pin(User u, Map<String, String> p) {
        Actor a = actor(p.get("actorId"));
        String c = blank(p.get("cityCode")) ? a.cityCode : p.get("cityCode").trim();
        List<Integer> pins = u.pins.computeIfAbsent(c, k -> new ArrayList<>());
        if (pins.contains(a.id)) { pins.remove((Integer) a.id); return "已取消置顶"; }
        if (pins.size() >= 3) return "最多置顶3名演员";
        pins.add(a.id);
        return "置顶成功";
    }

    private static YearMonth period(int type) { return YearMonth.now().minusMonths(type == 1 ? 1 : 0); }

    private boolean in(Event e, YearMonth ym) { return ym == null || YearMonth.from(e.time).equals(ym); }

    private int heat(int actorId, YearMonth ym) {
        return events.stream().filter(e -> e.actorId == actorId && e.status == 1 && in(e, ym)).mapToInt(e -> e.heat).sum();
    }

    private BigDecimal spent(String uuid, String cityCode, YearMonth ym) {
        return events.stream().filter(e -> e.uuid.equals(uuid) && e.status == 1 && in(e, ym) && (blank(cityCode) || cityCode.trim().equals(e.cityCode)))
                .map(e -> e.diamonds).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private int level(String uuid) {
        return Math.min(seed.maxLevel, 1 + spent(uuid, null, null).intValue() / Math.max(1, seed.levelStep));
    }

    private List<Object> fans(int actorId, YearMonth ym, int limit) {
        Map<String, Integer> by = new HashMap<>();
        events.stream().filter(e -> e.actorId == actorId && e.status == 1 && in(e, ym) && users.containsKey(e.uuid)).forEach(e -> by.merge(e.uuid, e.heat, Integer::sum));
        return by.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(limit).map(en -> {
            User u = users.get(en.getKey());
            return (Object) m("blackGold", 0, "headImg", u.headImg, "heatValue", en.getValue(), "level", level(u.uuid), "nickName", shown(u),
                    "phone", mask(u.phone), "uuid", u.uuid);
        }).collect(Collectors.toList());
    }

    private List<Object> roles(Actor a) {
        return a.roles.stream().map(heroById::get).filter(Objects::nonNull).map(h -> (Object) m("id", h.heroId, "name", h.name)).collect(Collectors.toList());
    }

    private String roleText(Actor a) {
        return a.roles.stream().map(heroById::get).filter(Objects::nonNull).map(h -> h.name).collect(Collectors.joining(","));
    }

    private Object actorTop(int type, String cityCode) {
        YearMonth ym = period(type);
        return actorById.values().stream().filter(a -> blank(cityCode) || a.cityCode.equals(cityCode.trim()))
                .map(a -> m("actorHead", a.headImg, "actorId", a.id, "actorName", a.name, "actorRole", roleText(a), "cityCode", a.cityCode,
                        "heatList", fans(a.id, ym, 5), "selectRoles", roles(a), "shopCode", a.shopCode, "totalHeat", heat(a.id, ym)))
                .sorted(Comparator.comparing((Map<String, Object> x) -> -(Integer) x.get("totalHeat")).thenComparing(x -> (Integer) x.get("actorId")))
                .collect(Collectors.toList());
    }

    private Object actorCharm(Actor a, int type) {
        YearMonth ym = period(type);
        return m("actorHead", a.headImg, "actorId", a.id, "actorImg1", img(a, 0), "actorImg2", img(a, 1), "actorImg3", img(a, 2), "actorName", a.name,
                "actorRole", roleText(a), "cityCode", a.cityCode, "heatValue", heat(a.id, ym), "heatList", fans(a.id, ym, 50), "selectRoles", roles(a), "shopCode", a.shopCode);
    }

    private static String img(Actor a, int i) { return a.images.size() > i ? a.images.get(i) : a.headImg; }

    private Object giftWall(Actor a, int type) {
        YearMonth ym = type == 0 || type == 1 ? period(type) : null;
        List<Event> got = events.stream().filter(e -> e.actorId == a.id && e.kind.equals("gift") && e.status == 1 && in(e, ym)).collect(Collectors.toList());
        List<Object> list = new ArrayList<>(); int score = 0;
        for (Gift g : seed.gifts) {
            int have = got.stream().filter(e -> e.giftId == g.id).mapToInt(e -> e.num).sum();
            score += have * g.classicalScore;
            Map<String, Integer> by = new HashMap<>();
            got.stream().filter(e -> e.giftId == g.id && users.containsKey(e.uuid)).forEach(e -> by.merge(e.uuid, e.num, Integer::sum));
            List<Object> top = by.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(3)
                    .map(en -> (Object) m("actorId", a.id, "giftId", g.id, "headImg", users.get(en.getKey()).headImg,
                            "nickName", shown(users.get(en.getKey())), "presentNum", en.getValue())).collect(Collectors.toList());
            list.add(m("classicalScore", g.classicalScore, "classicalTotalId", a.id * 1000 + g.id, "giftId", g.id, "giftImg", g.giftImg,
                    "giftName", g.giftName, "giftPrice", String.valueOf(g.giftPrice), "giftVideo", g.giftVideo, "haveNum", have, "topList", top));
        }
        int step = 100, level = 1 + score / step;
        int totalMonth = events.stream().filter(e -> e.actorId == a.id && e.status == 1 && in(e, YearMonth.now())).mapToInt(e -> e.heat).sum();
        int totalYear = events.stream().filter(e -> e.actorId == a.id && e.status == 1 && e.time.getYear() == LocalDate.now().getYear()).mapToInt(e -> e.heat).sum();
        return m("actorId", a.id, "actorShop", a.shopCode, "classicalScore", score, "giftList", list, "id", a.id, "level", level,
                "nextLevelScore", level * step, "totalMonth", totalMonth, "totalYear", totalYear);
    }

    private List<Map<String, Object>> wantList(User u, String cityCode) {
        String c = blank(cityCode) ? null : cityCode.trim();
        List<Integer> pins = u == null || c == null ? List.of() : u.pins.getOrDefault(c, List.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Actor a : actorById.values()) {
            if (c != null && !a.cityCode.equals(c)) continue;
            Hero first = a.roles.isEmpty() ? null : heroById.get(a.roles.get(0));
            out.add(m("actorImg1", img(a, 0), "actorImg2", img(a, 1), "actorImg3", img(a, 2), "actorRole", roleText(a), "actorShop", a.shopCode,
                    "headImg", a.headImg, "id", a.id, "name", a.name, "roleId", first == null ? null : first.heroId, "saleFlag", 1,
                    "selectRole", first == null ? null : first.name, "sex", a.sex, "isTop", pins.contains(a.id) ? 1 : 0,
                    "total", heat(a.id, YearMonth.now()), "selectRoles", roles(a), "heatValue", heat(a.id, YearMonth.now())));
        }
        out.sort(Comparator.comparing((Map<String, Object> x) -> {
            int i = pins.indexOf((Integer) x.get("id"));
            return i < 0 ? Integer.MAX_VALUE : i;
        }));
        return out;
    }

    private List<Map<String, Object>> playerTop(int type, String cityCode) {
        YearMonth ym = period(type);
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : users.values()) {
            BigDecimal s = spent(u.uuid, cityCode, ym);
            if (s.signum() <= 0) continue;
            out.add(m("blackGold", 0, "cityCode", blank(cityCode) ? u.cityCode : cityCode.trim(), "headImg", u.headImg, "id", u.id, "level", level(u.uuid),
                    "nickName", shown(u), "shopCode", null, "totalMonth", spent(u.uuid, cityCode, YearMonth.now()).intValue(),
                    "totalPrice", s.doubleValue(), "totalYear", yearSpent(u.uuid, cityCode), "uuid", u.uuid));
        }
        out.sort(Comparator.comparing((Map<String, Object> x) -> -(Double) x.get("totalPrice")).thenComparing(x -> (Integer) x.get("id")));
        return out;
    }

    private int yearSpent(String uuid, String cityCode) {
        return events.stream().filter(e -> e.uuid.equals(uuid) && e.status == 1 && e.time.getYear() == LocalDate.now().getYear()
                && (blank(cityCode) || cityCode.trim().equals(e.cityCode))).map(e -> e.diamonds).reduce(BigDecimal.ZERO, BigDecimal::add).intValue();
    }

    private Object memberInfo(User u, String cityCode) {
        String c = blank(cityCode) ? null : cityCode.trim();
        String cc = c != null ? c : (u != null && u.cityCode != null ? u.cityCode : seed.defaultCity);
        String theme = seed.cityTheme.getOrDefault(cc, "YZ");
        String themeName = seed.themes.stream().filter(t -> t.code.equals(theme)).map(t -> t.name).findFirst().orElse("");
        Map<String, Object> city = m("code", cc, "name", seed.cities.getOrDefault(cc, "全国"), "overTopType", 1, "themeCode", theme,
                "themeName", themeName, "url", "/c/" + cc + "/");
        int rank = 0, pre = 0; BigDecimal now = BigDecimal.ZERO, prev = BigDecimal.ZERO, total = BigDecimal.ZERO; int lvl = 1;
        if (u != null) {
            List<Map<String, Object>> cur = playerTop(0, c), last = playerTop(1, c);
            for (int i = 0; i < cur.size(); i++) if (u.uuid.equals(cur.get(i).get("uuid"))) rank = i + 1;
            for (int i = 0; i < last.size(); i++) if (u.uuid.equals(last.get(i).get("uuid"))) pre = i + 1;
            now = spent(u.uuid, c, YearMonth.now()); prev = spent(u.uuid, c, YearMonth.now().minusMonths(1)); total = spent(u.uuid, null, null); lvl = level(u.uuid);
        }
        YearMonth ym = YearMonth.now();
        return m("city", city, "cityCode", cc, "consumeTotal", total.doubleValue(), "headImg", u == null ? "" : nz(u.headImg), "heatValue", now.intValue(),
                "id", u == null ? 0 : u.id, "level", lvl, "lightDownTime", TS.format(ym.atEndOfMonth().atTime(23, 59, 59)), "lightUp", now.signum() > 0 ? 1 : 0,
                "monthImg", "{base}/static/month/" + ym + ".png",
                "nextLevelConsume", lvl >= seed.maxLevel ? 0.0 : (double) (lvl * seed.levelStep) - total.doubleValue(),
                "nickName", u == null ? "未登录" : shown(u), "periodConsume", now.doubleValue(), "periodStartTime", TS.format(ym.atDay(1).atStartOfDay()),
                "preHeatValue", prev.intValue(), "preRanking", pre, "previousConsume", money(prev).toPlainString(), "publishDate", LocalDate.now().toString(),
                "purpleGold", lvl, "ranking", rank, "uuid", u == null ? "" : u.uuid);
    }

    // ================================================================ shared helpers
    private Map<String, Object> shopBean(Shop s) {
        return m("address", s.address, "cityCode", s.cityCode, "code", s.code, "customer", s.customer, "headImg", s.headImg, "id", s.id,
                "name", s.name, "notice", s.notice, "phone", s.phone, "users", List.of(), "longitude", s.longitude, "latitude", s.latitude);
    }

    private static Map<String, Object> page(List<?> all, Map<String, String> p) {
        int size = Math.max(1, Math.min(100, intOr(p.get("pageSize"), 10))), cur = Math.max(1, intOr(p.get("pageNum"), 1));
        int from = Math.min(all.size(), (cur - 1) * size), to = Math.min(all.size(), from + size);
        return m("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size, "current", cur, "pages", (all.size() + size - 1) / size);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static BigDecimal money(BigDecimal b) {
        if (b == null) return null;
        BigDecimal s = b.stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0) : s;
    }

    private static BigDecimal dec(String s) {
        try { return new BigDecimal(s.trim()); } catch (RuntimeException e) { throw new Biz(400, "金额格式错误"); }
    }

    private static int intOr(String s, int def) {
        if (blank(s)) return def;
        try { return new BigDecimal(s.trim()).intValueExact(); } catch (RuntimeException e) { throw new Biz(400, "参数格式错误: " + s); }
    }

    private static boolean blank(String s) { return s == null || s.isBlank() || s.equals("null"); }
    /** Name shown to others: the nickname, or 用户+last 4 of phone/uuid for a profile not filled in yet. */
    private static String shown(User u) {
        if (!blank(u.nickName)) return u.nickName;
        String k = u.phone != null ? u.phone : u.uuid;
        return "用户" + k.substring(Math.max(0, k.length() - 4));
    }
    private static String nz(String s) { return s == null ? "" : s; }
    private static String mask(String phone) { return phone == null || phone.length() != 11 ? nz(phone) : phone.substring(0, 3) + "****" + phone.substring(7); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes]; rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ================================================================ static files, H5, pay page, admin
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        byte[] up;
        synchronized (this) { up = uploads.get(path); }
        if (up != null) { send(ex, 200, "image/jpeg", up); return; }
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.startsWith("/static/qrcode/")) { send(ex, 200, "image/png", qr(path)); return; }
        if (lower.endsWith(".svga")) { send(ex, 200, "application/octet-stream", svga()); return; }
        if (lower.endsWith(".mp4")) { send(ex, 200, "video/mp4", mp4()); return; }
        if (lower.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
            int h = path.hashCode();
            int bg = 0x404040 | ((h & 0x7f) + 0x40) << 16 | (((h >> 8) & 0x7f) + 0x40) << 8 | (((h >> 16) & 0x7f) + 0x40);
            int fg = (bg & 0xfefefe) >> 1;
            int w = 200;
            send(ex, 200, "image/png", png(w, w, (x, y) -> (x > 40 && x < 160 && y > 40 && y < 160 && Math.abs(x - y) < 12) ? fg : bg));
            return;
        }
        send(ex, 404, "text/plain;charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    private void serveH5(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png(750, 1334, (x, y) -> (y % 120 < 6 && x > 60 && x < 690) ? 0x245858 : 0xf3efe6));
            return;
        }
        String title, body;
        if (path.startsWith("/mobile/service-agreement")) {
            title = "用户服务协议";
            body = "<p>欢迎使用本应用。本页面由替代服务器提供，仅用于开发与测试。</p><p>1. 用户应使用真实身份信息注册并完成实名认证，年满18周岁方可预约场次。</p>"
                    + "<p>2. 钻石为平台虚拟道具，仅可用于赠送礼物与支付场次，不可提现。</p><p>3. 场次开始前72小时以上可申请退款。</p>";
        } else if (path.startsWith("/mobile/privacy-agreement")) {
            title = "隐私政策";
            body = "<p>本页面由替代服务器提供，仅用于开发与测试。</p><p>我们收集的信息：手机号、昵称、头像、实名信息（姓名、身份证号、人脸照片），仅用于登录、实名认证与订单服务。</p>"
                    + "<p>您可以在“设置-注销账号”中删除账号。</p>";
        } else { send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                + "</title></head><body style=\"font-family:sans-serif;padding:16px;line-height:1.6\"><h2>" + title + "</h2>" + body + "</body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Alipay's cashier is a billing service that is not here: the page only says so, and the order stays unpaid. */
    private void payPage(HttpExchange ex, String what, Req r) throws IOException {
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>收银台</title></head>"
                + "<body><p>支付服务不可用，订单未支付</p></body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void admin(HttpExchange ex, String what, Req r, String base) throws IOException {
        if (what.equals("smsCode")) {
            Sms s;
            synchronized (this) { s = sms.get(nz(r.p.get("phone")).trim()); }
            if (s == null) send(ex, 404, "text/plain;charset=utf-8", "no code".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/plain;charset=utf-8", s.code.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> reply;
        synchronized (this) {
            expireOrders();
            try {
                Order o = orders.get(nz(r.p.get("outTradeNo")).trim());
                Object data = switch (what) {
                    case "pay" -> markPaid(r.p.get("outTradeNo"));
                    case "refund" -> { if (o == null) throw new Biz(404, "订单不存在"); yield settleRefund(o, !"false".equals(r.p.get("approve"))); }
                    case "writeOff" -> {
                        if (o == null) throw new Biz(404, "订单不存在");
                        if (o.status != 1 || o.writeOff == 1) throw new Biz(400, "订单不可核销");
                        o.writeOff = 1; yield orderBean(o);
                    }
                    default -> throw new Biz(404, "unknown admin hook: " + what);
                };
                reply = env(200, "操作成功", data, true);
            } catch (Biz b) { reply = env(b.code, b.getMessage(), b.data, false); }
        }
        send(ex, 200, "application/json;charset=utf-8", json(reply, base));
    }

    // ---- generated media
    static byte[] png(int w, int h, IntBinaryOperator rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream(h * (w * 3 + 1));
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) { int c = rgb.applyAsInt(x, y); raw.write(c >> 16 & 255); raw.write(c >> 8 & 255); raw.write(c & 255); }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
            int32(ihdr, 0, w); int32(ihdr, 4, h);
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", deflate(raw.toByteArray()));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static void int32(byte[] b, int off, int v) { b[off] = (byte) (v >>> 24); b[off + 1] = (byte) (v >>> 16); b[off + 2] = (byte) (v >>> 8); b[off + 3] = (byte) v; }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] len = new byte[4]; int32(len, 0, data.length); out.write(len);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1); out.write(t); out.write(data);
        CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        byte[] c = new byte[4]; int32(c, 0, (int) crc.getValue()); out.write(c);
    }

    private static byte[] deflate(byte[] data) {
        Deflater d = new Deflater(); d.setInput(data); d.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream(); byte[] buf = new byte[8192];
        while (!d.finished()) out.write(buf, 0, d.deflate(buf));
        d.end();
        return out.toByteArray();
    }

    /** A 25x25-module pseudo code (not a real QR code) derived from the path, with three finder squares. */
    private static byte[] qr(String path) {
        Random r = new Random(path.hashCode());
        boolean[][] mod = new boolean[25][25];
        for (boolean[] row : mod) for (int i = 0; i < 25; i++) row[i] = r.nextBoolean();
        for (int[] f : new int[][]{{0, 0}, {0, 18}, {18, 0}})
            for (int y = 0; y < 7; y++) for (int x = 0; x < 7; x++)
                mod[f[0] + y][f[1] + x] = x == 0 || y == 0 || x == 6 || y == 6 || (x >= 2 && x <= 4 && y >= 2 && y <= 4);
        int q = 10, pad = 20;
        return png(25 * q + 2 * pad, 25 * q + 2 * pad, (x, y) -> {
            int mx = (x - pad) / q, my = (y - pad) / q;
            return x >= pad && y >= pad && mx < 25 && my < 25 && mod[my][mx] ? 0x000000 : 0xffffff;
        });
    }

    /** A big gift's video: an MP4 file type box only, as VAP's stand-in renders nothing. */
    private static byte[] mp4() {
        return new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
    }

    /** A minimal, valid SVGA 2.x file: a zlib-deflated protobuf MovieEntity with one empty frame. */
    private static byte[] svga() {
        ByteArrayOutputStream params = new ByteArrayOutputStream();
        params.write(0x0D); writeFloat(params, 100f); params.write(0x15); writeFloat(params, 100f);
        params.write(0x18); params.write(20); params.write(0x20); params.write(1);
        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        byte[] ver = "2.0.0".getBytes(StandardCharsets.US_ASCII);
        movie.write(0x0A); movie.write(ver.length); movie.write(ver, 0, ver.length);
        byte[] pb = params.toByteArray();
        movie.write(0x12); movie.write(pb.length); movie.write(pb, 0, pb.length);
        return deflate(movie.toByteArray());
    }

    private static void writeFloat(ByteArrayOutputStream o, float f) {
        int b = Float.floatToIntBits(f);
        for (int i = 0; i < 4; i++) o.write(b >>> (8 * i) & 255);
    }
}
