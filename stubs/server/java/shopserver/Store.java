package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's state, in memory: named lists of JSON records, first filled from the data file
 * shop.json (app, users, shops, categories, goods, subjects, banners, ...) and then changed by the
 * calls (carts, addresses, orders, refunds, messages, follows, ...). Records get ids from nextId.
 */
public class Store {

    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    /** Uploaded files by their path under /images/. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Access tokens, each with the user id it was issued for (0 for the app's own credentials). */
    public final Map<String, Integer> tokens = new HashMap<>();
    public final JsonObject app;
    private long lastId = 1000;

    /** Data files read after shop.json; their lists are appended to the lists of the same name. */
    private static final String[] MORE_DATA = {"/shop-browse.json", "/shop-orders.json"};

    Store() throws IOException {
        app = load("/shop.json").getAsJsonObject("app");
        for (String name : MORE_DATA) {
            load(name);
        }
    }

    private JsonObject load(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream(name);
        if (in == null) {
            return null;
        }
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> list = list(e.getKey());
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    list.add(item.getAsJsonObject());
                }
            }
        }
        return seed;
    }

    /** The named list, made empty on first use. */
    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of the list whose field has that value (compared as text), or null. */
    public JsonObject find(String list, String field, Object value) {
        for (JsonObject o : list(list)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** Every record of the list whose field has that value. */
    public List<JsonObject> all(String list, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list(list)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                found.add(o);
            }
        }
        return found;
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    /** True when the app's version is older than app.requiredVersion. */
    public boolean outdated(String version) {
        JsonElement required = app.get("requiredVersion");
        if (version == null || required == null || required.isJsonNull()) {
            return false;
        }
        return compare(version, required.getAsString()) < 0;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Writes an unread message to a user's message list. */
    public JsonObject message(int userId, String title, String body) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("userId", userId);
        m.addProperty("title", title);
        m.addProperty("body", body);
        m.addProperty("time", System.currentTimeMillis() / 1000);
        m.addProperty("read", false);
        list("messages").add(m);
        return m;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
