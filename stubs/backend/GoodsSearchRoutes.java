/* Part of the backend stand-in: goods search (suggestions, results, hot words) computed from the
 * goods store and the request. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Goods search over the goods store: suggestions (titles holding the word, the word marked),
 * results of one platform type, and the hot words a page at a time.
 */
final class GoodsSearchRoutes {
    static final int HOT_WORDS_PAGE_SIZE = 6;

    private GoodsSearchRoutes() {
    }

    static void register(BackendServer server) {
        server.routes.put("/api/goods/suggest", request -> {
            String word = keyword(request);
            JsonArray answer = new JsonArray();
            for (JsonElement goods : server.store.getAsJsonArray("detail_goods")) {
                String title = goods.getAsJsonObject().get("title").getAsString();
                if (title.contains(word)) {
                    answer.add(title.replace(word, "<font color='#FF4F4F'>" + word + "</font>"));
                }
            }
            return answer;
        });
        server.routes.put("/api/goods/search", request -> {
            String word = keyword(request);
            int type = request.intParam("type", 0);
            JsonArray answer = new JsonArray();
            for (JsonElement goods : server.store.getAsJsonArray("detail_goods")) {
                JsonObject o = goods.getAsJsonObject();
                if (o.get("title").getAsString().contains(word) && (type == 0 || o.get("type").getAsInt() == type)) {
                    answer.add(o);
                }
            }
            return answer;
        });
        server.routes.put("/api/goods/hotWords", request -> {
            JsonArray all = server.store.getAsJsonArray("search_hot_words");
            int pages = (all.size() + HOT_WORDS_PAGE_SIZE - 1) / HOT_WORDS_PAGE_SIZE;
            int page = (request.intParam("page", 1) - 1) % Math.max(1, pages) + 1;
            return BackendServer.page(all, page, HOT_WORDS_PAGE_SIZE);
        });
    }

    private static String keyword(BackendServer.Request request) throws BackendServer.ApiError {
        String word = request.param("keyword");
        if (word == null || word.trim().isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: keyword");
        }
        return word.trim();
    }
}
