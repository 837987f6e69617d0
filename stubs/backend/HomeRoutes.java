/* Stand-in backend: the home page's paths (home config, Taobao image-search config, the new-goods
 * feed of a category paged, a new goods in full, feature pages by id), computed from the store. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class HomeRoutes {
    static void register(BackendServer server) {
        JsonObject store = server.store;
        server.routes.put("/api/home/config", request -> store.get("home_config"));
        server.routes.put("/api/home/tbSearchImgCfg", request -> store.get("home_tb_search_img_cfg"));
        server.routes.put("/api/home/newGoodsList", request -> {
            String plateId = request.param("plateId");
            if (plateId == null || plateId.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: plateId");
            }
            JsonArray inPlate = new JsonArray();
            for (JsonElement goods : store.getAsJsonArray("home_new_goods")) {
                if (plateId.equals(goods.getAsJsonObject().get("plate_id").getAsString())) {
                    inPlate.add(goods);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", BackendServer.page(inPlate, request.intParam("page", 1), request.intParam("pageSize", 20)));
            return answer;
        });
        server.routes.put("/api/home/newGoodsDetail", request -> {
            JsonObject goods = find(store.getAsJsonArray("home_new_goods"), request.param("id"));
            if (goods == null) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "商品不存在");
            }
            return goods;
        });
        server.routes.put("/api/home/customPage", request -> {
            JsonObject page = find(store.getAsJsonArray("home_custom_pages"), request.param("id"));
            if (page == null) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "页面不存在");
            }
            return page;
        });
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
