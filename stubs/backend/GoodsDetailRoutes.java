/* Part of the backend stand-in: goods detail, purchase links, exchange and the reward-ad config,
 * computed from the goods store and the request. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Goods detail: the detail of a goods item (with its similar goods), the purchase link for the
 * signed-in user, exchanging the goods' coupon with cash balance, and the reward-ad config.
 */
final class GoodsDetailRoutes {
    private GoodsDetailRoutes() {
    }

    static void register(BackendServer server) {
        server.routes.put("/api/goods/detail", request -> {
            JsonObject goods = findGoods(server, request).deepCopy();
            goods.add("exchange_config", server.store.get("goods_exchange_cfg"));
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
            String price = goods.get("coupon_price").getAsString();
            if (Double.parseDouble(price) <= 0) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "该商品没有现金券");
            }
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
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "商品不存在");
    }

    private static String userId(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        return server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
    }

    private static String withUser(String url, String uid) {
        return url + (url.contains("?") ? "&" : "?") + "uid=" + uid;
    }
}
