/* Stand-in backend paths of the agent (zongdai) pages: the user's alliance accounts per platform
 * (listed, edited, authorised), the alliance income records and the agent rankings. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ZongdaiRoutes {
    private ZongdaiRoutes() {
    }

    static void register(BackendServer server) {
        for (String platform : new String[]{"taobao", "jd", "pdd"}) {
            server.routes.put("/api/zongdai/" + platform + "AccountList", request -> {
                JsonObject answer = new JsonObject();
                answer.add("list", accounts(server, request, platform));
                return answer;
            });
        }
        server.routes.put("/api/zongdai/editTaobaoAccount", request -> {
            JsonObject account = findAccount(server, request, "taobao");
            save(account, request, "name", "账号名称");
            save(account, request, "pid_android", "安卓推广位");
            save(account, request, "pid_relation", "渠道推广位");
            save(account, request, "syn_start_text", null);
            return new JsonObject();
        });
        server.routes.put("/api/zongdai/editJdAccount", request -> {
            JsonObject account = findAccount(server, request, "jd");
            save(account, request, "union_key", "授权key");
            save(account, request, "default_pid", "默认推广位");
            save(account, request, "syn_start_text", null);
            save(account, request, "jd_ext_time", null);
            return new JsonObject();
        });
        server.routes.put("/api/zongdai/editPddAccount", request -> {
            JsonObject account = findAccount(server, request, "pdd");
            save(account, request, "default_pid", "默认推广位");
            save(account, request, "syn_start_text", null);
            return new JsonObject();
        });
        server.routes.put("/api/zongdai/taobaoAuth", request -> authLink(server, request, "taobao"));
        server.routes.put("/api/zongdai/pddAuth", request -> authLink(server, request, "pdd"));
        server.routes.put("/h5/alliance-auth", request -> authPage(server, request));
        server.routes.put("/api/zongdai/authJdAccount", request -> {
            JsonArray list = accounts(server, request, "jd");
            JsonObject account = new JsonObject();
            for (String[] field : new String[][]{{"union_id", "联盟ID"}, {"union_key", "授权key"}, {"default_pid", "默认推广位"}}) {
                save(account, request, field[0], field[1]);
            }
            for (JsonElement other : list) {
                if (other.getAsJsonObject().get("union_id").getAsString().equals(request.param("union_id"))) {
                    throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "该联盟账号已添加");
                }
            }
            save(account, request, "jd_ext_time", null);
            save(account, request, "syn_start_text", null);
            account.addProperty("id", "jd" + (list.size() + 1));
            list.add(account);
            return new JsonObject();
        });
        server.routes.put("/api/zongdai/ownAllianceDetail", request -> incomeRecord(server, request).get("own"));
        server.routes.put("/api/zongdai/officeAllianceDetail", request -> {
            JsonObject record = incomeRecord(server, request);
            JsonObject answer = new JsonObject();
            answer.add("list", record.get("office"));
            return answer;
        });
        server.routes.put("/api/zongdai/rankingList", request -> {
            server.needUser(request);
            JsonObject kinds = server.store.getAsJsonObject("agent_rankings");
            JsonObject periods = kinds.getAsJsonObject(String.valueOf(request.intParam("source_type", 0)));
            JsonArray rows = periods == null ? null : periods.getAsJsonArray(String.valueOf(request.intParam("date_type", 0)));
            if (rows == null) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误");
            }
            List<JsonObject> sorted = new ArrayList<>();
            rows.forEach(row -> sorted.add(row.getAsJsonObject().deepCopy()));
            sorted.sort((a, b) -> Double.compare(b.get("money").getAsDouble(), a.get("money").getAsDouble()));
            JsonArray ranked = new JsonArray();
            for (int i = 0; i < sorted.size(); i++) {
                sorted.get(i).addProperty("rank", i + 1);
                ranked.add(sorted.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", BackendServer.page(ranked, request.intParam("page", 1), 10));
            return answer;
        });
    }

    /** The signed-in user's accounts of the platform (stored per user and platform). */
    private static JsonArray accounts(BackendServer server, BackendServer.Request request, String platform) throws BackendServer.ApiError {
        String uid = server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
        JsonObject users = server.store.getAsJsonObject("alliance_accounts");
        if (!users.has(uid)) {
            users.add(uid, new JsonObject());
        }
        JsonObject platforms = users.getAsJsonObject(uid);
        if (!platforms.has(platform)) {
            platforms.add(platform, new JsonArray());
        }
        return platforms.getAsJsonArray(platform);
    }

    private static JsonObject findAccount(BackendServer server, BackendServer.Request request, String platform) throws BackendServer.ApiError {
        for (JsonElement account : accounts(server, request, platform)) {
            if (account.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                return account.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "联盟账号不存在");
    }

    /** Stores the request's field; a field with a label is required. */
    private static void save(JsonObject account, BackendServer.Request request, String name, String label) throws BackendServer.ApiError {
        String value = request.param(name);
        if (label != null && (value == null || value.trim().isEmpty())) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "请填写" + label);
        }
        account.addProperty(name, value == null ? "" : value.trim());
    }

    /** The platform's authorisation page: auth_type 1 adds an account, 2 renews one. */
    private static JsonObject authLink(BackendServer server, BackendServer.Request request, String platform) throws BackendServer.ApiError {
        String uid = server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
        int type = request.intParam("auth_type", 0);
        if (type != 1 && type != 2) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: auth_type");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "{host}/h5/alliance-auth?platform=" + platform + "&auth_type=" + type + "&uid=" + uid);
        return answer;
    }

    /**
     * The stand-in for the platform's authorisation page: a form for the platform account; its
     * answer records that account for the user and platform (renewed when the user has it, else
     * added), its order sync starting today.
     */
    private static String authPage(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        request.user = server.userById(request.param("uid"));
        String platform = request.param("platform");
        if (!"taobao".equals(platform) && !"pdd".equals(platform)) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: platform");
        }
        String account = request.param("account") == null ? "" : request.param("account").trim();
        String page = "<html><head><meta charset=\"utf-8\"><title>联盟授权</title></head><body>";
        if (account.isEmpty()) {
            return page + "<form><input type=\"hidden\" name=\"platform\" value=\"" + platform + "\"><input type=\"hidden\" name=\"uid\" value=\""
                    + request.param("uid") + "\"><input name=\"account\" placeholder=\"联盟账号\"><button>授权</button></form></body></html>";
        }
        JsonArray list = accounts(server, request, platform);
        JsonObject found = null;
        for (JsonElement other : list) {
            if (other.getAsJsonObject().get("name").getAsString().equals(account)) {
                found = other.getAsJsonObject();
            }
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("id", account);
            found.addProperty("name", account);
            list.add(found);
        }
        found.addProperty("syn_start_text", java.time.LocalDate.now().toString());
        return page + "<p>授权成功，请返回应用刷新</p></body></html>";
    }

    /** The user's income record of the id (empty: the latest). */
    private static JsonObject incomeRecord(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        String uid = server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
        JsonArray records = server.store.getAsJsonObject("alliance_income").getAsJsonArray(uid);
        String id = request.param("id");
        for (JsonElement record : records == null ? new JsonArray() : records) {
            if (id == null || id.isEmpty() || record.getAsJsonObject().getAsJsonObject("own").get("id").getAsString().equals(id)) {
                return record.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "结算记录不存在");
    }
}
