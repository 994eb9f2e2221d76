package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The message calls: a user's messages, as Store.message writes them
 * ({id,userId,title,body,time,read}), answered as messagebean.MessageInfos (newest first, the body
 * is the HTML page the detail screen shows), marked read or deleted one or many at a time, and the
 * number of unread ones.
 */
class MessageApi {

    void register(ShopServer server) {
        server.on("MESSAGE_LIST", call -> {
            List<JsonObject> mine = call.store.all("messages", "userId", call.intParam("userId", 0));
            JsonObject user = call.store.find("users", "id", call.intParam("userId", 0));
            List<Map<String, Object>> infos = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                infos.add(info(mine.get(i), user));
            }
            return call.page(infos);
        });
        server.on("READ_MESSAGE", call -> change(call, ids(call.json("mid")), false));
        server.on("READ_MESSAGE_SINGLE", call -> change(call, ids(call.json("mid")), false));
        server.on("READ_MESSAGE_DELETE", call -> change(call, ids(call.json("mid")), true));
        server.on("READ_MESSAGE_DELETE_SINGLE", call -> change(call, ids(call.json("mid")), true));
        server.on("READ_MESSAGE_COUNT", call -> {
            int unread = 0;
            for (JsonObject m : call.store.all("messages", "userId", call.intParam("userId", 0))) {
                if (!m.get("read").getAsBoolean()) {
                    unread++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("result", unread);
            return Call.ok(data);
        });
    }

    private static Map<String, Object> info(JsonObject m, JsonObject user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("mu_id", m.get("id").getAsLong());
        info.put("mu_user_id", m.get("userId").getAsInt());
        info.put("mu_user_name", user == null ? "" : user.get("nick").getAsString());
        info.put("m_title", m.get("title").getAsString());
        info.put("m_content", m.get("body").getAsString());
        info.put("mu_add_time", m.get("time").getAsLong());
        info.put("mu_is_look", m.get("read").getAsBoolean() ? 1 : 0);
        return info;
    }

    /** The ids in "mid": one number, or an array of them. */
    private static Set<Long> ids(JsonElement mid) {
        Set<Long> ids = new HashSet<>();
        if (mid != null && mid.isJsonArray()) {
            mid.getAsJsonArray().forEach(e -> ids.add(e.getAsLong()));
        } else if (mid != null && mid.isJsonPrimitive()) {
            ids.add(mid.getAsLong());
        }
        return ids;
    }

    /** Marks read, or deletes, those of the ids that are messages of the user "user_id". */
    private static Object change(Call call, Set<Long> ids, boolean delete) {
        int userId = call.intParam("user_id", 0);
        List<JsonObject> messages = call.store.list("messages");
        for (JsonObject m : new ArrayList<>(messages)) {
            if (m.get("userId").getAsInt() == userId && ids.contains(m.get("id").getAsLong())) {
                if (delete) {
                    messages.remove(m);
                } else {
                    m.addProperty("read", true);
                }
            }
        }
        return Call.result(0);
    }
}
