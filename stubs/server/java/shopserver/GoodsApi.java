package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods page: GOODS_INFOS from the catalogue, GOODS_ISFOLLOW (follows as
 * {userId, type:"goods", goodsId}), GOODS_ADD_CART (into store.list("carts"), checked against the
 * SKU's stock) and GOODS_TRANFORM (freight from the shop's city to the chosen city).
 * Colour and size ids: goodsId*100 + n (colours from 1, sizes from 51), in the order of the SKUs;
 * a SKU's spec is "colourId-sizeId". Prices: price type 2 (quantity bands) unless the goods says
 * "priceType"; a band's discount is the base price less the band price.
 */
class GoodsApi {

    void register(ShopServer server) {
        server.on("GOODS_INFOS", call -> {
            JsonObject g = goods(call.store, call.longParam("goodsId", 0));
            if (g == null) {
                return Call.fail(300001, "no such goods");
            }
            return Call.ok(details(call.store, g, call.intParam("userId", 0)));
        });
        server.on("GOODS_ISFOLLOW", call -> {
            int userId = call.intParam("user_id", 0);
            long goodsId = call.longParam("goods_id", 0);
            if (goods(call.store, goodsId) == null) {
                return Call.result(-1);
            }
            boolean follow = call.intParam("type", 1) == 1;
            FollowApi.set(call.store, userId, "goods", "goodsId", goodsId, follow);
            return Call.result(0);
        });
        server.on("GOODS_ADD_CART", call -> {
            int userId = call.intParam("user_id", 0);
            JsonObject g = goods(call.store, call.longParam("goods_id", 0));
            int num = call.intParam("goods_num", 0);
            JsonObject sku = g == null ? null : sku(g, call.param("goods_pro_sn"));
            if (sku == null || num <= 0 || !g.get("onSale").getAsBoolean()) {
                return Call.result(-1);
            }
            JsonObject item = CartApi.item(call.store, userId, sku.get("sn").getAsString());
            int total = num + (item == null ? 0 : item.get("num").getAsInt());
            if (total > sku.get("stock").getAsInt()) {
                return Call.result(-3);
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("id", call.store.nextId());
                item.addProperty("userId", userId);
                item.addProperty("goodsId", g.get("id").getAsLong());
                item.addProperty("shopId", g.get("shopId").getAsInt());
                item.addProperty("sn", sku.get("sn").getAsString());
                item.addProperty("selected", 1);
                call.store.list("carts").add(item);
            }
            item.addProperty("num", total);
            return Call.result(0);
        });
        server.on("GOODS_TRANFORM", call -> {
            JsonObject shop = call.store.find("shops", "id", call.intParam("shopId", 0));
            if (shop == null) {
                return Call.fail(300001, "no such shop");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("result", 0);
            data.put("transport", freight(shop, call.intParam("cityId", 0), call.intParam("num", 1)));
            return Call.ok(data);
        });
    }

    static JsonObject goods(Store store, long id) {
        return store.find("goods", "id", id);
    }

    static JsonObject sku(JsonObject goods, String sn) {
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(sn)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int priceType(JsonObject g) {
        return g.has("priceType") ? g.get("priceType").getAsInt() : 2;
    }

    /** The unit price for a quantity of that goods: the price of the highest band reached. */
    static double price(JsonObject g, int quantity) {
        double price = g.get("price").getAsDouble();
        if (priceType(g) == 2) {
            for (JsonElement e : g.getAsJsonArray("bands")) {
                if (quantity >= e.getAsJsonObject().get("min").getAsInt()) {
                    price = e.getAsJsonObject().get("price").getAsDouble();
                }
            }
        }
        return round(price);
    }

    static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** The freight from the shop's city: 6 (same province) or 12, plus 1 or 2 for each further piece. */
    static double freight(JsonObject shop, int cityId, int pieces) {
        boolean near = shop.has("cityId") && shop.get("cityId").getAsInt() / 10000 == cityId / 10000;
        return (near ? 6 : 12) + Math.max(0, pieces - 1) * (near ? 1 : 2);
    }

    /** The distinct values of a SKU field, in order. */
    static List<String> values(JsonObject g, String field) {
        List<String> values = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            String v = e.getAsJsonObject().get(field).getAsString();
            if (!values.contains(v)) {
                values.add(v);
            }
        }
        return values;
    }

    static int stock(JsonObject g) {
        int stock = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            stock += e.getAsJsonObject().get("stock").getAsInt();
        }
        return stock;
    }

    private static JsonObject details(Store store, JsonObject g, int userId) {
        long id = g.get("id").getAsLong();
        JsonObject shop = store.find("shops", "id", g.get("shopId").getAsInt());
        double price = g.get("price").getAsDouble();
        JsonObject d = new JsonObject();
        d.addProperty("sg_goods_id", id);
        d.addProperty("sg_goods_vip_deduct", round(price - g.get("vipPrice").getAsDouble()));
        d.addProperty("sg_goods_shop_name", shop.get("name").getAsString());
        d.addProperty("sg_goods_startnum", g.get("startNum").getAsInt());
        d.addProperty("sg_goods_img", g.get("img").getAsString());
        d.add("sg_goods_img_more", g.get("images"));
        d.addProperty("sg_goods_follow_num", FollowApi.followers(store, "goods", "goodsId", id));
        d.addProperty("sg_goods_market_price", g.get("marketPrice").getAsDouble());
        d.addProperty("sg_goods_price", String.valueOf(price));
        d.addProperty("sg_goods_salenum", g.get("sales").getAsInt());
        d.addProperty("sg_goods_stock", stock(g));
        d.addProperty("sg_goods_shop_id", shop.get("id").getAsInt());
        d.addProperty("sg_goods_name", g.get("name").getAsString());
        d.addProperty("goods_desc", g.get("description").getAsString());
        d.addProperty("sg_goods_sn", g.get("sn").getAsString());
        d.addProperty("sg_goods_price_type", priceType(g));
        d.addProperty("sg_goods_transfee_type", false);
        d.addProperty("shop_logo", shop.get("logo").getAsString());
        d.addProperty("is_follow", FollowApi.find(store, userId, "goods", "goodsId", id) != null);
        List<String> colours = values(g, "colour"), sizes = values(g, "size");
        d.add("color", specs(id * 100 + 1, colours));
        d.add("size", specs(id * 100 + 51, sizes));
        JsonArray skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject(), sku = new JsonObject();
            sku.addProperty("pro_spec_valuelist", (id * 100 + 1 + colours.indexOf(s.get("colour").getAsString())) + "-"
                    + (id * 100 + 51 + sizes.indexOf(s.get("size").getAsString())));
            sku.addProperty("pro_price", price);
            sku.addProperty("pro_salenum", 0);
            sku.addProperty("pro_stock", s.get("stock").getAsInt());
            sku.addProperty("pro_sn", s.get("sn").getAsString());
            sku.addProperty("pro_img_small", g.get("img").getAsString());
            skus.add(sku);
        }
        d.add("sku", skus);
        JsonArray attrs = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("attrs")) {
            JsonObject a = new JsonObject();
            a.addProperty("attr_name", e.getAsJsonObject().get("name").getAsString());
            a.addProperty("attr_value_name", e.getAsJsonObject().get("value").getAsString());
            attrs.add(a);
        }
        d.add("attr_value", attrs);
        JsonArray bands = new JsonArray();
        JsonArray seed = g.getAsJsonArray("bands");
        for (int i = 1; i < seed.size(); i++) {
            JsonObject b = seed.get(i).getAsJsonObject(), band = new JsonObject();
            band.addProperty("bt_start", b.get("min").getAsInt());
            band.addProperty("bt_end", i + 1 < seed.size() ? seed.get(i + 1).getAsJsonObject().get("min").getAsInt() - 1 : 99999);
            band.addProperty("bt_goods_price", round(price - b.get("price").getAsDouble()));
            bands.add(band);
        }
        d.add("goods_price", bands);
        return d;
    }

    private static JsonArray specs(long firstId, List<String> names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("pv_sp_value_id", firstId + i);
            o.addProperty("pv_sp_value_name", names.get(i));
            a.add(o);
        }
        return a;
    }
}
