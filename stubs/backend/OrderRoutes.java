/* The backend stand-in's order paths: the user's own orders (live shop and custom shop), the orders
 * the user promoted, fans' custom-shop orders, order actions (cancel, delete, confirm receipt,
 * pay), pay methods, the cart and live goods. Orders are kept in the store's "orders" with their
 * buyer, promoter and status; actions change them there. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class OrderRoutes {
    static final int CODE_ORDER_STATE = 4001;
    static final int CODE_NO_SHIPMENT = 4002;
    /** goods_type of live-shop goods. */
    static final int LIVE_GOODS_TYPE = 3;

    /** Type position of the order lists -> the order statuses it shows (0 = all). */
    static final int[][] ORDER_TYPES = {null, {0}, {1}, {2}, {3, 4}};
    /** Type position of the fans' order list -> settlement status (0 = all). */
    static final int[][] FANS_TYPES = {null, {0}, {1}, {-1}};

    static void register(BackendServer server) {
        JsonObject store = server.store;
        server.routes.put("/api/order/mineList", request -> {
            String uid = uid(server, request);
            int goodsType = request.intParam("goods_type", 3);
            int[] statuses = types(ORDER_TYPES, request.intParam("type", 0));
            return list(select(store.getAsJsonArray("orders"), "uid", uid, goodsType, statuses, "order_status"), request);
        });
        server.routes.put("/api/order/saleList", request -> {
            String uid = uid(server, request);
            int goodsType = request.intParam("goods_type", 3);
            int[] statuses = types(ORDER_TYPES, request.intParam("type", 0));
            return list(select(store.getAsJsonArray("orders"), "promoter_uid", uid, goodsType, statuses, "order_status"), request);
        });
        server.routes.put("/api/order/fansOrderList", request -> {
            String uid = uid(server, request);
            int[] statuses = types(FANS_TYPES, request.intParam("type", 0));
            return list(select(store.getAsJsonArray("fans_orders"), "promoter_uid", uid, -1, statuses, "status"), request);
        });
        server.routes.put("/api/order/cancelPaidOrder", request -> changeStatus(server, request, 1, 0, -1));
        server.routes.put("/api/order/cancelUnpaidOrder", request -> changeStatus(server, request, 0, 0, -1));
        server.routes.put("/api/order/confirmReceiptAfterSale", request -> changeStatus(server, request, 1, 2, 3));
        server.routes.put("/api/order/confirmReceiptNormal", request -> changeStatus(server, request, 0, 2, 3));
        server.routes.put("/api/order/deletePaidOrder", request -> delete(server, request, 1));
        server.routes.put("/api/order/deleteUnpaidOrder", request -> delete(server, request, 0));
        server.routes.put("/api/order/createAliOrder", request -> payAnswer(server, request, 1));
        server.routes.put("/api/order/createOrder", request -> payAnswer(server, request, 0));
        server.routes.put("/api/order/checkPayType", request -> store.getAsJsonObject("pay_config"));
        server.routes.put("/api/order/addCart", request -> {
            JsonObject user = server.needUser(request);
            JsonObject goods = findGoods(store, request.param("goods_id"));
            int count = request.intParam("count", 1);
            if (count < 1 || count > goods.get("stock").getAsInt()) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "库存不足");
            }
            if (!user.has("cart")) {
                user.add("cart", new JsonArray());
            }
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", request.param("goods_id"));
            line.addProperty("title", request.param("title"));
            line.addProperty("specs", request.param("specs"));
            line.addProperty("count", count);
            user.getAsJsonArray("cart").add(line);
            return new JsonObject();
        });
        server.routes.put("/api/order/logisticsInfo", request -> {
            JsonObject order = findOrder(server, request, "id");
            JsonObject shipment = shipment(store.getAsJsonObject("logistics"), order.get("id").getAsString());
            JsonObject answer = shipment.deepCopy();
            JsonObject goods = new JsonObject();
            goods.add("goods_img", order.getAsJsonArray("goods_list").get(0).getAsJsonObject().get("goods_img"));
            answer.add("goods_detail", goods);
            return answer;
        });
        server.routes.put("/api/order/customDeliveryLogistics", request -> {
            JsonObject order = findOrder(server, request, "id");
            JsonObject deliveries = shipment(store.getAsJsonObject("custom_logistics"), order.get("id").getAsString());
            String deliveryId = request.param("delivery_id");
            if (deliveryId == null || !deliveries.has(deliveryId)) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: delivery_id");
            }
            return deliveries.getAsJsonObject(deliveryId);
        });
        server.routes.put("/api/order/customOrderLogistics", request -> {
            JsonObject order = findOrder(server, request, "id");
            JsonObject deliveries = shipment(store.getAsJsonObject("custom_logistics"), order.get("id").getAsString());
            return deliveries.entrySet().iterator().next().getValue();
        });
        server.routes.put("/api/order/applyCustomRefund", request -> {
            JsonObject order = findOrder(server, request, "id");
            int status = order.get("order_status").getAsInt();
            if (status < 1 || status > 4 || (order.has("refund_status") && order.get("refund_status").getAsInt() == 1)) {
                throw new BackendServer.ApiError(CODE_ORDER_STATE, "该订单不能申请售后");
            }
            int type = request.intParam("type", 0);
            String reason = request.param("reason");
            if ((type != 1 && type != 2) || reason == null || reason.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: " + (reason == null || reason.isEmpty() ? "reason" : "type"));
            }
            double money;
            try {
                money = Double.parseDouble(request.param("money"));
            } catch (NumberFormatException | NullPointerException e) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: money");
            }
            if (money <= 0 || money > Double.parseDouble(order.get("pay_money").getAsString())) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "退款金额不能超过实付金额");
            }
            JsonObject refund = new JsonObject();
            for (String key : new String[]{"type", "goods_status", "reason", "money", "remark"}) {
                refund.addProperty(key, request.param(key));
            }
            order.add("refund", refund);
            order.addProperty("refund_status", 1);
            return new JsonObject();
        });
        server.routes.put("/api/order/liveGoodsDetail", request -> findGoods(store, request.param("goods_id")));
        server.routes.put("/api/order/submitLiveOrder", request -> {
            String uid = uid(server, request);
            JsonObject goods = findGoods(store, request.param("goods_id"));
            int num = request.intParam("num", 1);
            if (num < 1 || num > goods.get("stock").getAsInt()) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "库存不足");
            }
            JsonArray orders = store.getAsJsonArray("orders");
            int next = store.get("order_count").getAsInt() + 1;
            store.addProperty("order_count", next);
            JsonObject order = new JsonObject();
            order.addProperty("id", "N" + next);
            order.addProperty("order_sn", "SN-N" + next);
            order.addProperty("uid", uid);
            order.addProperty("order_status", 0);
            order.addProperty("goods_type", 3);
            order.addProperty("after_sale", 0);
            order.addProperty("createtime", String.valueOf(System.currentTimeMillis() / 1000));
            order.addProperty("pay_money", String.format("%.2f", Double.parseDouble(goods.get("price").getAsString()) * num));
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", goods.get("goods_id").getAsString());
            line.addProperty("anchor_id", goods.get("anchor_id").getAsString());
            line.addProperty("goods_type", 3);
            line.addProperty("goods_img", goods.get("goods_img").getAsString());
            line.addProperty("goods_name", goods.get("goods_name").getAsString());
            line.addProperty("unit_price", goods.get("price").getAsString());
            line.addProperty("buy_num", num);
            JsonArray lines = new JsonArray();
            lines.add(line);
            order.add("goods_list", lines);
            orders.add(order);
            return order;
        });
    }

    private static String uid(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        return server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
    }

    private static int[] types(int[][] table, int type) throws BackendServer.ApiError {
        if (type < 0 || type >= table.length) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: type");
        }
        return table[type];
    }

    /**
     * Items whose `owner` is uid, of the goods type (-1 = any, 0 = every custom-shop type, i.e. not
     * live shop), with one of the statuses (null = any).
     */
    private static JsonArray select(JsonArray all, String owner, String uid, int goodsType, int[] statuses, String statusKey) {
        JsonArray result = new JsonArray();
        for (JsonElement element : all) {
            JsonObject item = element.getAsJsonObject();
            if (!item.has(owner) || !uid.equals(item.get(owner).getAsString())) {
                continue;
            }
            if (goodsType >= 0 && (goodsType == 0 ? item.get("goods_type").getAsInt() == LIVE_GOODS_TYPE
                    : item.get("goods_type").getAsInt() != goodsType)) {
                continue;
            }
            if (statuses != null && !contains(statuses, item.get(statusKey).getAsInt())) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject list(JsonArray items, BackendServer.Request request) throws BackendServer.ApiError {
        JsonObject answer = new JsonObject();
        answer.add("list", BackendServer.page(items, request.intParam("page", 1), 10));
        return answer;
    }

    /** The user's order by a parameter ("order_sn" or "id"), of the given order system. */
    static JsonObject findOrder(BackendServer server, BackendServer.Request request, String key, int afterSale) throws BackendServer.ApiError {
        String uid = uid(server, request);
        String value = request.param(key);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "参数错误: " + key);
        }
        for (JsonElement element : server.store.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (value.equals(order.get(key).getAsString()) && uid.equals(order.get("uid").getAsString())
                    && order.get("after_sale").getAsInt() == afterSale) {
                return order;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "订单不存在");
    }

    /** The user's order by the "order_id" parameter, of any order system. */
    static JsonObject findOrder(BackendServer server, BackendServer.Request request, String idKey) throws BackendServer.ApiError {
        String uid = uid(server, request);
        String value = request.param("order_id");
        for (JsonElement element : server.store.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get(idKey).getAsString().equals(value) && uid.equals(order.get("uid").getAsString())) {
                return order;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "订单不存在");
    }

    private static JsonObject shipment(JsonObject shipments, String orderId) throws BackendServer.ApiError {
        if (!shipments.has(orderId)) {
            throw new BackendServer.ApiError(CODE_NO_SHIPMENT, "暂无物流信息");
        }
        return shipments.getAsJsonObject(orderId);
    }

    private static JsonObject changeStatus(BackendServer server, BackendServer.Request request, int afterSale, int from, int to) throws BackendServer.ApiError {
        JsonObject order = findOrder(server, request, "order_sn", afterSale);
        if (order.get("order_status").getAsInt() != from) {
            throw new BackendServer.ApiError(CODE_ORDER_STATE, "订单状态已改变");
        }
        order.addProperty("order_status", to);
        return new JsonObject();
    }

    private static JsonObject delete(BackendServer server, BackendServer.Request request, int afterSale) throws BackendServer.ApiError {
        JsonObject order = findOrder(server, request, "id", afterSale);
        int status = order.get("order_status").getAsInt();
        if (status != -1 && status != 3 && status != 4) {
            throw new BackendServer.ApiError(CODE_ORDER_STATE, "订单不能删除");
        }
        server.store.getAsJsonArray("orders").remove(order);
        return new JsonObject();
    }

    /** The pay data of an unpaid order for the chosen pay method; paying happens in the pay SDK. */
    private static JsonObject payAnswer(BackendServer server, BackendServer.Request request, int afterSale) throws BackendServer.ApiError {
        JsonObject order = findOrder(server, request, "order_sn", afterSale);
        if (order.get("order_status").getAsInt() != 0) {
            throw new BackendServer.ApiError(CODE_ORDER_STATE, "订单状态已改变");
        }
        int payType = request.intParam("pay_type", 0);
        JsonObject config = server.store.getAsJsonObject("pay_config");
        boolean enabled = (payType == 1 && config.get("wxpay").getAsInt() == 1) || (payType == 2 && config.get("zfbpay").getAsInt() == 1);
        if (!enabled) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "不支持的支付方式");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("order_sn", order.get("order_sn").getAsString());
        answer.addProperty("jump_type", "0");
        answer.addProperty("pay_str", "order_sn=" + order.get("order_sn").getAsString() + "&total=" + order.get("pay_money").getAsString() + "&pay_type=" + payType);
        return answer;
    }

    static JsonObject findGoods(JsonObject store, String goodsId) throws BackendServer.ApiError {
        for (JsonElement element : store.getAsJsonArray("live_goods")) {
            if (element.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "商品不存在");
    }
}
