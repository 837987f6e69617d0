/* Part of the backend stand-in: goods detail, purchase links, exchange and the reward-ad config,
 * computed from the goods store and the request. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Goods detail: the detail of a goods item (with its similar goods), the purchase link for the
 * signed-in user, exchanging the goods' coupon with cash balance, and the reward-ad config.
 */
final class GoodsDetailRoutes {
    /** The detail's fields that a listed goods gives under its own names. */
    private static final String[] FIELDS = {"goodsid", "title", "origin_price", "final_price", "coupon_price", "fan_price", "sales_num", "shop_title"};
    /**
     * The goods lists the stand-in serves ("" is the feature pages' goods): the list, its goods'
     * names of FIELDS, of the picture and of the platform type (a number: the list's type).
     */
    private static final String[][] LISTS = {
            {"ranking_goods", "id", "title", "origin_price", "final_price", "coupon_price", "fan_price", "sales_num", "shop_title", "image", "type"},
            {"hot_goods", "id", "title", "origin_price", "final_price", "coupon_price", "fan_price", "sales_num", "shop_title", "image", "type"},
            {"home_new_goods", "goods_id", "title", "origin_price", "final_price", "coupon_price", "fan_price", "sales_num", "shop_title", "image", "type"},
            {"brand_goods", "itemid", "itemtitle", "itemprice", "itemendprice", "couponmoney", "fan_price", "itemsale", "shopname", "itempic", "shoptype"},
            {"douyin_videos", "itemid", "itemtitle", "itemprice", "itemendprice", "couponmoney", "fan_price", "itemsale", "shopname", "itempic", "11"},
            {"", "id", "title", "", "price", "", "", "", "", "image", "0"}};
    /** Taobao shop types as the brand page reads them: B (Tmall) is platform type 2, C type 1. */
    private static final Map<String, String> SHOP_TYPES = Map.of("B", "2", "C", "1");

    private GoodsDetailRoutes() {
    }

    static void register(BackendServer server) {
        server.routes.put("/api/goods/detail", request -> {
            JsonObject goods = findGoods(server, request).deepCopy();
            goods.add("exchange_config", server.store.get("goods_exchange_cfg"));
            if (!goods.has("share")) {
                JsonObject share = new JsonObject();
                share.addProperty("content", goods.get("title").getAsString() + (goods.has("final_price") ? "\n券后" + goods.get("final_price").getAsString() + "元" : ""));
                share.add("images", goods.get("images"));
                goods.add("share", share);
            }
            JsonArray like = new JsonArray();
            for (JsonElement other : server.store.getAsJsonArray("detail_goods")) {
                JsonObject o = other.getAsJsonObject();
                if (o != goods && o.get("type").equals(goods.get("type")) && !o.get("goodsid").equals(goods.get("goodsid"))) {
                    like.add(o);
                }
            }
            goods.add("like", like);
            return goods;
        });
        server.routes.put("/api/goods/rewardAdConfig", request -> server.store.get("goods_reward_ad"));
        server.routes.put("/api/goods/buyUrl", request -> {
            String uid = userId(server, request);
            JsonObject goods = findGoods(server, request);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", withUser(goods.get("item_url").getAsString(), uid));
            answer.addProperty("coupon_url", withUser(goods.get("coupon_url").getAsString(), uid));
            return answer;
        });
        server.routes.put("/api/goods/exchange", request -> {
            userId(server, request);
            JsonObject goods = findGoods(server, request);
            int type = request.intParam("type", 0);
            if (type != 1 && type != 2) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: type");
            }
            if (couponPrice(goods) <= 0) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "该商品没有现金券");
            }
            String price = goods.get("coupon_price").getAsString();
            JsonObject info = new JsonObject();
            info.addProperty("exchange_price", price);
            info.addProperty("exchange_text", "兑换将消耗余额" + price + "元，确定兑换吗？");
            JsonObject answer = new JsonObject();
            answer.add("exchange_info", info);
            return answer;
        });
        server.routes.put("/api/goods/exchangePayUrl", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("url", "{host}/h5/exchangePay?uid=" + userId(server, request));
            return answer;
        });
        // The exchange's pay page: payment is not rebuilt and answers unpaid, so the user's exchange stays closed.
        server.routes.put("/h5/exchangePay", request -> {
            String name = server.userById(request.param("uid")).getAsJsonObject("userinfo").get("nickname").getAsString();
            return "<html><head><meta charset=\"utf-8\"><title>兑换支付</title></head><body><p>" + name + "，支付未完成，兑换尚未开通</p></body></html>";
        });
    }

    static JsonObject findGoods(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        String id = request.param("goodsid");
        if (id == null || id.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: goodsid");
        }
        for (JsonElement goods : server.store.getAsJsonArray("detail_goods")) {
            if (id.equals(goods.getAsJsonObject().get("goodsid").getAsString())) {
                return goods.getAsJsonObject();
            }
        }
        JsonArray featureGoods = new JsonArray();
        for (JsonElement page : server.store.getAsJsonArray("home_custom_pages")) {
            for (JsonElement module : page.getAsJsonObject().getAsJsonArray("modules")) {
                featureGoods.addAll(module.getAsJsonObject().getAsJsonArray("goods"));
            }
        }
        for (String[] names : LISTS) {
            for (JsonElement goods : names[0].isEmpty() ? featureGoods : server.store.getAsJsonArray(names[0])) {
                if (id.equals(goods.getAsJsonObject().get(names[1]).getAsString())) {
                    return detailOf(goods.getAsJsonObject(), names);
                }
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "商品不存在");
    }

    /** The detail of a listed goods without a detail_goods record, from its own fields. */
    private static JsonObject detailOf(JsonObject goods, String[] names) {
        JsonObject detail = new JsonObject();
        for (int i = 0; i < FIELDS.length; i++) {
            if (goods.has(names[i + 1])) {
                detail.add(FIELDS[i], goods.get(names[i + 1]));
            }
        }
        JsonArray images = new JsonArray();
        images.add(goods.get(names[9]));
        detail.add("images", images);
        String type = goods.has(names[10]) ? goods.get(names[10]).getAsString() : names[10];
        detail.addProperty("type", Integer.parseInt(SHOP_TYPES.getOrDefault(type, type)));
        String id = detail.get("goodsid").getAsString();
        String item = goods.has("item_url") ? goods.get("item_url").getAsString() : "https://item.shop.example/" + id;
        detail.addProperty("item_url", item);
        detail.addProperty("coupon_url", couponPrice(detail) > 0 ? "https://coupon.shop.example/" + id + "?amount=" + detail.get("coupon_price").getAsString() : item);
        return detail;
    }

    /** The goods' coupon in yuan; none is 0. */
    private static double couponPrice(JsonObject goods) {
        return goods.has("coupon_price") ? Double.parseDouble(goods.get("coupon_price").getAsString()) : 0;
    }

    private static String userId(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        return server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
    }

    private static String withUser(String url, String uid) {
        return url + (url.contains("?") ? "&" : "?") + "uid=" + uid;
    }
}
