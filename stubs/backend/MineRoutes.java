/* Part of the backend stand-in: the mine tab's paths (mine config, earnings, balance, withdraw and
 * refund records, find order, fans and follows), computed from the store and the request. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class MineRoutes {
    /** rsp_code of an order number that no order has, and of another user's order. */
    static final int CODE_NOT_FOUND = 404;
    static final int CODE_NOT_YOURS = 403;
    private static final String[] WITHDRAW_STATUS = {"已拒绝", "提现失败", "审核中", "审核通过", "已到账"};
    private static final String[] REFUND_STATUS = {"", "已取消", "待返款", "返款中", "已返款"};

    private MineRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject store = server.store;
        server.routes.put("/api/mine/config", request -> store.get("mine_config"));
        server.routes.put("/api/mine/earnings", request -> {
            JsonObject user = server.needUser(request);
            String uid = uid(user);
            BigDecimal income = BigDecimal.ZERO;
            for (JsonElement item : ofUser(store.getAsJsonArray("balance_records"), uid)) {
                BigDecimal money = new BigDecimal(item.getAsJsonObject().get("money").getAsString());
                income = money.signum() > 0 ? income.add(money) : income;
            }
            BigDecimal withdrawn = BigDecimal.ZERO;
            for (JsonElement item : ofUser(store.getAsJsonArray("withdraw_records"), uid)) {
                if (item.getAsJsonObject().get("status").getAsInt() == 2) {
                    withdrawn = withdrawn.add(new BigDecimal(item.getAsJsonObject().get("amount_money").getAsString()));
                }
            }
            JsonArray figures = new JsonArray();
            figures.add(figure("可用余额", user.getAsJsonObject("userinfo").get("credit").getAsString()));
            figures.add(figure("累计收益", income.toPlainString()));
            figures.add(figure("已提现", withdrawn.toPlainString()));
            JsonObject answer = new JsonObject();
            answer.add("commission_info", figures);
            return answer;
        });
        server.routes.put("/api/mine/balance_list", request -> {
            JsonArray all = ofUser(store.getAsJsonArray("balance_records"), uid(server.needUser(request)));
            JsonObject answer = new JsonObject();
            answer.add("data", BackendServer.page(all, request.intParam("page", 1), 10));
            return answer;
        });
        server.routes.put("/api/mine/withdraw_list", request -> records(server, request, "withdraw_records", WITHDRAW_STATUS));
        server.routes.put("/api/mine/refund_list", request -> records(server, request, "refund_records", REFUND_STATUS));
        server.routes.put("/api/mine/find_order", request -> {
            String uid = uid(server.needUser(request));
            String orderSn = request.param("orderSn");
            if (orderSn == null || orderSn.trim().isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "请输入订单编号");
            }
            for (JsonElement item : store.getAsJsonArray("find_orders")) {
                JsonObject order = item.getAsJsonObject();
                if (order.get("order_sn").getAsString().equals(orderSn.trim())) {
                    String owner = order.get("uid").getAsString();
                    JsonObject answer = new JsonObject();
                    if (owner.isEmpty()) {
                        order.addProperty("uid", uid);
                        answer.addProperty("rsp_msg", "订单" + orderSn.trim() + "已找回，佣金将计入您的账户");
                    } else if (owner.equals(uid)) {
                        answer.addProperty("rsp_msg", "订单" + orderSn.trim() + "已在您的账户中");
                    } else {
                        throw new BackendServer.ApiError(CODE_NOT_YOURS, "该订单已被其他用户找回");
                    }
                    return answer;
                }
            }
            throw new BackendServer.ApiError(CODE_NOT_FOUND, "未查到该订单，请核对订单编号");
        });
        server.routes.put("/api/mine/fans_list", request -> fans(server, request, "fans"));
        server.routes.put("/api/mine/follow_list", request -> fans(server, request, "follows"));
    }

    private static String uid(JsonObject user) {
        return user.getAsJsonObject("userinfo").get("uid").getAsString();
    }

    private static JsonArray ofUser(JsonArray all, String uid) {
        JsonArray result = new JsonArray();
        for (JsonElement item : all) {
            if (item.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                result.add(item);
            }
        }
        return result;
    }

    private static JsonObject figure(String name, String money) {
        JsonObject figure = new JsonObject();
        figure.addProperty("name", name);
        figure.addProperty("money", money);
        return figure;
    }

    /** A page of the user's records, each with the text of its status (-2..2). */
    private static JsonObject records(BackendServer server, BackendServer.Request request, String key, String[] statusTexts) throws BackendServer.ApiError {
        JsonArray all = ofUser(server.store.getAsJsonArray(key), uid(server.needUser(request)));
        JsonArray page = BackendServer.page(all, request.intParam("page", 1), request.intParam("pageSize", 10));
        JsonArray list = new JsonArray();
        for (JsonElement item : page) {
            JsonObject record = item.getAsJsonObject().deepCopy();
            record.addProperty("status_text", statusTexts[record.get("status").getAsInt() + 2]);
            list.add(record);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** A page of the user's fans or follows, with the counts of both lists. */
    private static JsonObject fans(BackendServer server, BackendServer.Request request, String key) throws BackendServer.ApiError {
        String uid = uid(server.needUser(request));
        JsonObject extend = new JsonObject();
        extend.addProperty("fans_num", ofUser(server.store.getAsJsonArray("fans"), uid).size());
        extend.addProperty("follow_num", ofUser(server.store.getAsJsonArray("follows"), uid).size());
        JsonObject answer = new JsonObject();
        answer.add("list", BackendServer.page(ofUser(server.store.getAsJsonArray(key), uid), request.intParam("page", 1), request.intParam("pageSize", 10)));
        answer.add("extend", extend);
        return answer;
    }
}
