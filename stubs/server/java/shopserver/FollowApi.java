package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Favourites: the follows in store.list("follows"), each {userId, type:"goods"|"shop",
 * goodsId|shopId}, listed newest first by USERS_URL_FOLLOW_Goods_COUNT and
 * USERS_URL_FOLLOW_SHOP_COUNT. A follower count is the seed's (a shop's "fans") plus the follows.
 */
class FollowApi {

    void register(ShopServer server) {
        server.on("USERS_URL_FOLLOW_Goods_COUNT", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : mine(call.store, call.intParam("userId", 0), "goods")) {
                JsonObject g = GoodsApi.goods(call.store, f.get("goodsId").getAsLong());
                if (g == null) {
                    continue;
                }
                JsonObject shop = call.store.find("shops", "id", g.get("shopId").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", g.get("id").getAsLong());
                row.addProperty("goods_shop_id", g.get("shopId").getAsInt());
                row.addProperty("goods_img", g.get("img").getAsString());
                row.addProperty("goods_name", g.get("name").getAsString());
                row.addProperty("goods_follow_num", followers(call.store, "goods", "goodsId", g.get("id").getAsLong()));
                row.addProperty("shop_name", shop.get("name").getAsString());
                row.addProperty("goods_price", g.get("price").getAsString());
                rows.add(row);
            }
            return call.page(rows);
        });
        server.on("USERS_URL_FOLLOW_SHOP_COUNT", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : mine(call.store, call.intParam("userId", 0), "shop")) {
                JsonObject shop = call.store.find("shops", "id", f.get("shopId").getAsInt());
                if (shop == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("shop_id", shop.get("id").getAsInt());
                row.addProperty("shop_logo", shop.get("logo").getAsString());
                row.addProperty("shop_name", shop.get("name").getAsString());
                row.addProperty("shop_follow_num", followers(call.store, "shop", "shopId", shop.get("id").getAsLong()));
                rows.add(row);
            }
            return call.page(rows);
        });
    }

    /** A user's follows of one type, newest first. */
    private static List<JsonObject> mine(Store store, int userId, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : store.all("follows", "userId", userId)) {
            if (f.get("type").getAsString().equals(type)) {
                found.add(f);
            }
        }
        Collections.reverse(found);
        return found;
    }

    static JsonObject find(Store store, int userId, String type, String field, long id) {
        for (JsonObject f : mine(store, userId, type)) {
            if (f.get(field).getAsLong() == id) {
                return f;
            }
        }
        return null;
    }

    /** Follows (true) or unfollows that goods or shop for the user. */
    static void set(Store store, int userId, String type, String field, long id, boolean follow) {
        JsonObject f = find(store, userId, type, field, id);
        if (follow && f == null) {
            f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("type", type);
            f.addProperty(field, id);
            store.list("follows").add(f);
        } else if (!follow && f != null) {
            store.list("follows").remove(f);
        }
    }

    static int followers(Store store, String type, String field, long id) {
        int count = 0;
        for (JsonObject f : store.all("follows", field, id)) {
            count += f.get("type").getAsString().equals(type) ? 1 : 0;
        }
        JsonObject seed = type.equals("shop") ? store.find("shops", "id", id) : GoodsApi.goods(store, id);
        String seedField = type.equals("shop") ? "fans" : "followNum";
        return count + (seed != null && seed.has(seedField) ? seed.get(seedField).getAsInt() : 0);
    }
}
