/* Stand-in routes of the short-video feed: videos per category (paged), barrage lines, the
 * user's channel registration (备案) and goods share links. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class DouyinRoutes {
    static void register(BackendServer server) {
        server.routes.put("/api/douyin/list", request -> {
            int catId = request.intParam("cat_id", 0);
            int page = request.intParam("page", 1);
            int size = request.intParam("page_size", 10);
            if (page < 1 || size < 1) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: page");
            }
            // Category 0 is every category.
            JsonArray videos = new JsonArray();
            for (JsonElement video : server.store.getAsJsonArray("douyin_videos")) {
                if (catId == 0 || video.getAsJsonObject().get("cat_id").getAsInt() == catId) {
                    videos.add(video);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", BackendServer.page(videos, page, size));
            return answer;
        });
        server.routes.put("/api/commodity/bullet_screen", request -> {
            // A goods id keeps its own lines; without one, every line.
            String goodsId = request.param("goods_id");
            JsonArray lines = new JsonArray();
            for (JsonElement line : server.store.getAsJsonArray("douyin_bullet_screen")) {
                if (goodsId == null || goodsId.isEmpty() || goodsId.equals(line.getAsJsonObject().get("goods_id").getAsString())) {
                    lines.add(line);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", lines);
            return answer;
        });
        server.routes.put("/api/user/beian", request -> {
            String uid = server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("is_beian", server.store.getAsJsonArray("douyin_beian_uids").contains(new JsonPrimitive(uid)) ? 1 : 0);
            return answer;
        });
        server.routes.put("/api/commodity/share", request -> {
            String uid = server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
            String goodsId = request.param("goods_id");
            JsonObject goods = null;
            for (JsonElement video : server.store.getAsJsonArray("douyin_videos")) {
                if (video.getAsJsonObject().get("itemid").getAsString().equals(goodsId)) {
                    goods = video.getAsJsonObject();
                }
            }
            if (goods == null) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "商品不存在");
            }
            JsonObject answer = new JsonObject();
            if ("1".equals(request.param("need_short_url"))) {
                answer.addProperty("shorUrl", "{host}/s/" + goodsId + "?uid=" + uid);
            }
            answer.addProperty("tbPwd", "￥" + Integer.toString((goodsId + uid).hashCode() & 0xfffffff, 36).toUpperCase() + "￥");
            answer.addProperty("shopWebUrl", "{host}/shop/" + uid);
            answer.addProperty("pcUrl", "{host}/pc/" + goodsId);
            answer.addProperty("tb_url", goods.get("item_url").getAsString());
            return answer;
        });
    }
}
