/* Stand-in backend (see BackendServer): the brand zone from backend-data.json's "brand_cates",
 * "brands" and "brand_goods": the brand goods page (brands with their first goods, paged), the
 * brands of a category (paged), a brand's goods and a goods item's shop. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BrandRoutes {
    static final int GOODS_PAGE_SIZE = 4;
    static final int BRAND_PAGE_SIZE = 3;
    static final int GOODS_PER_BRAND = 3;

    private BrandRoutes() {
    }

    static void register(BackendServer server) {
        server.routes.put("/api/brand/goods", request -> goodsPage(server, request));
        server.routes.put("/api/brand/list", request -> brandList(server, request));
        server.routes.put("/api/brand/detail", request -> detail(server, request));
        server.routes.put("/api/brand/shopInfo", request -> shopInfo(server, request));
    }

    /** The categories, and the page's brands that have goods, each with its first goods. */
    private static JsonObject goodsPage(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        int page = page(request);
        JsonArray withGoods = new JsonArray();
        for (JsonElement brand : server.store.getAsJsonArray("brands")) {
            JsonArray goods = goodsOf(server, brand.getAsJsonObject().get("id").getAsString());
            if (goods.size() > 0) {
                JsonArray first = new JsonArray();
                for (int i = 0; i < Math.min(GOODS_PER_BRAND, goods.size()); i++) {
                    first.add(goods.get(i));
                }
                JsonObject row = new JsonObject();
                row.add("brand", brand);
                row.add("goods", first);
                withGoods.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("cate_list", server.store.getAsJsonArray("brand_cates"));
        answer.add("list", slice(withGoods, page, GOODS_PAGE_SIZE));
        return answer;
    }

    /** A page of the brands of the category cate_id. */
    private static JsonObject brandList(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        int page = page(request);
        String cateId = request.param("cate_id");
        boolean known = false;
        for (JsonElement cate : server.store.getAsJsonArray("brand_cates")) {
            known |= cate.getAsJsonObject().get("cate_id").getAsString().equals(cateId);
        }
        if (!known) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "分类不存在");
        }
        JsonArray brands = new JsonArray();
        for (JsonElement brand : server.store.getAsJsonArray("brands")) {
            if (cateId.equals(brand.getAsJsonObject().get("cate_id").getAsString())) {
                brands.add(brand);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", slice(brands, page, BRAND_PAGE_SIZE));
        return answer;
    }

    /** All goods of the brand brand_id. */
    private static JsonObject detail(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        String brandId = request.param("brand_id");
        boolean known = false;
        for (JsonElement brand : server.store.getAsJsonArray("brands")) {
            known |= brand.getAsJsonObject().get("id").getAsString().equals(brandId);
        }
        if (!known) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "品牌不存在");
        }
        JsonObject list = new JsonObject();
        list.add("items", goodsOf(server, brandId));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The shop of the goods item item_id. */
    private static JsonObject shopInfo(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        for (JsonElement element : server.store.getAsJsonArray("brand_goods")) {
            JsonObject goods = element.getAsJsonObject();
            if (goods.get("itemid").getAsString().equals(request.param("item_id"))) {
                JsonObject answer = new JsonObject();
                answer.add("shop_url", goods.get("shop_url"));
                answer.add("shop_title", goods.get("shopname"));
                return answer;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "商品不存在");
    }

    private static JsonArray goodsOf(BackendServer server, String brandId) {
        JsonArray goods = new JsonArray();
        for (JsonElement item : server.store.getAsJsonArray("brand_goods")) {
            if (brandId.equals(item.getAsJsonObject().get("brand_id").getAsString())) {
                goods.add(item);
            }
        }
        return goods;
    }

    private static int page(BackendServer.Request request) throws BackendServer.ApiError {
        int page = request.intParam("page", 1);
        if (page < 1) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: page");
        }
        return page;
    }

    private static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            part.add(all.get(i));
        }
        return part;
    }
}
