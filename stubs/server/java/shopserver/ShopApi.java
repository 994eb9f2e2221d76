package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The shop front page's calls; each does its work on the Store. */
class ShopApi {

    void register(ShopServer server) {
        server.on("SHOP_URL_INFOS", call -> {
            JsonObject shop = call.store.find("shops", "id", call.intParam("shop_id", 0));
            if (shop == null) {
                return Call.fail(100004, "店铺不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("shop_id", shop.get("id").getAsInt());
            info.put("shop_name", shop.get("name").getAsString());
            info.put("shop_logo", shop.get("logo").getAsString());
            info.put("shop_follow_num", fans(call.store, shop));
            info.put("shop_goods_amount", goodsOf(call.store, shop.get("id").getAsInt()).size());
            info.put("is_follow", follow(call.store, call.intParam("user_id", 0), shop.get("id").getAsInt()) != null);
            return Call.ok(info);
        });
        server.on("SHOP_URL_GOODS", call ->
                call.page(SearchApi.rows(call, goodsOf(call.store, call.intParam("shopId", 0)))));
        server.on("SHOP_URL_GOODS_CATEFRORY", call -> {
            JsonObject shop = call.store.find("shops", "id", call.intParam("shopId", 0));
            List<Map<String, Object>> tops = new ArrayList<>();
            if (shop != null) {
                for (JsonElement e : shop.getAsJsonArray("categories")) {
                    JsonObject top = e.getAsJsonObject();
                    List<Map<String, Object>> children = new ArrayList<>();
                    for (JsonElement c : top.getAsJsonArray("children")) {
                        Map<String, Object> child = new LinkedHashMap<>();
                        child.put("cate_id", c.getAsJsonObject().get("id").getAsInt());
                        child.put("cate_name", c.getAsJsonObject().get("name").getAsString());
                        children.add(child);
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("cate_name", top.get("name").getAsString());
                    row.put("child", children);
                    tops.add(row);
                }
            }
            return Call.ok(tops);
        });
        server.on("SHOP_URL_Goods_BY_CATIED", call -> {
            int cateId = call.intParam("cateId", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : SearchApi.onSale(call.store)) {
                int own = g.get("shopCatId").getAsInt();
                if (own == cateId || own / 10 == cateId) {
                    found.add(g);
                }
            }
            return call.page(SearchApi.rows(call, found));
        });
        // type 1 follows the shop, type 2 unfollows it; result 0 is done.
        server.on("SHOP_URL_ISFOLLOW", call -> {
            int userId = call.intParam("user_id", 0);
            int shopId = call.intParam("shop_id", 0);
            if (call.store.find("users", "id", userId) == null || call.store.find("shops", "id", shopId) == null) {
                return Call.result(1);
            }
            JsonObject follow = follow(call.store, userId, shopId);
            if (call.intParam("type", 1) == 2) {
                call.store.list("follows").remove(follow);
            } else if (follow == null) {
                follow = new JsonObject();
                follow.addProperty("userId", userId);
                follow.addProperty("type", "shop");
                follow.addProperty("shopId", shopId);
                follow.addProperty("time", System.currentTimeMillis() / 1000);
                call.store.list("follows").add(follow);
            }
            return Call.result(0);
        });
    }

    static List<JsonObject> goodsOf(Store store, int shopId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : SearchApi.onSale(store)) {
            if (g.get("shopId").getAsInt() == shopId) {
                goods.add(g);
            }
        }
        return goods;
    }

    static JsonObject follow(Store store, int userId, int shopId) {
        for (JsonObject f : store.list("follows")) {
            if (isShop(f) && f.get("userId").getAsInt() == userId && f.get("shopId").getAsInt() == shopId) {
                return f;
            }
        }
        return null;
    }

    /** The shop's seeded fans plus the users that follow it here. */
    static int fans(Store store, JsonObject shop) {
        int n = shop.get("fans").getAsInt();
        for (JsonObject f : store.list("follows")) {
            if (isShop(f) && f.get("shopId").getAsInt() == shop.get("id").getAsInt()) {
                n++;
            }
        }
        return n;
    }

    static boolean isShop(JsonObject follow) {
        return follow.has("type") && "shop".equals(follow.get("type").getAsString()) && follow.has("shopId");
    }
}
