package shopserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The access token: TOKEN_URL takes appId, appSecret and credential, which are either the app's
 * own (app in shop.json) or those issued to a user at login or registration, and answers
 * {"code":100000,"data":{"accessToken":...}}. Anything else is refused with 100004.
 */
class TokenApi {

    static final int REFUSED = 100004;

    void register(ShopServer server) {
        server.on("TOKEN_URL", call -> {
            Store store = call.store;
            String appId = call.param("appId");
            String secret = call.param("appSecret");
            String credential = call.param("credential");
            Integer userId = null;
            if (matches(store.app, appId, secret, credential)) {
                userId = 0;
            } else {
                JsonObject user = store.find("users", "appId", appId);
                if (user != null && matches(user, appId, secret, credential)) {
                    userId = user.get("id").getAsInt();
                }
            }
            if (userId == null) {
                return Call.fail(REFUSED, "invalid app credentials");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            store.tokens.put(token, userId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessToken", token);
            return Call.ok(data);
        });
    }

    private static boolean matches(JsonObject holder, String appId, String secret, String credential) {
        return appId != null && appId.equals(text(holder, "appId"))
                && secret != null && secret.equals(text(holder, "appSecret"))
                && credential != null && credential.equals(text(holder, "credential"));
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
