/* Stand-in for the backend's H5 side: the app config (the H5 home tab's link), the PDD promotion
 * links and posters, the links of H5 pages named by a tag, and the H5 pages and resource packs
 * under /h5/ (a pack "/h5/<name>.zip" is the zip of the store's h5_packs.<name> files; any other
 * "/h5/<path>" is that file of a pack). */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class H5Routes {
    static void register(BackendServer server) {
        JsonObject store = server.store;
        server.routes.put("/api/config/app", request -> store.get("app_config"));
        server.routes.put("/api/h5/pddConvert", request -> {
            JsonObject activity = findActivity(server, "activity_data", request.param("activity_data"));
            JsonObject convert = new JsonObject();
            for (String key : new String[]{"title", "description", "short_url", "main_img"}) {
                convert.add(key, activity.get(key));
            }
            if (request.intParam("generate_we_app", 0) == 1) {
                JsonObject xcx = new JsonObject();
                xcx.add("we_app_icon_url", activity.get("we_app_icon_url"));
                convert.add("xcx_url", xcx);
            }
            JsonObject answer = new JsonObject();
            answer.add("activity_info", activity.get("activity_info"));
            answer.add("convert_info", convert);
            return answer;
        });
        server.routes.put("/api/h5/sharePoster", request -> {
            JsonObject activity = findActivity(server, "short_url", request.param("short_url"));
            if (activity.getAsJsonObject("activity_info").get("type").getAsInt() != request.intParam("type", -1)) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "活动类型不符");
            }
            JsonObject answer = new JsonObject();
            answer.add("share_img", activity.get("poster"));
            return answer;
        });
        server.routes.put("/api/h5/url", request -> {
            JsonElement url = store.getAsJsonObject("h5_urls").get(String.valueOf(request.param("tag")));
            if (url == null) {
                throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "页面不存在");
            }
            JsonObject answer = new JsonObject();
            answer.add("url", url);
            return answer;
        });
    }

    /** The activity whose field has the value (the link as the app got it, {host} filled in). */
    private static JsonObject findActivity(BackendServer server, String field, String value) throws BackendServer.ApiError {
        for (JsonElement element : server.store.getAsJsonArray("pdd_activities")) {
            JsonObject activity = element.getAsJsonObject();
            JsonElement own = field.equals("activity_data") ? activity.getAsJsonObject("activity_info").get(field) : activity.get(field);
            if (own.getAsString().replace("{host}", server.getUrl()).equals(value)) {
                return activity;
            }
        }
        throw new BackendServer.ApiError(BackendServer.CODE_BAD_PARAM, "活动不存在");
    }

    /** The bytes of "/h5/<path>", or null when there is no such file. */
    static byte[] file(JsonObject store, String path, String host) throws IOException {
        JsonObject packs = store.getAsJsonObject("h5_packs");
        if (path.endsWith(".zip") && packs.has(path.substring(0, path.length() - 4))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Map.Entry<String, JsonElement> file : packs.getAsJsonObject(path.substring(0, path.length() - 4)).entrySet()) {
                    zip.putNextEntry(new ZipEntry(file.getKey()));
                    zip.write(file.getValue().getAsString().replace("{host}", host).getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            return bytes.toByteArray();
        }
        for (Map.Entry<String, JsonElement> pack : packs.entrySet()) {
            JsonElement file = pack.getValue().getAsJsonObject().get(path);
            if (file != null) {
                return file.getAsString().replace("{host}", host).getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
