package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The search calls; each does its work on the Store. */
class SearchApi {

    void register(ShopServer server) {
        server.on("CATEGORY_URL_ONE_LEVEL", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject c : call.store.list("categories")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("cat_id", c.get("id").getAsInt());
                row.put("cat_app_abbreviation", c.get("name").getAsString());
                rows.add(row);
            }
            return Call.ok(rows);
        });
        server.on("CATEGORY_URL_TWO_LEVEL", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            JsonObject parent = call.store.find("categories", "id", call.intParam("catId", 0));
            if (parent != null) {
                for (JsonElement e : parent.getAsJsonArray("children")) {
                    JsonObject c = e.getAsJsonObject();
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("cat_id", c.get("id").getAsInt());
                    row.put("cat_img_thumb", c.get("img").getAsString());
                    row.put("cat_app_abbreviation", c.get("name").getAsString());
                    rows.add(row);
                }
            }
            return Call.ok(rows);
        });
        server.on("GOODS_URL_RESULT_BY_HOT_KEY", call -> {
            List<JsonObject> words = new ArrayList<>(call.store.list("hotWords"));
            words.sort(Comparator.comparingInt((JsonObject w) -> w.get("count").getAsInt()).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject w : words) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("_hk_id", call.store.list("hotWords").indexOf(w) + 1);
                row.put("_hk_keyword", w.get("word").getAsString());
                row.put("_hk_add_time", w.has("time") ? w.get("time").getAsInt() : 0);
                row.put("_hk_count", w.get("count").getAsInt());
                rows.add(row);
            }
            return Call.ok(rows);
        });
        server.on("GOODS_URL_RESULT_BY_CATEID", call -> {
            int catId = call.intParam("catId", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : onSale(call.store)) {
                int own = g.get("catId").getAsInt();
                if (own == catId || own / 100 == catId) {
                    found.add(g);
                }
            }
            return call.page(rows(call, found));
        });
        server.on("GOODS_URL_RESULT_BY_KEYWORD", call -> {
            String keywords = call.param("keywords");
            keep(call.store, keywords);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : onSale(call.store)) {
                if (matches(g, keywords)) {
                    found.add(g);
                }
            }
            return call.page(rows(call, found));
        });
        server.on("GOODS_URL_RESULT_BY_SHOP_ID", call -> {
            String keywords = call.param("goodsSn");
            int shopId = call.intParam("shopId", 0);
            keep(call.store, keywords);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : onSale(call.store)) {
                if (g.get("shopId").getAsInt() == shopId && matches(g, keywords)) {
                    found.add(g);
                }
            }
            return call.page(rows(call, found));
        });
        server.on("GOODS_URL_RESULT_BY_SHOP_NAME", call -> {
            String name = call.param("shopName");
            List<Map<String, Object>> shops = new ArrayList<>();
            for (JsonObject s : call.store.list("shops")) {
                if (name == null || s.get("name").getAsString().contains(name)) {
                    shops.add(shopRow(call.store, s));
                }
            }
            return call.page(shops);
        });
    }

    /** Goods whose name holds the keyword or whose number is the keyword; all goods for none. */
    static boolean matches(JsonObject goods, String keywords) {
        if (keywords == null) {
            return true;
        }
        String k = keywords.trim().toLowerCase(Locale.ROOT);
        return goods.get("name").getAsString().toLowerCase(Locale.ROOT).contains(k)
                || goods.get("sn").getAsString().equalsIgnoreCase(k);
    }

    /** Counts a searched word as a hot word. */
    static void keep(Store store, String keywords) {
        if (keywords == null || keywords.trim().isEmpty()) {
            return;
        }
        String word = keywords.trim();
        JsonObject hot = store.find("hotWords", "word", word);
        if (hot == null) {
            hot = new JsonObject();
            hot.addProperty("word", word);
            hot.addProperty("count", 0);
            hot.addProperty("time", System.currentTimeMillis() / 1000);
            store.list("hotWords").add(hot);
        }
        hot.addProperty("count", hot.get("count").getAsInt() + 1);
    }

    static List<JsonObject> onSale(Store store) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : store.list("goods")) {
            if (!g.has("onSale") || g.get("onSale").getAsBoolean()) {
                goods.add(g);
            }
        }
        return goods;
    }

    /** The goods sorted by the call's sidx (price, sales or id) and sord (asc/desc), as GoodsResultData rows. */
    static List<Map<String, Object>> rows(Call call, List<JsonObject> goods) {
        String sidx = call.param("sidx", "sg_goods_id");
        String field = sidx.equals("sg_goods_price") ? "price" : sidx.equals("sg_goods_salenum") ? "sales" : "id";
        List<JsonObject> sorted = new ArrayList<>(goods);
        sorted.sort(Comparator.comparingDouble(g -> g.get(field).getAsDouble()));
        if ("desc".equalsIgnoreCase(call.param("sord"))) {
            java.util.Collections.reverse(sorted);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject g : sorted) {
            rows.add(goodsRow(call.store, g));
        }
        return rows;
    }

    /** A goods record as searchresults.fragment.bean.GoodsResultData. */
    static Map<String, Object> goodsRow(Store store, JsonObject g) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("goods_id", g.get("id").getAsLong());
        row.put("goods_img", g.get("img").getAsString());
        row.put("goods_name", g.get("name").getAsString());
        row.put("goods_price", price(g));
        JsonObject shop = store.find("shops", "id", g.get("shopId").getAsInt());
        row.put("shop_name", shop == null ? "" : shop.get("name").getAsString());
        return row;
    }

    static String price(JsonObject g) {
        return String.format(Locale.ROOT, "%.2f", g.get("price").getAsDouble());
    }

    /** A shop record as shop.bean.ShopList, with its first goods. */
    static Map<String, Object> shopRow(Store store, JsonObject s) {
        int shopId = s.get("id").getAsInt();
        List<Map<String, Object>> goods = new ArrayList<>();
        int count = 0;
        int sales = 0;
        for (JsonObject g : onSale(store)) {
            if (g.get("shopId").getAsInt() == shopId) {
                count++;
                sales += g.get("sales").getAsInt();
                if (goods.size() < 4) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("sg_goods_id", g.get("id").getAsLong());
                    item.put("sg_goods_shop_id", shopId);
                    item.put("sg_goods_price", price(g));
                    item.put("sg_goods_img", g.get("img").getAsString());
                    goods.add(item);
                }
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("shop_id", shopId);
        row.put("shop_name", s.get("name").getAsString());
        row.put("shop_logo", s.get("logo").getAsString());
        row.put("shop_banner_app", s.get("logo").getAsString());
        row.put("shop_rank", Math.min(4, s.get("grade").getAsInt()));
        row.put("shop_type", s.get("grade").getAsInt());
        row.put("shop_sale_total", sales);
        row.put("shop_goods_up_count", count);
        row.put("shop_follow_num", ShopApi.fans(store, s));
        row.put("is_follow", false);
        row.put("shop_goods_amount", count);
        row.put("shop_goods", goods);
        return row;
    }
}
