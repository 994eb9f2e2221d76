package shopserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The update calls: the app's current version and the address of its
 * package, from the settings in shop.json's "app" (version, appPath), and the package file itself
 * at appPath: a small file made here, not a real APK, so the app's signature check refuses it.
 * Each fetch of the file is noted in the list "downloads".
 */
class UpdateApi {

    void register(ShopServer server) {
        server.on("UPDATE_APK_INFOS", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("result", call.store.app.get("version").getAsString());
            data.put("appPath", System.getProperty("shop.server", "http://localhost:" + ShopServer.PORT)
                    + "/" + call.store.app.get("appPath").getAsString());
            return Call.ok(data);
        });
        server.on("/apk/", call -> {
            if (!call.path.equals("/" + call.store.app.get("appPath").getAsString())) {
                return Call.fail(404, "no such file");
            }
            Map<String, Object> fetch = new LinkedHashMap<>();
            fetch.put("path", call.path);
            call.store.list("downloads").add(ShopServer.GSON.toJsonTree(fetch).getAsJsonObject());
            StringBuilder file = new StringBuilder();
            while (file.length() < 4096) {
                file.append("stand-in package of version ").append(call.store.app.get("version").getAsString()).append('\n');
            }
            return new Call.Raw("application/vnd.android.package-archive", file.toString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
