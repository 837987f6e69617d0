/* Stand-in endpoints of the app's backend for the rankings (Taobao, JD, PDD, Vipshop, Douyin):
 * each ranking is computed from the store's "ranking_goods" of its platform, sorted by the sales
 * figure its rank type names, filtered by category and paged. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RankingRoutes {
    /** Rank type -> the sales figure it sorts by, per platform. */
    private static final Map<String, String> TAOBAO = Map.of("1", "two_hours_sales", "2", "daily_sales", "3", "hot_push");
    private static final Map<String, String> JD_PDD = Map.of("1", "two_hours_sales", "2", "hot_push", "3", "daily_sales");
    private static final Map<String, String> VIP = Map.of("1", "two_hours_sales", "0", "hot_push");
    private static final Map<String, String> DOUYIN = Map.of("1", "two_hours_sales", "4", "daily_sales", "3", "seven_day_sales", "2", "thirty_day_sales");

    static void register(BackendServer server) {
        server.routes.put("/api/ranking/taobao", request -> withRequestId(server, request, "tb", TAOBAO));
        server.routes.put("/api/ranking/vip", request -> withRequestId(server, request, "vip", VIP));
        server.routes.put("/api/ranking/jd", request -> rankingPage(server, request, "jd", JD_PDD));
        server.routes.put("/api/ranking/pdd", request -> rankingPage(server, request, "pdd", JD_PDD));
        server.routes.put("/api/ranking/douyin", request -> rankingPage(server, request, "dy", DOUYIN));
        server.routes.put("/api/ranking/classify", request -> listOf(server.store.getAsJsonArray("ranking_classify")));
        server.routes.put("/api/ranking/jdClassify", request -> listOf(server.store.getAsJsonArray("ranking_jd_classify")));
        server.routes.put("/api/ranking/crazyBuyHead", request -> {
            JsonArray head = new JsonArray();
            for (JsonElement goods : server.store.getAsJsonArray("ranking_goods")) {
                JsonObject item = goods.getAsJsonObject();
                if ("tb".equals(item.get("platform").getAsString()) && item.has("head") && item.get("head").getAsBoolean()) {
                    head.add(row(item));
                }
            }
            return listOf(head);
        });
    }

    /**
     * A paged ranking whose later pages must carry the request_id its first page answered (the id
     * names the ranking and category the pages belong to).
     */
    private static JsonObject withRequestId(BackendServer server, BackendServer.Request request, String platform,
                                            Map<String, String> ranks) throws BackendServer.ApiError {
        JsonObject answer = rankingPage(server, request, platform, ranks);
        String requestId = platform + "-" + request.param("rank_type") + "-" + categoryOf(request);
        if (request.intParam("page", 1) > 1 && !requestId.equals(request.param("request_id"))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "榜单已更新，请刷新");
        }
        answer.addProperty("request_id", requestId);
        return answer;
    }

    private static JsonObject rankingPage(BackendServer server, BackendServer.Request request, String platform,
                                          Map<String, String> ranks) throws BackendServer.ApiError {
        String sortKey = ranks.get(request.param("rank_type"));
        if (sortKey == null) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: rank_type");
        }
        String category = categoryOf(request);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : server.store.getAsJsonArray("ranking_goods")) {
            JsonObject item = element.getAsJsonObject();
            if (platform.equals(item.get("platform").getAsString())
                    && (category.isEmpty() || category.equals(item.get("cat_id").getAsString()))) {
                goods.add(item);
            }
        }
        goods.sort((a, b) -> Long.compare(b.get(sortKey).getAsLong(), a.get(sortKey).getAsLong()));
        JsonArray rows = new JsonArray();
        for (JsonObject item : goods) {
            rows.add(row(item));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", BackendServer.page(rows, request.intParam("page", 1), request.intParam("page_size", 10)));
        return answer;
    }

    /** cat_id "0" or none: every category. */
    private static String categoryOf(BackendServer.Request request) {
        String category = request.param("cat_id");
        return category == null || "0".equals(category) ? "" : category;
    }

    private static JsonObject row(JsonObject goods) {
        JsonObject row = goods.deepCopy();
        row.addProperty("origin_id", goods.get("id").getAsString());
        return row;
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }
}
