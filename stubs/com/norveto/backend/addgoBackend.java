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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's API server, which is not available. A JDK HTTP server on 127.0.0.1 (free port) that answers
 * each endpoint from its data file (backend-data.json beside this file, or the file named by -Daddgo.backend.data) and
 * from the request, in the envelope the app's parser reads: {code,msg,data,time,encrypt,sign}; code 1 is success,
 * any other code is an error; encrypted answers carry encrypt=1 and AES data.
 * Add an endpoint with one line: on("api/x/y", (req) -> answer) in routes(); throw err(code, msg) for an error answer.
 * Data of a screen area goes in its own sibling file backend-<area>.json (top-level entries are joined to backend-data.json).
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
    public final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Set<String> encrypted = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    public addgoBackend() throws IOException {
        String file = System.getProperty("addgo.backend.data", "stubs/com/norveto/backend/backend-data.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        // each screen area keeps its data in a sibling backend-<area>.json; their top-level entries join the main file's
        try (java.util.stream.Stream<java.nio.file.Path> more = Files.list(Paths.get(file).toAbsolutePath().getParent())) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) more.sorted()::iterator) {
                if (p.getFileName().toString().matches("backend-(?!data).*\\.json")) {
                    JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
                }
            }
        }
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
        on("api/adunion/getAdListNew", r -> {
            JsonElement type = data.getAsJsonObject("ad_show_type").get(r.s("ad_type"));
            if (type == null) throw err(0, "广告位不存在");
            return one("media_type", type);
        });
        on("api/adunion/concealAdPercent", r -> one("percent", data.get("ad_conceal_percent")));
        on("api/seller_activity/spell", r -> one("list", page(shopGoods(r.s("keyword"), -1, ""), r.i("page", 1), r.i("pageSize", 10))));
        on("api/seller_activity/limitTimeSale", r -> one("list", page(shopGoods(r.s("keyword"), r.i("start", 1), ""), r.i("page", 1), r.i("pageSize", 10))));
        on("api/seller_activity/presale", r -> one("list", page(shopGoods(r.s("keyword"), r.i("start", 1), ""), r.i("page", 1), r.i("pageSize", 10))));
        on("api/seller_activity/seckill", this::seckill);
        on("api/seller_activity/groupOrderList", r -> one("list", page(groupOrders(), r.i("page", 1), r.i("pageSize", 10))));
        on("api/seller_activity/groupOrderDetail", r -> groupOrder(r.s("order_id")));
        on("api/shop_order/cancelOrder", r -> cancelled.add(groupOrder(r.s("order_id")).get("order_id").getAsString()) ? new JsonObject() : null);
        on("api/shop_goods/homeGoods", r -> page(shopGoods("", -1, ""), r.i("page", 1), 10));
        on("api/shop_goods/shopList", r -> page(data.getAsJsonArray("shops"), r.i("page", 1), 10));
        on("api/goods/ddq", r -> ddq(r.s("round_time")));
        on("api/category/getCategoryList", r -> data.get("home_categories"));
        on("api/category/getCateDataList", r -> one("list", page(details(search("", r.s("cate_id"))), r.i("page", 1), r.i("pagesize", 10))));
        on("api/setting/appCfg", r -> data.get("app_cfg"));
        on("api/setting/index", r -> data.get("common_cfg"));
        on("api/setting/lmSwitch", r -> data.get("platform"));
        on("api/setting/goodsinfo", r -> data.get("goods_info_cfg"));
        on("api/setting/diywords", r -> data.get("diy_words"));
        on("api/market/exchConfig", r -> one("config", data.get("exchange_cfg")));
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
        on("api/index/actUrl", r -> activityLink(r.s("act"), r.i("type", 0)));
        on("api/common/uploadnew", r -> one("url_full", url() + "uploads/" + md5(r.path + System.nanoTime()) + ".jpg"));
        // by a Dataoke link id: the goods it stands for; by a goods id: its ranked-goods pictures
        on("api/goods/DaTaoKeGoodsDetail", r -> r.s("origin_id").isEmpty() ? one("goods_id", goods(r.s("id")).get("origin_id"))
                : one("imgs", String.join(",", new Gson().fromJson(goods(r.s("origin_id")).get("images"), String[].class))));
        on("api/collect/collect", r -> {
            JsonObject g = goods(r.s("origin_id"));
            if (r.i("is_collect", 1) == 1) collected.add(g.get("origin_id").getAsString());
            else collected.remove(g.get("origin_id").getAsString());
            return collectState(g);
        });
        on("api/shop_order/getOrder", r -> shopOrder(r.s("order_id")));
        on("api/seller/refundOrderInfo", r -> refund(r.s("order_goods_id")));
        on("api/seller/refundCancel", r -> refundStep(r.s("order_goods_id"), -1, "买家撤销退款申请", 1, 2, 3, 4, 5, 6, 7));
        on("api/seller/refundCourier", r -> {
            if (r.s("courier_num").isEmpty()) throw err(0, "请填写物流单号");
            return refundStep(r.s("order_goods_id"), 4, "买家已退货：" + r.s("courier_name") + " " + r.s("courier_num"), 3);
        });
        on("api/alimarket/getLogisticCompanyList", r -> one("list", data.get("logistic_companies")));
        on("api/collect/multiClean", r -> {
            for (String id : r.s("collect_ids").split(",")) collected.remove(id);
            return new JsonObject();
        });
        // commodity details page: one details endpoint per platform (an id of another platform is not found)
        on("api/goods/getTaobaoGoodsInfo", r -> detail(r.s("num_iid"), 1, 2));
        on("api/goods/getTaobaoGoodsImages", r -> detail(r.s("origin_id"), 1, 2));
        on("api/goods/getTaobaoPresale", r -> one("is_presale", 0));
        on("api/goods/JdGoodsInfoNew", r -> detail(r.s("id"), 3));
        on("api/goods/PddGoodsInfoNew", r -> detail(r.s("id"), 4));
        on("api/topic_activity/getPddShopList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement s : shops(r.s("shop_id"))) {
                JsonObject shop = s.getAsJsonObject().deepCopy();
                shop.add("shop_name", shop.get("shop_title"));
                shop.addProperty("desc_txt", "描述 高");
                shop.addProperty("serv_txt", "服务 高");
                shop.addProperty("lgst_txt", "物流 高");
                list.add(shop);
            }
            return one("list", list);
        });
        on("api/goods/vipGoodsInfo", r -> detail(r.s("origin_id"), 9));
        on("api/kaola/getGoodsInfo", r -> detail(r.s("goodsId"), 11));
        on("api/suning/goodsInfo", r -> detail(r.s("goodsCode"), 12));
        on("api/goods/suNingGoodsDetail", r -> one("list", detail(r.s("origin_id"), 12).get("images")));
        on("api/kuaishou/getGoodsInfo", r -> detail(r.s("originId"), 22));
        on("api/douyin/getGoodsInfo", r -> detail(r.s("origin_id"), 25));
        on("api/goods/getHistoryContent", r -> history(goods(r.s("origin_id"))));
        on("api/goods/getShareDetail", r -> shareDetail(goods(r.s("origin_id"))));
        on("api/goods/getListGoodsLikes", r -> one("list", likes(goods(r.s("origin_id")))));
        on("api/goods/goodsInfoBarrage", r -> data.get("barrage"));
        on("api/sign/everydayTask", r -> one("type", r.i("type", 0)));
        // link conversion: the promotion link of each platform, answered in the shape its entity reads
        on("api/goods/GetTaobaoUrl", r -> {
            JsonObject g = detail(r.s("num_iid"), 1, 2), o = new JsonObject();
            o.add("coupon_click_url", g.get("quan_link"));
            o.add("coupon_url", g.get("quan_link"));
            o.addProperty("tbk_pwd", "￥" + g.get("origin_id").getAsString() + "￥");
            return o;
        });
        // share material of a goods: share password, short and direct link, pictures
        on("api/share/SharePicNew", r -> {
            JsonObject g = detail(r.s("num_iid")), o = new JsonObject();
            o.addProperty("tbPwd", "￥" + g.get("origin_id").getAsString() + "￥");
            o.addProperty("shorUrl", "https://s.example/" + g.get("origin_id").getAsString());
            o.add("tb_url", g.get("quan_link"));
            o.addProperty("shopWebUrl", "");
            o.add("url", g.get("images"));
            return o;
        });
        on("api/goods/GetJdUrl", r -> detail(r.s("id"), 3).get("quan_link").getAsString());
        on("api/goods/GetPddUrl", r -> {
            JsonObject g = detail(r.s("id"), 4), o = new JsonObject();
            o.add("url", g.get("quan_link"));
            o.addProperty("schema_url", "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=" + g.get("origin_id").getAsString());
            o.addProperty("need_beian", 0);
            return o;
        });
        on("api/goods/vipGetUrl", r -> {
            JsonObject g = detail(r.s("origin_id"), 9), o = new JsonObject();
            o.addProperty("deeplinkUrl", "vipshop://showGoodsDetail?goodsId=" + g.get("origin_id").getAsString());
            o.add("longUrl", g.get("quan_link"));
            return one("urlInfo", o);
        });
        on("api/suning/storePromotionUrl", r -> {
            JsonObject g = detail(r.s("commCode"), 12), o = new JsonObject();
            o.addProperty("deeplinkUrl", "suning://m.suning.com/product/" + g.get("origin_id").getAsString());
            o.add("wapExtendUrl", g.get("quan_link"));
            return o;
        });
        on("api/kuaishou/getUrl", r -> {
            JsonObject g = detail(r.s("linkCarrierId"), 22), o = new JsonObject();
            o.addProperty("kwaiUrl", "kwai://merchant/goods?id=" + g.get("origin_id").getAsString());
            o.addProperty("nebulaKwaiUrl", "ksnebula://merchant/goods?id=" + g.get("origin_id").getAsString());
            o.add("linkUrl", g.get("quan_link"));
            return o;
        });
        on("api/douyin/getUrl", r -> {
            JsonObject g = detail(r.s("originId"), 25), o = new JsonObject();
            o.addProperty("dy_deeplink", "snssdk1128://ec_goods_detail?id=" + g.get("origin_id").getAsString());
            o.add("share_link", g.get("quan_link"));
            return o;
        });
        on("api/market/welfareUrl", r -> one("coupon_url", goods(r.s("id")).get("coupon_link")));
        on("api/goods/GetTaobaoUrlShop", r -> {
            JsonArray list = new JsonArray();
            list.add(one("click_url", "https://shop.example/" + r.s("shop_id")));
            return one("data", list);
        });
        on("api/goods/exchInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("exchange_surplus", data.getAsJsonObject("user").getAsJsonObject("userinfo").get("exchange_surplus").getAsInt());
            o.addProperty("exchange_text", "兑换 " + detail(r.s("num_iid")).get("coupon_price").getAsString() + " 元券");
            return one("exchange_info", o);
        });
        on("api/market/exchCoupon", r -> {
            JsonObject u = data.getAsJsonObject("user").getAsJsonObject("userinfo");
            if (u.get("exchange_surplus").getAsInt() <= 0) throw err(0, "兑换次数不足");
            u.addProperty("exchange_surplus", u.get("exchange_surplus").getAsInt() - 1);
            return one("product_id", r.s("product_id"));
        });
        on("api/custom_ad/config", r -> data.get("reward_ad"));
        on("api/custom_ad/task", r -> one("goods_id", goods(r.s("goods_id")).get("origin_id")));
        // search page and results: hot lists count the searches made here
        on("api/goods/FullSearch", r -> one("list", page(fullSearch(r.s("keyword"), r.i("type", 0), r.i("sort", 0), r.i("is_coupon", 0) == 1), r.i("page", 1), 10)));
        on("api/goods/HotKey", r -> one("data", keys(hotKeys(), 6, hotKeyRound++)));
        on("api/goods/hotSearch", r -> one("list", hotSearch()));
        on("api/goods/searchSug", r -> one("data", keys(suggest(r.s("keyword")), 10, 0)));
        on("api/index/topbanner", r -> data.get("top_banner"));
        on("api/goods/getAdList", r -> one("list", page(fullSearch("", 0, 1, false), 1, r.i("max", 10))));
        on("api/keyword_direct/search", r -> keywordDirect(r.s("keyword")));
        on("api/integral/finishTask", r -> { if (!tasksDone.add(r.s("event"))) throw err(0, "任务已完成"); return one("event", r.s("event")); });
    }

    /** The details of a goods of one of the given platform types (none given: any), with the names the details entities read. */
    public JsonObject detail(String id, int... types) throws ApiError {
        JsonObject g = goods(id), d = g.deepCopy();
        int type = g.get("type").getAsInt();
        if (types.length > 0 && java.util.Arrays.stream(types).noneMatch(t -> t == type)) throw err(0, "商品不存在");
        String origin = g.get("origin_id").getAsString();
        for (String[] same : new String[][]{{"sub_title", "title"}, {"detail_images", "images"}, {"images_detail", "images"},
                {"detailImgList", "images"}, {"quan_price", "coupon_price"}, {"coupon_price", "final_price"}, {"quan_link", "coupon_link"}, {"zkTargetUrl", "coupon_link"},
                {"fan_price_share", "fan_price"}, {"sales_num", "buy_num"}, {"month_sales", "buy_num"}, {"seller_id", "shop_id"}})
            // Suning, Kuaishou and Douyin read coupon_price as the coupon itself
            if (!same[0].equals("coupon_price") || type != 12 && type != 22 && type != 25) d.add(same[0], g.get(same[1]));
        JsonArray tags = new JsonArray();
        if (g.has("tags")) g.getAsJsonArray("tags").forEach(t -> tags.add(one("tag_name", t.getAsString())));
        d.add("tag_list", tags);
        d.addProperty("quan_id", "q" + origin);
        d.addProperty("coupon_id", "q" + origin);
        d.addProperty("coupon_start_time", "2026-12-01");
        d.addProperty("coupon_end_time", "2026-12-31");
        d.addProperty("goods_sign", "sign-" + origin);
        d.addProperty("introduce", "");
        d.addProperty("is_video", g.has("video_link") ? 1 : 0);
        d.addProperty("video_link", g.has("video_link") ? g.get("video_link").getAsString() : "");
        d.addProperty("score_text", "");
        d.addProperty("detail_url", "");
        d.addProperty("is_presale", 0);
        for (JsonElement s : shops(g.get("shop_id").getAsString())) d.add("shop_title", s.getAsJsonObject().get("shop_title"));
        return d;
    }

    private JsonArray shops(String shopId) {
        JsonArray out = new JsonArray();
        data.getAsJsonArray("shops").forEach(s -> {
            if (s.getAsJsonObject().get("shop_id").getAsString().equals(shopId)) out.add(s);
        });
        return out;
    }

    /** Other goods of the same platform, as details. */
    private JsonArray likes(JsonObject of) throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("type").getAsInt() == of.get("type").getAsInt() && g != of) out.add(detail(g.get("id").getAsString()));
        }
        return out;
    }

    private static JsonObject history(JsonObject g) {
        JsonObject o = one("origin_id", g.get("origin_id"));
        JsonArray record = new JsonArray();
        JsonObject day = new JsonObject();
        day.addProperty("date", "2026-12-01");
        day.add("price", g.get("final_price"));
        record.add(day);
        o.add("sales_record", record);
        return o;
    }

    private static JsonObject shareDetail(JsonObject g) {
        JsonObject o = one("content", g.get("title").getAsString() + " 券后" + g.get("final_price").getAsString() + "元");
        o.add("images", g.get("images"));
        return o;
    }

    /** When the stand-in started (unix seconds); the shop's times in the data are offsets from it. */
    public final long t0 = System.currentTimeMillis() / 1000;
    /** Group orders cancelled while it runs. */
    public final Set<String> cancelled = ConcurrentHashMap.newKeySet();

    /** Shop goods whose name holds the keyword; start 1 begun / 0 to come / -1 all; of a seckill round unless empty. */
    public JsonArray shopGoods(String keyword, int start, String round) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : data.getAsJsonArray("shop_goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            long st = t0 + g.get("starts_in").getAsLong();
            g.addProperty("goods_id", g.get("id").getAsString());
            g.addProperty("starttime", st);
            g.addProperty("endtime", st + g.get("lasts").getAsLong());
            g.addProperty("start", st <= now ? 1 : 0);
            if (g.get("goods_name").getAsString().contains(keyword) && (start < 0 || g.get("start").getAsInt() == start)
                    && (round.isEmpty() || g.get("round").getAsString().equals(round))) out.add(g);
        }
        return out;
    }

    private JsonObject seckill(Req r) {
        String key = r.s("key");
        for (JsonElement e : data.getAsJsonArray("seckill_rounds")) if (key.isEmpty() && e.getAsJsonObject().get("active").getAsInt() == 1) key = e.getAsJsonObject().get("key").getAsString();
        JsonObject out = one("navlist", data.get("seckill_rounds"));
        out.add("list", page(shopGoods("", -1, key), r.i("page", 1), r.i("pageSize", 10)));
        return out;
    }

    /** A group order with its goods, members and the seconds left (none once cancelled). */
    public JsonObject groupOrder(String orderId) throws ApiError {
        for (JsonElement e : groupOrders()) if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) return e.getAsJsonObject();
        throw err(0, "订单不存在");
    }

    private JsonArray groupOrders() throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("group_orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy(), g = null, goods = new JsonObject();
            for (JsonElement x : data.getAsJsonArray("shop_goods")) if (x.getAsJsonObject().get("id").equals(o.get("goods_id"))) g = x.getAsJsonObject();
            if (g == null) throw err(0, "商品不存在");
            for (String[] k : new String[][]{{"goods_picture", "image"}, {"goods_name", "goods_name"}, {"price", "price"}, {"original_price", "original_price"}}) {
                goods.add(k[0], g.get(k[1]));
                o.add(k[0], g.get(k[1]));
            }
            o.add("goods_list", new Gson().toJsonTree(new JsonObject[]{goods}));
            JsonArray users = new JsonArray();
            o.getAsJsonArray("users").forEach(u -> users.add(one("avatar", u)));
            o.add("user_list", users);
            o.addProperty("has_join_num", users.size());
            boolean gone = cancelled.contains(o.get("order_id").getAsString());
            if (gone) o.addProperty("group_status", -1);
            o.addProperty("time_out", gone ? 0 : Math.max(0, t0 + o.get("ends_in").getAsLong() - System.currentTimeMillis() / 1000));
            out.add(o);
        }
        return out;
    }

    /** 咚咚抢 rounds on the hour around the start ("yyyy-MM-dd HH:mm:ss"); the asked round, or the latest begun. */
    public JsonObject ddq(String roundTime) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray rounds = new JsonArray();
        String current = roundTime;
        for (JsonElement h : data.getAsJsonArray("ddq_rounds_in_hours")) {
            long t = (t0 / 3600 + h.getAsLong()) * 3600;
            rounds.add(one("ddqTime", f.format(new java.util.Date(t * 1000))));
            if (roundTime.isEmpty() && t <= System.currentTimeMillis() / 1000) current = f.format(new java.util.Date(t * 1000));
        }
        JsonObject out = one("roundsList", rounds);
        out.addProperty("ddqTime", current);
        out.add("goodsList", shopGoods("", -1, ""));
        return out;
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
            if (g.get("id").getAsString().equals(id) || g.get("origin_id").getAsString().equals(id)
                    || g.has("coupon_link") && g.get("coupon_link").getAsString().equals(id)) return g;
        }
        throw err(0, "商品不存在");
    }

    /** The link (and app deep link) of an activity page for one platform type. */
    public JsonObject activityLink(String act, int type) throws ApiError {
        for (JsonElement e : data.getAsJsonArray("act_links")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("act").getAsString().equals(act) && a.get("type").getAsInt() == type) return a;
        }
        throw err(0, "活动不存在");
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

    /** The goods as details rows. */
    private JsonArray details(JsonArray goods) throws ApiError {
        JsonArray out = new JsonArray();
        for (JsonElement g : goods) out.add(detail(g.getAsJsonObject().get("id").getAsString()));
        return out;
    }

    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < Math.min(all.size(), Math.max(page, 1) * size); i++) out.add(all.get(i));
        return out;
    }

    /** The refund application of an order-goods row (its order_goods.id). */
    public JsonObject refund(String orderGoodsId) throws ApiError {
        for (JsonElement e : data.getAsJsonArray("refunds")) {
            JsonObject rf = e.getAsJsonObject();
            if (rf.getAsJsonObject("order_goods").get("id").getAsString().equals(orderGoodsId)) return rf;
        }
        throw err(0, "售后单不存在");
    }

    /** A custom-shop order; each goods row with an after-sale application shows that application's refund state. */
    public JsonObject shopOrder(String orderId) throws ApiError {
        for (JsonElement e : data.getAsJsonArray("shop_orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.get("order_id").getAsString().equals(orderId)) continue;
            for (JsonElement g : o.getAsJsonArray("goods_list")) {
                JsonObject row = g.getAsJsonObject();
                try {
                    JsonObject goods = refund(row.get("id").getAsString()).getAsJsonObject("order_goods");
                    row.add("refund_status", goods.get("refund_status"));
                    row.add("refund_type", goods.get("refund_type"));
                } catch (ApiError none) {
                    row.addProperty("refund_status", 0);
                }
            }
            return o;
        }
        throw err(0, "订单不存在");
    }

    /** Moves a refund to status `to` from one of the states `from`, putting the step at the top of its log. */
    private JsonObject refundStep(String orderGoodsId, int to, String desc, int... from) throws ApiError {
        JsonObject rf = refund(orderGoodsId), goods = rf.getAsJsonObject("order_goods");
        int now = goods.get("refund_status").getAsInt();
        if (Arrays.stream(from).noneMatch(s -> s == now)) throw err(0, "当前售后状态不能进行此操作");
        goods.addProperty("refund_status", to);
        JsonArray log = new JsonArray();
        log.add(one("status_desc", desc));
        log.get(0).getAsJsonObject().addProperty("createtime", System.currentTimeMillis() / 1000);
        log.addAll(rf.getAsJsonArray("refund_log"));
        rf.add("refund_log", log);
        return rf;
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
        JsonObject o = one("is_collect", collected.contains(g.get("origin_id").getAsString()) ? 1 : 0);
        o.add("collect_id", g.get("origin_id"));
        return o;
    }

    /** Searches made per keyword (goods search), the hot keyword batch last served, the points tasks finished. */
    public final Map<String, Integer> searchCounts = new ConcurrentHashMap<>();
    public int hotKeyRound;
    public final Set<String> tasksDone = ConcurrentHashMap.newKeySet();

    /**
     * Goods of a platform type (0 all; the Taobao tab 1 also lists Tmall 2) whose title holds the keyword, with a coupon
     * if asked, in the order asked (0 as listed, 1 sales high first, 2 price low first, 3 price high first); counts the keyword.
     */
    public JsonArray fullSearch(String keyword, int type, int sort, boolean coupon) throws ApiError {
        if (!keyword.isEmpty()) searchCounts.merge(keyword, 1, Integer::sum);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : search(keyword, "")) {
            JsonObject g = e.getAsJsonObject();
            int t = g.get("type").getAsInt();
            if ((type == 0 || t == type || type == 1 && t == 2) && (!coupon || Double.parseDouble(g.get("coupon_price").getAsString()) > 0)) found.add(g);
        }
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> Double.parseDouble(g.get("final_price").getAsString()));
        if (sort == 1) found.sort(Comparator.comparingLong((JsonObject g) -> Long.parseLong(g.get("buy_num").getAsString())).reversed());
        if (sort == 2) found.sort(price);
        if (sort == 3) found.sort(price.reversed());
        JsonArray out = new JsonArray();
        for (JsonObject g : found) {
            JsonObject row = detail(g.get("id").getAsString());
            row.add("kw_text", g.get("title"));
            out.add(row);
        }
        return out;
    }

    /** The hot keywords: the most searched first, then the listed ones. */
    private List<String> hotKeys() {
        List<String> keys = searchCounts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .map(Map.Entry::getKey).collect(Collectors.toList());
        data.getAsJsonArray("hot_keys").forEach(k -> { if (!keys.contains(k.getAsString())) keys.add(k.getAsString()); });
        return keys;
    }

    /** Hot keywords and goods titles holding the typed text. */
    private List<String> suggest(String text) {
        List<String> out = hotKeys();
        data.getAsJsonArray("goods").forEach(g -> out.add(g.getAsJsonObject().get("title").getAsString()));
        out.removeIf(k -> !k.contains(text));
        return out;
    }

    /** Batch `round` of `size` keywords (wrapping round), as {keyword} rows. */
    private static JsonArray keys(List<String> all, int size, int round) {
        JsonArray out = new JsonArray();
        int batches = Math.max(1, (all.size() + size - 1) / size);
        for (String k : all.subList(Math.min(all.size(), round % batches * size), Math.min(all.size(), round % batches * size + size))) out.add(one("keyword", k));
        return out;
    }

    /** The hot ranking: listed and searched keywords by search count, each opening its search results. */
    private JsonArray hotSearch() {
        List<String> words = new ArrayList<>();
        data.getAsJsonArray("hot_search").forEach(k -> words.add(k.getAsString()));
        searchCounts.keySet().forEach(k -> { if (!words.contains(k)) words.add(k); });
        words.sort(Comparator.comparingInt((String k) -> searchCounts.getOrDefault(k, 0)).reversed());
        JsonArray out = new JsonArray();
        for (String k : words) {
            JsonObject ext = one("page", "CommoditySearchResultPage"), row = one("title", k);
            ext.addProperty("type", 1);
            ext.addProperty("ext_data", one("keyWord", k).toString());
            row.add("extends", ext);
            out.add(row);
        }
        return out;
    }

    /** A keyword that is a goods id, or a link holding one, opens that goods' details page (status 1); else status 0. */
    private JsonObject keywordDirect(String keyword) {
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject(), ext = one("page", "CommodityDetailsPage"), extData = one("commodity_id", g.get("origin_id"));
            if (!keyword.equals(g.get("origin_id").getAsString()) && !(keyword.startsWith("http") && keyword.contains(g.get("origin_id").getAsString()))) continue;
            extData.add("commodity_type", g.get("type"));
            ext.addProperty("type", "1");
            ext.addProperty("ext_data", extData.toString());
            JsonObject o = one("status", 1);
            o.add("extends", ext);
            return o;
        }
        return one("status", 0);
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
        if (path.startsWith("h5/")) {
            page(ex, Paths.get(System.getProperty("addgo.backend.data", "stubs/com/norveto/backend/backend-data.json")).resolveSibling(path));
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

    /** Serves a page of the H5 folder beside the data file (404 when there is none). */
    private static void page(HttpExchange ex, java.nio.file.Path file) throws IOException {
        byte[] out = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", file.toString().endsWith(".html") ? "text/html;charset=UTF-8" : "application/vnd.android.package-archive");
        ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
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
