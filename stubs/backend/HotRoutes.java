/* Stand-in backend paths of the hot recommendations (爆款推荐): the items joined with their goods,
 * paged, and each item's material messages and barrage. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HotRoutes {
    private HotRoutes() {
    }

    static void register(BackendServer server) {
        server.routes.put("/api/hot/list", request -> {
            int page = request.intParam("page", 1);
            int size = request.intParam("size", 10);
            if (page < 1 || size < 1) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: page");
            }
            JsonArray all = new JsonArray();
            for (JsonElement element : server.store.getAsJsonArray("hot_recommend_items")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject goods = findGoods(server, item.get("goods_id").getAsString());
                if (goods == null) {
                    continue;
                }
                JsonObject row = item.deepCopy();
                for (String field : new String[]{"title", "sub_title", "image", "type", "origin_price", "coupon_price", "final_price"}) {
                    row.add(field, goods.get(field));
                }
                // The commission is the signed-in user's to see.
                row.addProperty("fan_price", request.user == null ? "" : goods.get("fan_price").getAsString());
                all.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", BackendServer.page(all, page, size));
            return answer;
        });
        server.routes.put("/api/hot/material", request -> {
            String id = request.param("id");
            if (id == null || id.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: id");
            }
            if (!has(server.store.getAsJsonArray("hot_recommend_items"), "id", id)) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "该推荐已下架");
            }
            JsonObject answer = new JsonObject();
            answer.add("list", ofItem(server.store.getAsJsonArray("hot_recommend_materials"), id));
            answer.add("barrage_list", ofItem(server.store.getAsJsonArray("hot_recommend_barrage"), id));
            return answer;
        });
    }

    private static JsonObject findGoods(BackendServer server, String goodsId) {
        for (JsonElement goods : server.store.getAsJsonArray("hot_goods")) {
            if (goods.getAsJsonObject().get("id").getAsString().equals(goodsId)) {
                return goods.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean has(JsonArray all, String field, String value) {
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The lines of the store array that belong to the item, in their order. */
    private static JsonArray ofItem(JsonArray all, String itemId) {
        JsonArray lines = new JsonArray();
        for (JsonElement line : all) {
            if (line.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                lines.add(line);
            }
        }
        return lines;
    }
}
