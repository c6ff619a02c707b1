package com.norveto.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's API server, which is not available. A JDK HTTP server on 127.0.0.1 (free port) that answers
 * each endpoint from its data file (backend-data.json beside this file, or the file named by -Daddgo.backend.data) and
 * from the request, in the envelope the app's parser reads: {code,msg,data,time,encrypt,sign}; code 1 is success,
 * any other code is an error; encrypted answers carry encrypt=1 and AES data.
 * Add an endpoint with one line: on("api/x/y", (req) -> answer) in routes(); throw err(code, msg) for an error answer.
 */
public class addgoBackend {
    /** One request: its path, form fields (p) and headers (first value, lower-case names). */
    public static class Req {
        public String path;
        public final Map<String, String> p = new HashMap<>(), headers = new HashMap<>();

        public String s(String key) {
            return p.getOrDefault(key, "");
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public interface Endpoint {
        Object answer(Req req) throws ApiError;
    }

    public static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final JsonObject data;
    public final Set<String> collected = new TreeSet<>();
    /** The error logs the app sent. */
    public final List<Map<String, String>> errorLogs = new CopyOnWriteArrayList<>();
    /** The last request served. */
    public volatile Req last;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Set<String> encrypted = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    public addgoBackend() throws IOException {
        String file = System.getProperty("addgo.backend.data", "stubs/com/norveto/backend/backend-data.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("collect").forEach(e -> collected.add(e.getAsString()));
        routes();
    }

    private void routes() {
        on("api/index/cfg", r -> data.get("app_config"));
        on("api/user/index", r -> data.get("user"));
        on("api/error/addAppErrorLog", r -> errorLogs.add(r.p) ? new JsonObject() : null);
        on("api/user/cleanOtherAlias", r -> one("registration_id", r.s("registration_id")));
        encrypted.add("api/user/index");
        on("api/article_guide/goodsInfo", r -> goods(r.s("id")));
        on("api/article_guide/goodsList", r -> one("list", page(search(r.s("keyword"), r.s("cate_id")), r.i("page", 1), r.i("pagesize", 10))));
        on("api/adunion/adList", r -> data.get("tencent_ad_ids"));
        on("api/adunion/kuaishouAdList", r -> data.get("kuaishou_ad_ids"));
        on("api/adunion/switchList", r -> data.get("ad_switch"));
        on("api/setting/appCfg", r -> data.get("app_cfg"));
        on("api/setting/index", r -> data.get("common_cfg"));
        on("api/index/customAppcfg", r -> data.get("template"));
        on("api/customized_text/setting", r -> data.get("personalize"));
        on("api/index/versionCompare", r -> withUrl(data.getAsJsonObject("version"), "source_url", "files/addgo-" + data.getAsJsonObject("version").get("version").getAsString() + ".apk"));
        on("api/index/shearPlate", r -> clip(r.s("keywords")));
        on("api/user/checkBeian", r -> data.getAsJsonObject("beian").get(r.s("union_type")));
        on("api/taolijin/cashGiftCfg", r -> data.get("taolijin_cfg"));
        on("api/taolijin/cashGiftGoodsInfo", r -> one("status", goods(r.s("origin_id")).has("lijin") ? "1" : "3"));
        on("api/index/h5Host", r -> data.get("h5_host"));
        on("api/user/getAuthCode", r -> one("code", md5("integral" + r.headers.get("token")).substring(0, 8)));
        on("api/collect/isCollect", r -> collectState(goods(r.s("origin_id"))));
        on("api/collect/collect", r -> {
            JsonObject g = goods(r.s("origin_id"));
            if (r.i("is_collect", 1) == 1) collected.add(g.get("origin_id").getAsString());
            else collected.remove(g.get("origin_id").getAsString());
            return collectState(g);
        });
    }

    /** Registers (or replaces) an endpoint; the path is the one in addgoNetApi, without a leading slash. */
    public addgoBackend on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        return this;
    }

    public static ApiError err(int code, String msg) {
        return new ApiError(code, msg);
    }

    /** The goods whose id or origin_id is the given one. */
    public JsonObject goods(String id) throws ApiError {
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(id) || g.get("origin_id").getAsString().equals(id)) return g;
        }
        throw err(0, "商品不存在");
    }

    /** Goods whose title contains the keyword and whose cate_id matches (empty matches all). */
    public JsonArray search(String keyword, String cateId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("title").getAsString().contains(keyword) && (cateId.isEmpty() || g.get("cate_id").getAsString().equals(cateId))) out.add(g);
        }
        return out;
    }

    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < Math.min(all.size(), Math.max(page, 1) * size); i++) out.add(all.get(i));
        return out;
    }

    /** The clip answer: the goods whose origin_id the text holds (status 1; goods_source 1 for a cash-gift goods),
     *  or its platform's BeiAn when that is still needed; any other text is an error (the app then offers a search). */
    private JsonObject clip(String text) throws ApiError {
        JsonObject out = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject(), info = new JsonObject();
            if (!text.contains(g.get("origin_id").getAsString())) continue;
            JsonObject beian = data.getAsJsonObject("beian").getAsJsonObject(g.get("type").getAsString());
            if (beian != null && beian.get("need_beian").getAsInt() == 1) {
                info.add("platform", g.get("type"));
                info.addProperty("need_beian", "1");
                info.add("beian_url", beian.get("beian_url"));
                out.add("beian_info", info);
                return out;
            }
            for (String[] k : new String[][]{{"origin_id", "origin_id"}, {"title", "title"}, {"image", "image"}, {"type", "type"}, {"origin_price", "origin_price"},
                    {"coupon_price", "final_price"}, {"price", "final_price"}, {"quan_price", "coupon_price"}, {"quan_link", "coupon_link"}, {"fan_price", "fan_price"}}) {
                info.add(k[0], g.get(k[1]));
            }
            out.addProperty("status", 1);
            out.addProperty("goods_source", g.has("lijin") ? 1 : 0);
            out.addProperty("shear_plate_goods_style", 1);
            out.add("goodsinfo", info);
            return out;
        }
        throw err(0, "未识别到商品");
    }

    private JsonObject collectState(JsonObject g) {
        return one("is_collect", collected.contains(g.get("origin_id").getAsString()) ? 1 : 0);
    }

    /** Binds 127.0.0.1 on a free port; returns the base URL ("http://127.0.0.1:PORT/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Req req = new Req();
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), req.p);
        parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), req.p);
        String path = req.path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        last = req;
        if (path.startsWith("files/")) { // a download: the file's bytes, not an envelope
            byte[] file = ("stand-in file " + path).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        JsonObject env = new JsonObject();
        long time = System.currentTimeMillis() / 1000;
        env.addProperty("time", time);
        env.addProperty("encrypt", 0);
        env.addProperty("sign", md5(path + time));
        Endpoint endpoint = endpoints.get(path);
        try {
            if (endpoint == null) throw err(404, "接口不存在: " + path);
            JsonElement answer = new Gson().toJsonTree(endpoint.answer(req));
            env.addProperty("code", 1);
            env.addProperty("msg", "success");
            if (encrypted.contains(path)) {
                env.addProperty("encrypt", 1);
                env.addProperty("data", encrypt(answer.toString(), md5("key_" + time).substring(0, 16), md5(env.get("sign").getAsString()).substring(0, 16)));
            } else {
                env.add("data", answer);
            }
        } catch (ApiError e) {
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
            env.add("data", null);
        }
        byte[] out = env.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String plain, String key, String iv) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of o whose member key is this server's url + path. */
    private JsonObject withUrl(JsonObject o, String key, String path) {
        JsonObject copy = o.deepCopy();
        copy.addProperty(key, url() + path);
        return copy;
    }

    /** A JSON object with one member. */
    public static JsonObject one(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, new Gson().toJsonTree(value));
        return o;
    }

    /** Runs the stand-in alone: prints its base URL and serves until the process ends. */
    public static void main(String[] args) throws IOException {
        System.out.println(new addgoBackend().start());
    }
}
