package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The home tab's calls; each does its work on the Store. */
class HomeApi {

    void register(ShopServer server) {
        server.on("BASE_URL_PICTURE", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject b : call.store.all("banners", "typeId", call.intParam("typeId", 1))) {
                JsonObject subject = call.store.find("subjects", "id", b.get("sid").getAsInt());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sa_id", b.get("sid").getAsInt());
                row.put("sa_title", subject == null ? "" : subject.get("title").getAsString());
                row.put("sa_img_banner", b.get("img").getAsString());
                rows.add(row);
            }
            return Call.ok(rows);
        });
        server.on("NEWSLIST_URL_REFRESH", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject s : call.store.all("subjects", "type", 100)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goods_count", goods(call.store, s).size());
                row.put("sa_id", s.get("id").getAsInt());
                row.put("sa_title", s.get("title").getAsString());
                row.put("goods", tiles(call.store, s));
                rows.add(row);
            }
            return call.page(rows);
        });
        server.on("PROMOTION_LIST_URL_REFRESH", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject s : call.store.all("subjects", "type", 101)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sa_id", s.get("id").getAsInt());
                row.put("goods_count", goods(call.store, s).size());
                row.put("sa_title", s.get("title").getAsString());
                row.put("sa_img_first_type_one", s.get("img").getAsString());
                row.put("sa_start_time", s.has("start") ? s.get("start").getAsInt() : 0);
                row.put("sa_end_time", s.has("end") ? s.get("end").getAsInt() : 0);
                rows.add(row);
            }
            return Call.ok(slice(call, rows));
        });
        server.on("BRAND_LIST_URL_REFRESH", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject s : call.store.all("subjects", "type", 102)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sa_id", s.get("id").getAsInt());
                row.put("sa_title", s.get("title").getAsString());
                row.put("sa_img_first_type_two", s.get("img").getAsString());
                row.put("sa_type", 102);
                row.put("goods", tiles(call.store, s));
                rows.add(row);
            }
            return Call.ok(slice(call, rows));
        });
        server.on("SUBJECTS_URL_IMG", call -> {
            JsonObject s = call.store.find("subjects", "id", call.intParam("saId", 0));
            if (s == null) {
                return Call.fail(100004, "专题不存在");
            }
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("sa_img_first_type_two", s.get("img").getAsString());
            img.put("sa_id", s.get("id").getAsInt());
            return Call.ok(img);
        });
        ShopServer.Route subjectGoods = call -> {
            JsonObject s = call.store.find("subjects", "id", call.intParam("saId", 0));
            List<JsonObject> goods = s == null ? new ArrayList<>() : goods(call.store, s);
            return call.page(SearchApi.rows(call, goods));
        };
        server.on("NEW_PRODUCT_SUBJECTS_URL_DATA", subjectGoods);
        server.on("PROMOTION_SUBJECTS_URL_DATA", subjectGoods);
        server.on("BRAND_SUBJECTS_URL_DATA", subjectGoods);
    }

    /** The goods on sale of a subject, in the subject's order. */
    static List<JsonObject> goods(Store store, JsonObject subject) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement id : subject.getAsJsonArray("goods")) {
            JsonObject g = store.find("goods", "id", id.getAsInt());
            if (g != null && (!g.has("onSale") || g.get("onSale").getAsBoolean())) {
                goods.add(g);
            }
        }
        return goods;
    }

    /** The goods tiles of a home row (ProductsGoods / BrandData). */
    static List<Map<String, Object>> tiles(Store store, JsonObject subject) {
        List<Map<String, Object>> tiles = new ArrayList<>();
        for (JsonObject g : goods(store, subject)) {
            Map<String, Object> tile = new LinkedHashMap<>();
            tile.put("goods_id", g.get("id").getAsLong());
            tile.put("goods_img", g.get("img").getAsString());
            tile.put("goods_price", SearchApi.price(g));
            tiles.add(tile);
        }
        return tiles;
    }

    /** The call's page (rows/page) of a plain list; empty past the end. */
    static List<Map<String, Object>> slice(Call call, List<Map<String, Object>> all) {
        int rows = Math.max(1, call.intParam("rows", 10));
        int from = Math.min(all.size(), (Math.max(1, call.intParam("page", 1)) - 1) * rows);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }
}
