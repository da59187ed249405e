/*
 * Stands in for the app's backend API (the server behind com.dalvirio.craftsmanb.api.ApiService),
 * which is not part of this project. Plain Java: com.sun.net.httpserver + gson, bound to
 * 127.0.0.1. It loads its state from a seed JSON file (stubs/api/seed.json) and computes every
 * answer from that state and the request. Sent verification codes are printed to System.out as
 * "code for <phone>: <code>".
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The API stand-in. Every call is a POST to /api/&lt;name&gt; with a form body (uploadPicture: a
 * multipart body whose part "download" holds the picture) and answers
 * {"status": bool, "message": text, "data": ...}. All calls except login, sendcode and
 * resetpassword need the token from login in the "token" header. Uploaded pictures are served at
 * GET /pictures/&lt;id&gt;.
 */
public class ApiStandIn {
    private final JsonObject db;
    /** token -> uid */
    private final Map<String, String> tokens = new HashMap<>();
    /** phone -> last code sent */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Map<String, String> pictureTypes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private int port;

    public ApiStandIn(File seed) {
        try (Reader r = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts serving on 127.0.0.1:port. */
    public void start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.port = server.getAddress().getPort();
        server.createContext("/api/", this::handleApi);
        server.createContext("/pictures/", this::handlePicture);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Arguments: [port (default 18080)] [seed file (default stubs/api/seed.json)]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/api/seed.json");
        new ApiStandIn(seed).start(port);
        System.out.println("API stand-in listening on http://127.0.0.1:" + port + "/ (seed "
                + seed.getPath() + ")");
    }

    // ---------------------------------------------------------------- HTTP

    private void handleApi(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        byte[] body = readAll(ex.getRequestBody());
        JsonObject answer;
        synchronized (this) {
            try {
                answer = call(name, body, ex.getRequestHeaders().getFirst("Content-Type"),
                        ex.getRequestHeaders().getFirst("token"));
            } catch (RuntimeException e) {
                answer = fail("请求有误：" + e);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void handlePicture(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/pictures/".length());
        byte[] data;
        String type;
        synchronized (this) {
            data = pictures.get(id);
            type = pictureTypes.get(id);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, data);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- calls

    private JsonObject call(String name, byte[] body, String contentType, String token) {
        if ("uploadPicture".equals(name)) {
            JsonObject user = userByToken(token);
            return user == null ? fail("请先登录") : uploadPicture(body, contentType);
        }
        Map<String, String> f = parseForm(new String(body, StandardCharsets.UTF_8));
        switch (name) {
            case "login": return login(f.get("phone"), f.get("password"));
            case "sendcode": return sendcode(f.get("phone"));
            case "resetpassword":
                return resetpassword(f.get("phone"), f.get("code"), f.get("password"), f.get("repassword"));
            default:
        }
        JsonObject user = userByToken(token);
        if (user == null) {
            return fail("请先登录");
        }
        String shopId = str(user, "shop_id");
        switch (name) {
            case "getUser": return ok("", userData(user));
            case "getOrderList": return getOrderList(shopId, f.get("type"), f.get("keyword"));
            case "getOrderdetail": return getOrderdetail(f.get("order_id"));
            case "getRegion": return getRegion(f.get("parent_id"));
            case "changeaddress": return changeaddress(f);
            case "shipping": return shipping(shopId, f.get("order_id"));
            case "distribute": return distribute(shopId, f.get("order_id"), f.get("shop_id"));
            case "getDistributeOrders": return getDistributeOrders(shopId, f.get("type"));
            case "getShopList": return getShopList(f.get("city_id"), f.get("area_id"), f.get("goods"));
            case "getcashhistory": return getcashhistory(str(user, "uid"));
            case "getTeam": return getTeam(str(user, "uid"));
            case "getMyCommission": return getMyCommission(str(user, "uid"));
            case "distribution": return distribution(str(user, "uid"), f.get("salesman_uid"), f.get("month"));
            case "getcash": return getcash(str(user, "uid"), f);
            case "changeFace": return changeFace(user, f.get("id"));
            case "changeUsername": return changeUsername(user, f.get("username"));
            default: return fail("没有这个接口：" + name);
        }
    }

    private JsonObject login(String phone, String password) {
        JsonObject user = find("users", "phone", phone);
        if (user == null || !str(user, "password").equals(password)) {
            return fail("手机号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "uid"));
        return ok("登录成功", obj("token", token));
    }

    private JsonObject sendcode(String phone) {
        if (find("users", "phone", phone) == null) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject resetpassword(String phone, String code, String password, String repassword) {
        JsonObject user = find("users", "phone", phone);
        if (user == null || code == null || !code.equals(codes.get(phone))) {
            return fail("验证码错误");
        }
        if (empty(password) || !password.equals(repassword)) {
            return fail("两次输入的密码不一致");
        }
        user.addProperty("password", password);
        codes.remove(phone);
        return ok("密码已重置", null);
    }

    private JsonObject getOrderList(String shopId, String type, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonObject order : all("orders")) {
            if (!str(order, "shop_id").equals(shopId)) {
                continue;
            }
            if (!empty(type) && !"0".equals(type) && !str(order, "status").equals(type)) {
                continue;
            }
            if (!empty(keyword) && !matches(order, keyword)) {
                continue;
            }
            list.add(listItem(order));
        }
        return ok("", list);
    }

    /** Keyword search: order number, receiver or a goods title contains it. */
    private boolean matches(JsonObject order, String keyword) {
        if (str(order, "ordersn").contains(keyword)
                || str(order.getAsJsonObject("address"), "name").contains(keyword)) {
            return true;
        }
        for (JsonElement item : order.getAsJsonArray("items")) {
            if (str(item.getAsJsonObject(), "goods_name").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject getOrderdetail(String orderId) {
        JsonObject order = find("orders", "order_id", orderId);
        if (order == null) {
            return fail("订单不存在");
        }
        JsonObject data = listItem(order);
        data.remove("goods_items");
        JsonObject addr = order.getAsJsonObject("address").deepCopy();
        addr.addProperty("province", regionName(str(addr, "province_id")));
        addr.addProperty("city", regionName(str(addr, "city_id")));
        addr.addProperty("area", regionName(str(addr, "area_id")));
        data.add("address", addr);
        data.addProperty("current_shop_id", str(order, "shop_id"));
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement item : order.getAsJsonArray("items")) {
            JsonObject it = item.getAsJsonObject();
            amount = amount.add(new BigDecimal(str(it, "price")).multiply(new BigDecimal(str(it, "number"))));
        }
        data.addProperty("amount", money(amount));
        data.add("order_items", order.getAsJsonArray("items").deepCopy());
        JsonArray trails = new JsonArray();
        for (JsonElement t : order.getAsJsonArray("trails")) {
            JsonObject trail = t.getAsJsonObject();
            JsonObject shop = find("shops", "id", str(trail, "shop_id"));
            trails.add(obj("action", str(trail, "action"), "shop_name", str(shop, "shop_name"),
                    "shop_address", str(shop, "address"), "shop_phone", str(shop, "phone"),
                    "date", str(trail, "date")));
        }
        data.add("trails", trails);
        return ok("", data);
    }

    private JsonObject getRegion(String parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject region : all("regions")) {
            if (str(region, "parent_id").equals(parentId)) {
                list.add(obj("id", str(region, "id"), "area", str(region, "area")));
            }
        }
        return ok("", list);
    }

    private JsonObject changeaddress(Map<String, String> f) {
        JsonObject order = find("orders", "order_id", f.get("order_id"));
        if (order == null) {
            return fail("订单不存在");
        }
        JsonObject addr = order.getAsJsonObject("address");
        for (String key : new String[]{"name", "phone", "province_id", "city_id", "area_id", "address"}) {
            addr.addProperty(key, f.get(key) == null ? "" : f.get(key));
        }
        return ok("地址已修改", null);
    }

    private JsonObject shipping(String shopId, String orderId) {
        JsonObject order = find("orders", "order_id", orderId);
        if (order == null) {
            return fail("订单不存在");
        }
        if (!"2".equals(str(order, "status"))) {
            return fail("该订单不是待发货状态");
        }
        order.addProperty("status", "3");
        addTrail(order, "已发货，发货网点：", shopId);
        return ok("发货成功", null);
    }

    private JsonObject distribute(String shopId, String orderId, String toShop) {
        JsonObject order = find("orders", "order_id", orderId);
        if (order == null || find("shops", "id", toShop) == null) {
            return fail("订单或网点不存在");
        }
        if (!str(order, "shop_id").equals(shopId) || shopId.equals(toShop)) {
            return fail("只能把本网点的订单分发给其他网点");
        }
        order.addProperty("shop_id", toShop);
        addTrail(order, "订单分发至", toShop);
        db.getAsJsonArray("handoffs").add(obj("order_id", orderId, "from_shop", shopId, "to_shop", toShop,
                "date", now()));
        return ok("分发成功", null);
    }

    /** type "0": orders handed on by the shop, "1": orders it received; newest first. */
    private JsonObject getDistributeOrders(String shopId, String type) {
        String key = "1".equals(type) ? "to_shop" : "from_shop";
        List<JsonObject> handoffs = all("handoffs");
        List<String> seen = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (int i = handoffs.size() - 1; i >= 0; i--) {
            String orderId = str(handoffs.get(i), "order_id");
            if (str(handoffs.get(i), key).equals(shopId) && !seen.contains(orderId)) {
                seen.add(orderId);
                list.add(listItem(find("orders", "order_id", orderId)));
            }
        }
        return ok("", list);
    }

    private JsonObject getShopList(String cityId, String areaId, String goods) {
        JsonArray wanted = empty(goods) ? new JsonArray() : JsonParser.parseString(goods).getAsJsonArray();
        JsonArray list = new JsonArray();
        for (JsonObject shop : all("shops")) {
            if (!str(shop, "city_id").equals(cityId) || !str(shop, "area_id").equals(areaId)) {
                continue;
            }
            JsonObject stock = shop.getAsJsonObject("stock");
            boolean enough = true;
            for (JsonElement w : wanted) {
                JsonElement held = stock.get(str(w.getAsJsonObject(), "goods_id"));
                if (held == null || held.getAsInt() < w.getAsJsonObject().get("number").getAsInt()) {
                    enough = false;
                }
            }
            JsonObject out = obj("id", str(shop, "id"), "shop_name", str(shop, "shop_name"),
                    "address", str(shop, "address"), "phone", str(shop, "phone"));
            out.addProperty("stock", enough ? 1 : 0);
            list.add(out);
        }
        return ok("", list);
    }

    private JsonObject getcashhistory(String uid) {
        List<JsonObject> records = all("withdrawals");
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject w = records.get(i);
            if (str(w, "uid").equals(uid)) {
                list.add(obj("amount", str(w, "amount"), "date", str(w, "date"), "status", str(w, "status")));
            }
        }
        return ok("", list);
    }

    private JsonObject getTeam(String uid) {
        JsonArray list = new JsonArray();
        for (JsonObject member : all("team")) {
            if (str(member, "leader").equals(uid)) {
                JsonObject out = member.deepCopy();
                out.remove("leader");
                list.add(out);
            }
        }
        return ok("", list);
    }

    private JsonObject getMyCommission(String uid) {
        BigDecimal total = totalCommission(uid);
        BigDecimal withdrawn = withdrawn(uid);
        return ok("", obj("total_commission", money(total), "available", money(total.subtract(withdrawn)),
                "withdrawn", money(withdrawn)));
    }

    /** Distribution orders of the user; an empty salesman or month means all. */
    private JsonObject distribution(String uid, String salesman, String month) {
        BigDecimal total = BigDecimal.ZERO;
        JsonArray orders = new JsonArray();
        List<String> salesmen = new ArrayList<>();
        for (JsonObject d : all("distribution")) {
            if (!str(d, "uid").equals(uid)) {
                continue;
            }
            if (!salesmen.contains(str(d, "salesman_uid"))) {
                salesmen.add(str(d, "salesman_uid"));
            }
            if ((!empty(salesman) && !str(d, "salesman_uid").equals(salesman))
                    || (!empty(month) && !str(d, "date").startsWith(month))) {
                continue;
            }
            total = total.add(new BigDecimal(str(d, "commission")));
            JsonObject order = find("orders", "order_id", str(d, "order_id"));
            JsonObject out = obj("order_id", str(d, "order_id"), "ordersn", str(order, "ordersn"),
                    "commission", str(d, "commission"), "date", str(d, "date"));
            out.add("goods_items", order.getAsJsonArray("items").deepCopy());
            orders.add(out);
        }
        JsonArray salesmanList = new JsonArray();
        for (String s : salesmen) {
            JsonObject member = find("team", "uid", s);
            salesmanList.add(obj("uid", s, "name", member == null ? s : str(member, "name")));
        }
        JsonObject data = obj("total_commission", money(total));
        data.add("orders", orders);
        data.add("salesman_list", salesmanList);
        return ok("", data);
    }

    private JsonObject getcash(String uid, Map<String, String> f) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(f.get("amount"));
        } catch (RuntimeException e) {
            return fail("提现金额无效");
        }
        if (amount.signum() <= 0 || amount.compareTo(totalCommission(uid).subtract(withdrawn(uid))) > 0) {
            return fail("提现金额超出可提现余额");
        }
        JsonObject w = obj("uid", uid, "amount", money(amount), "date", now(), "status", "审核中");
        for (String key : new String[]{"type", "alipay_account", "bank_account", "bank_name", "real_name"}) {
            w.addProperty(key, f.get(key) == null ? "" : f.get(key));
        }
        db.getAsJsonArray("withdrawals").add(w);
        return ok("提现申请已提交", null);
    }

    private JsonObject uploadPicture(byte[] body, String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!m.find()) {
            return fail("需要 multipart 请求");
        }
        byte[] delim = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // Prefixing CRLF lets the first boundary be found like the others.
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int pos = indexOf(all, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(all, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(all, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (Pattern.compile("(?i)(^|;)\\s*name=\"download\"").matcher(head.replace("\r\n", ";")).find()) {
                Matcher type = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(head);
                String id = String.valueOf(pictures.size() + 1);
                pictures.put(id, Arrays.copyOfRange(all, headEnd + 4, next));
                pictureTypes.put(id, type.find() ? type.group(1).trim() : "application/octet-stream");
                return ok("上传成功", obj("id", id));
            }
            pos = next;
        }
        return fail("没有收到图片");
    }

    private JsonObject changeFace(JsonObject user, String id) {
        if (id == null || !pictures.containsKey(id)) {
            return fail("图片不存在");
        }
        user.addProperty("face", "http://127.0.0.1:" + port + "/pictures/" + id);
        return ok("头像已修改", null);
    }

    private JsonObject changeUsername(JsonObject user, String username) {
        if (empty(username)) {
            return fail("请填写昵称");
        }
        user.addProperty("username", username);
        return ok("昵称已修改", null);
    }

    // ---------------------------------------------------------------- state helpers

    private JsonObject userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : find("users", "uid", uid);
    }

    private JsonObject userData(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("user", obj("uid", str(user, "uid"), "username", str(user, "username"),
                "face", str(user, "face")));
        return data;
    }

    /** An order as the order lists show it. */
    private JsonObject listItem(JsonObject order) {
        JsonObject addr = order.getAsJsonObject("address");
        JsonObject out = obj("order_id", str(order, "order_id"), "ordersn", str(order, "ordersn"),
                "status", str(order, "status"), "delivery_name", str(addr, "name"),
                "delivery_phone", str(addr, "phone"), "delivery_address", regionName(str(addr, "province_id"))
                        + regionName(str(addr, "city_id")) + regionName(str(addr, "area_id")) + str(addr, "address"),
                "date", str(order, "date"));
        out.add("goods_items", order.getAsJsonArray("items").deepCopy());
        return out;
    }

    /** Trails are kept newest first. */
    private void addTrail(JsonObject order, String action, String shopId) {
        JsonArray trails = new JsonArray();
        trails.add(obj("action", action, "shop_id", shopId, "date", now()));
        trails.addAll(order.getAsJsonArray("trails"));
        order.add("trails", trails);
    }

    private String regionName(String id) {
        return str(find("regions", "id", id), "area");
    }

    private BigDecimal totalCommission(String uid) {
        return sum("distribution", uid, "commission");
    }

    private BigDecimal withdrawn(String uid) {
        return sum("withdrawals", uid, "amount");
    }

    private BigDecimal sum(String collection, String uid, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : all(collection)) {
            if (str(o, "uid").equals(uid)) {
                total = total.add(new BigDecimal(str(o, field)));
            }
        }
        return total;
    }

    private List<JsonObject> all(String collection) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(collection)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String collection, String key, String value) {
        for (JsonObject o : all(collection)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** An object of string properties from key, value, key, value, ... */
    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject res = new JsonObject();
        res.addProperty("status", true);
        res.addProperty("message", message);
        if (data != null) {
            res.add("data", data);
        }
        return res;
    }

    private static JsonObject fail(String message) {
        JsonObject res = obj("message", message);
        res.addProperty("status", false);
        return res;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            try {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
