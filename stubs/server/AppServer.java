/*
 * Stands in for the app's own server, which is not part of this repository: a small HTTP server on
 * this machine (com.sun.net.httpserver) answering every request the app sends, from what it holds.
 * GraphQL operations are posted to "/" and told apart by operationName; the other calls are JSON
 * posts under "/api/" answering {"result":{"status","msg"},"data"}. The caller is known by the
 * accessToken in the "phead" header; "/page/NAME" and "/image/NAME" answer pages and (PNG) images.
 * Served content (ad spaces, exportations, eggs, profile, channel, pages, images, users) is put in
 * by tests (put) or a seed file (load); none is fixed here.
 */
package server;

import app.cash.base.business.net.request.BaseCache;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppServer {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** Served content by key: adSpaces {spaceId: [ad]}, exportations {code: [item]}, eggs, exportItems,
     *  testExportItems, messageDividends, channel, profile (new users' profile), pages,
     *  images {name: base64 PNG}, wechatBound. */
    private final JSONObject content = new JSONObject();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JSONObject> users = new HashMap<>();
    private final List<JSONObject> events = new ArrayList<>();
    private int nextId;
    private HttpServer http;
    private ExecutorService executor;

    /**
     * Puts served content under key. "users" takes [{token, uid, profile, bills, budget}]; a seeded
     * bill may give daysAgo instead of date.
     */
    public synchronized AppServer put(String key, Object value) throws JSONException {
        if (!"users".equals(key)) {
            content.put(key, value);
            return this;
        }
        JSONArray list = (JSONArray) value;
        for (int i = 0; i < list.length(); i++) {
            JSONObject user = list.getJSONObject(i);
            JSONArray bills = user.optJSONArray("bills");
            for (int j = 0; bills != null && j < bills.length(); j++) {
                JSONObject bill = bills.getJSONObject(j);
                bill.put("id", ++nextId);
                if (!bill.has("date")) {
                    bill.put("date", startOfToday() - bill.optInt("daysAgo") * DAY + DAY / 2);
                }
            }
            JSONObject budget = user.optJSONObject("budget");
            if (budget != null && !budget.has("date")) {
                budget.put("date", System.currentTimeMillis());
            }
            addUser(user, user.getString("token"));
        }
        return this;
    }

    public synchronized AppServer load(File seed) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(key, json.get(key));
        }
        return this;
    }

    /** Starts on a free loopback port and points the app at it. */
    public AppServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "app-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        System.setProperty(BaseCache.SERVER_URL_KEY, url());
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The statistics events received so far. */
    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        String answer = null;
        byte[] image = null;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/page/")) {
                answer = pageOf(path.substring(6));
                type = "text/html; charset=utf-8";
                code = answer == null ? 404 : 200;
            } else if (path.startsWith("/image/")) {
                image = imageOf(path.substring(7));
                type = "image/png";
                code = image == null ? 404 : 200;
            } else {
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                JSONObject body = bytes.length == 0 ? new JSONObject() : new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                String phead = exchange.getRequestHeaders().getFirst("phead");
                String token = phead == null ? "" : new JSONObject(phead).optString("accessToken");
                answer = answer(path, body, token).toString();
            }
        } catch (Exception e) {
            code = 500;
            answer = String.valueOf(e);
        }
        byte[] out = image != null ? image : answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized String pageOf(String name) {
        JSONObject pages = content.optJSONObject("pages");
        return pages == null || !pages.has(name) ? null : pages.optString(name);
    }

    private synchronized byte[] imageOf(String name) {
        JSONObject images = content.optJSONObject("images");
        return images == null || !images.has(name) ? null : Base64.getDecoder().decode(images.optString(name));
    }

    private synchronized JSONObject answer(String path, JSONObject body, String token) throws JSONException {
        JSONObject user = users.get(tokens.get(token));
        if (path.equals("/")) {
            return graphql(body.optString("operationName").toLowerCase(), body.optJSONObject("variables"), user, token);
        }
        switch (path) {
            case "/api/stat":
                events.add(body);
                return ok(null);
            case "/api/exportation/egg":
                return ok(items("eggs"));
            case "/api/exportation/items":
                return ok(items("exportItems"));
            case "/api/exportation/test-items":
                return ok(items("testExportItems"));
            default:
        }
        if (user == null) {
            return fail("not logged in");
        }
        switch (path) {
            case "/api/user/info":
                return ok(user.getJSONObject("profile"));
            case "/api/wechat/bind":
                return ok(new JSONObject().put("hasBind", wechatBound(user.getString("uid"))));
            case "/api/bill/save":
                return saveBill(user.getJSONArray("bills"), body);
            case "/api/bill/query":
                return ok(queryBills(user.getJSONArray("bills"), body.optLong("startTime"), body.optLong("endTime")));
            case "/api/budget/save":
                user.put("budget", new JSONObject().put("amount", body.getDouble("amount"))
                        .put("date", System.currentTimeMillis()));
                return ok(user.getJSONObject("budget"));
            case "/api/budget/query":
                JSONObject budget = user.optJSONObject("budget");
                if (budget == null) {
                    return ok(null);
                }
                JSONObject range = queryBills(user.getJSONArray("bills"), body.optLong("startTime"), body.optLong("endTime"));
                return ok(new JSONObject(budget.toString()).put("totalOut", range.getDouble("totalOut")));
            default:
                return fail("unknown call " + path);
        }
    }

    private JSONObject graphql(String operation, JSONObject variables, JSONObject user, String token) throws JSONException {
        JSONObject vars = variables == null ? new JSONObject() : variables;
        JSONObject data = new JSONObject();
        switch (operation) {
            case "activate":
                String fresh = "t" + UUID.randomUUID().toString().replace("-", "");
                if (user == null) {
                    JSONObject seeded = content.optJSONObject("profile");
                    user = new JSONObject().put("uid", "u" + (++nextId))
                            .put("profile", new JSONObject(seeded == null ? "{}" : seeded.toString()));
                }
                addUser(user, fresh);
                JSONObject channel = content.optJSONObject("channel");
                JSONObject activate = new JSONObject(channel == null ? "{}" : channel.toString());
                data.put("activate", activate.put("__typename", "Activate").put("accessToken", fresh));
                break;
            case "adinfos":
                data.put("adInfos", listOf("adSpaces", String.valueOf(vars.opt("spaceId"))));
                break;
            case "exportationbycode":
                data.put("exportationByCode", listOf("exportations", vars.optString("code")));
                break;
            case "messagedividends":
                data.put("messageDividends", content.optJSONArray("messageDividends"));
                break;
            case "userinfosave":
                if (user == null) {
                    return error("not logged in");
                }
                JSONObject profile = user.getJSONObject("profile");
                if (vars.has("nick")) {
                    profile.put("nickname", vars.opt("nick"));
                }
                data.put("userInfoSave", profile.optString("nickname"));
                break;
            case "bindingwechat":
                JSONObject input = vars.optJSONObject("input");
                String uid = input == null ? null : input.optString("userId");
                data.put("bindingWeChat", wechatBound(uid));
                break;
            default:
                return error("unknown operation " + operation);
        }
        return new JSONObject().put("data", data);
    }

    private void addUser(JSONObject user, String token) throws JSONException {
        if (!user.has("bills")) {
            user.put("bills", new JSONArray());
        }
        JSONObject profile = user.optJSONObject("profile");
        user.put("profile", (profile == null ? new JSONObject() : profile).put("uid", user.getString("uid")));
        users.put(user.getString("uid"), user);
        tokens.put(token, user.getString("uid"));
    }

    private JSONObject saveBill(JSONArray bills, JSONObject bill) throws JSONException {
        long id = bill.optLong("id");
        if (id == 0) {
            bills.put(bill.put("id", ++nextId));
            return ok(bill);
        }
        for (int i = 0; i < bills.length(); i++) {
            if (bills.getJSONObject(i).optLong("id") == id) {
                bills.put(i, bill);
                return ok(bill);
            }
        }
        return fail("no bill " + id);
    }

    /** Bills in [start, end): totals and groups by day (dateVal yyyyMMdd). */
    private JSONObject queryBills(JSONArray bills, long start, long end) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Map<String, JSONObject> groups = new TreeMap<>();
        double totalIn = 0;
        double totalOut = 0;
        for (int i = 0; i < bills.length(); i++) {
            JSONObject bill = bills.getJSONObject(i);
            long date = bill.optLong("date");
            if (date < start || date >= end) {
                continue;
            }
            String key = format.format(date);
            JSONObject group = groups.get(key);
            if (group == null) {
                group = new JSONObject().put("dateVal", key).put("totalIn", 0d).put("totalOut", 0d)
                        .put("billInfos", new JSONArray());
                groups.put(key, group);
            }
            String side = "IN".equals(bill.optString("type")) ? "totalIn" : "totalOut";
            group.put(side, group.getDouble(side) + bill.optDouble("money", 0));
            group.getJSONArray("billInfos").put(bill);
            if (side.equals("totalIn")) {
                totalIn += bill.optDouble("money", 0);
            } else {
                totalOut += bill.optDouble("money", 0);
            }
        }
        return new JSONObject().put("totalIn", totalIn).put("totalOut", totalOut)
                .put("partTotals", new JSONArray(groups.values()));
    }

    private boolean wechatBound(String uid) {
        JSONArray bound = content.optJSONArray("wechatBound");
        for (int i = 0; bound != null && i < bound.length(); i++) {
            if (bound.optString(i).equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private JSONArray listOf(String key, String id) {
        JSONObject lists = content.optJSONObject(key);
        JSONArray list = lists == null ? null : lists.optJSONArray(id);
        return list == null ? new JSONArray() : list;
    }

    private JSONObject items(String key) throws JSONException {
        JSONArray list = content.optJSONArray(key);
        return new JSONObject().put("items", list == null ? new JSONArray() : list);
    }

    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("result", new JSONObject().put("status", 1)).put("data", data);
    }

    private static JSONObject fail(String msg) throws JSONException {
        return new JSONObject().put("result", new JSONObject().put("status", 0).put("msg", msg));
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", message)));
    }
}
