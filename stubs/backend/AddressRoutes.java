/* Stand-in backend (see BackendServer): the signed-in user's shipping addresses (list, save new or
 * edited, default) and the area tree (province, city, district, town) from backend-data.json's
 * "addresses" and "areas". */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class AddressRoutes {
    private static final String[] SAVED_FIELDS = {"consigner", "province_id", "province", "city_id", "city",
            "district_id", "district", "town_id", "town", "address", "tag"};

    private AddressRoutes() {
    }

    static void register(BackendServer server) {
        server.routes.put("/api/address/list", request -> list(server, request));
        server.routes.put("/api/address/save", request -> save(server, request));
        server.routes.put("/api/address/area", request -> areas(server, request));
    }

    /** The user's addresses, the default one first. */
    private static JsonObject list(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        String uid = uid(server, request);
        JsonArray list = new JsonArray();
        for (int pass = 1; pass >= 0; pass--) {
            for (JsonElement address : server.store.getAsJsonArray("addresses")) {
                JsonObject item = address.getAsJsonObject();
                if (uid.equals(item.get("uid").getAsString()) && item.get("is_default").getAsInt() == pass) {
                    list.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** An empty id adds an address, another id replaces that address of the user's. */
    private static JsonObject save(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        String uid = uid(server, request);
        String mobile = decodeMobile(request.param("mobile"));
        if (isEmpty(request.param("consigner"))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "请填写收货人");
        }
        if (isEmpty(request.param("province_id")) || isEmpty(request.param("city_id"))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "请选择所在地区");
        }
        if (isEmpty(request.param("address"))) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "请填写详细地址");
        }
        int isDefault = request.intParam("is_default", 0);
        JsonArray addresses = server.store.getAsJsonArray("addresses");
        JsonObject target = null;
        String id = request.param("id");
        if (isEmpty(id)) {
            int max = 0;
            for (JsonElement address : addresses) {
                max = Math.max(max, Integer.parseInt(address.getAsJsonObject().get("id").getAsString()));
            }
            target = new JsonObject();
            target.addProperty("id", String.valueOf(max + 1));
            target.addProperty("uid", uid);
            addresses.add(target);
        } else {
            for (JsonElement address : addresses) {
                JsonObject item = address.getAsJsonObject();
                if (id.equals(item.get("id").getAsString()) && uid.equals(item.get("uid").getAsString())) {
                    target = item;
                }
            }
            if (target == null) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "地址不存在");
            }
        }
        for (String field : SAVED_FIELDS) {
            String value = request.param(field);
            target.addProperty(field, value == null ? "" : value);
        }
        target.addProperty("mobile", mobile);
        target.addProperty("is_default", isDefault == 1 ? 1 : 0);
        if (isDefault == 1) {
            for (JsonElement address : addresses) {
                JsonObject item = address.getAsJsonObject();
                if (item != target && uid.equals(item.get("uid").getAsString())) {
                    item.addProperty("is_default", 0);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", target.get("id").getAsString());
        return answer;
    }

    /** The areas inside parent_id (the provinces when it is empty); none inside a smallest area. */
    private static JsonObject areas(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        String parentId = request.param("parent_id");
        JsonArray children = server.store.getAsJsonArray("areas");
        if (!isEmpty(parentId)) {
            JsonObject parent = find(children, parentId);
            if (parent == null) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "地区不存在");
            }
            children = parent.has("children") ? parent.getAsJsonArray("children") : new JsonArray();
        }
        JsonArray list = new JsonArray();
        for (JsonElement child : children) {
            JsonObject item = new JsonObject();
            item.add("id", child.getAsJsonObject().get("id"));
            item.add("name", child.getAsJsonObject().get("name"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static JsonObject find(JsonArray areas, String id) {
        for (JsonElement area : areas) {
            JsonObject item = area.getAsJsonObject();
            if (id.equals(item.get("id").getAsString())) {
                return item;
            }
            if (item.has("children")) {
                JsonObject found = find(item.getAsJsonArray("children"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The app sends the phone number Base64-encoded; it must be 11 digits starting with 1. */
    private static String decodeMobile(String encoded) throws BackendServer.ApiError {
        String mobile;
        try {
            mobile = new String(Base64.getDecoder().decode(encoded == null ? "" : encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            mobile = "";
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "手机号格式不正确");
        }
        return mobile;
    }

    private static String uid(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        return server.needUser(request).getAsJsonObject("userinfo").get("uid").getAsString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
