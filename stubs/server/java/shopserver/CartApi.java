package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart: store.list("carts") holds {id, userId, goodsId, shopId, sn (the SKU), num,
 * selected 0/1}. Prices come from the goods' quantity bands over the goods' whole count in the
 * cart; an item is invalid while its goods is off sale; the total counts the selected valid items.
 */
class CartApi {

    void register(ShopServer server) {
        server.on("CART_URL_LIST", call -> {
            JsonObject cart = cart(call.store, call.intParam("userId", 0), false);
            return Call.ok(cart.getAsJsonArray("cart_data").size() == 0 ? "" : cart);
        });
        server.on("CART_URL_CHECKED", call -> {
            int userId = call.intParam("user_id", 0);
            int selected = call.intParam("is_selected", 0);
            for (JsonObject item : named(call, userId, "args")) {
                item.addProperty("selected", selected);
            }
            return changed(call.store, userId);
        });
        server.on("CART_URL_DELETE", call -> {
            int userId = call.intParam("user_id", 0);
            call.store.list("carts").removeAll(named(call, userId, "pro_sn"));
            return changed(call.store, userId);
        });
        server.on("CART_URL_UPDATE", call -> {
            int userId = call.intParam("user_id", 0);
            JsonObject item = item(call.store, userId, call.param("pro_sn"));
            int num = call.intParam("goods_num", 0);
            Map<String, Object> data = new LinkedHashMap<>();
            JsonObject g = item == null ? null : GoodsApi.goods(call.store, item.get("goodsId").getAsLong());
            if (g == null || num < 1) {
                data.put("result", -1);
                return Call.ok(data);
            }
            int stock = GoodsApi.sku(g, item.get("sn").getAsString()).get("stock").getAsInt();
            if (num > stock) {
                data.put("result", -3);
                data.put("goods_stock", stock);
                return Call.ok(data);
            }
            item.addProperty("num", num);
            JsonObject cart = cart(call.store, userId, false);
            data.put("result", 0);
            data.put("total_money", cart.get("total_money"));
            data.put("goods_data", prices(cart));
            data.put("goods_stock", stock);
            return Call.ok(data);
        });
        server.on("CART_URL_PAY", call -> {
            Store store = call.store;
            int userId = call.intParam("user_id", 0);
            Map<String, Object> data = new LinkedHashMap<>();
            JsonArray shortage = new JsonArray();
            Map<Long, Integer> perGoods = new LinkedHashMap<>();
            for (JsonObject item : store.all("carts", "userId", userId)) {
                JsonObject g = GoodsApi.goods(store, item.get("goodsId").getAsLong());
                if (item.get("selected").getAsInt() != 1 || !g.get("onSale").getAsBoolean()) {
                    continue;
                }
                int stock = GoodsApi.sku(g, item.get("sn").getAsString()).get("stock").getAsInt();
                if (item.get("num").getAsInt() > stock) {
                    JsonObject s = new JsonObject();
                    s.addProperty("pro_sn", item.get("sn").getAsString());
                    s.addProperty("pro_stock", stock);
                    shortage.add(s);
                }
                perGoods.merge(g.get("id").getAsLong(), item.get("num").getAsInt(), Integer::sum);
            }
            int result = perGoods.isEmpty() ? -4 : shortage.size() > 0 ? -1 : 0;
            for (Map.Entry<Long, Integer> e : perGoods.entrySet()) {
                if (result == 0 && e.getValue() < GoodsApi.goods(store, e.getKey()).get("startNum").getAsInt()) {
                    result = -2;
                } else if (result == 0 && e.getValue() < minStart(store)) {
                    result = -4;
                }
            }
            data.put("result", result);
            data.put("goods_stock", shortage);
            return Call.ok(data);
        });
        server.on("CART_URL_USER", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("result", minStart(call.store));
            return Call.ok(data);
        });
        server.on("USERS_URL_CART_NUMBER", call -> {
            int count = 0;
            for (JsonObject item : call.store.all("carts", "userId", call.intParam("userId", 0))) {
                count += item.get("num").getAsInt();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("result", 0);
            data.put("count", count);
            return Call.ok(data);
        });
    }

    /** The least count of one goods a buyer takes: app.minStartQuantity, else 1. */
    static int minStart(Store store) {
        return store.app.has("minStartQuantity") ? store.app.get("minStartQuantity").getAsInt() : 1;
    }

    static JsonObject item(Store store, int userId, String sn) {
        for (JsonObject item : store.all("carts", "userId", userId)) {
            if (item.get("sn").getAsString().equals(sn)) {
                return item;
            }
        }
        return null;
    }

    /** The user's items named by the keys (SKUs) of the JSON object in that field. */
    private static List<JsonObject> named(Call call, int userId, String field) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement ids = call.json(field);
        if (ids != null && ids.isJsonObject()) {
            for (String sn : ids.getAsJsonObject().keySet()) {
                JsonObject item = item(call.store, userId, sn);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** The reply to a select or delete: result, total, new prices and the invalid items. */
    private static Map<String, Object> changed(Store store, int userId) {
        JsonObject cart = cart(store, userId, false);
        JsonArray invalid = new JsonArray();
        for (JsonElement shop : cart.getAsJsonArray("cart_data")) {
            for (JsonElement goods : shop.getAsJsonObject().getAsJsonArray("goods")) {
                if (goods.getAsJsonObject().get("cart_is_isvalid").getAsInt() == 0) {
                    JsonObject s = new JsonObject();
                    s.add("cart_goods_id", goods.getAsJsonObject().get("cart_goods_id"));
                    s.add("cart_shop_id", shop.getAsJsonObject().get("shop_id"));
                    invalid.add(s);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", 0);
        data.put("total_money", cart.get("total_money"));
        data.put("goods_data", prices(cart));
        data.put("goods_state", invalid);
        return Call.ok(data);
    }

    private static JsonArray prices(JsonObject cart) {
        JsonArray prices = new JsonArray();
        for (JsonElement shop : cart.getAsJsonArray("cart_data")) {
            for (JsonElement goods : shop.getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject w = new JsonObject();
                for (String f : new String[]{"cart_goods_id", "cart_goods_pro_sn", "cart_goods_price"}) {
                    w.add(f, goods.getAsJsonObject().get(f));
                }
                prices.add(w);
            }
        }
        return prices;
    }

    /**
     * The user's cart as the app reads it (CART_URL_LIST and ORDER_URL): total_money, total_goods
     * and cart_data, one entry per shop with its goods; only the selected valid items when asked.
     */
    static JsonObject cart(Store store, int userId, boolean selectedOnly) {
        List<JsonObject> items = store.all("carts", "userId", userId);
        Map<Long, Integer> perGoods = new LinkedHashMap<>();
        for (JsonObject item : items) {
            perGoods.merge(item.get("goodsId").getAsLong(), item.get("num").getAsInt(), Integer::sum);
        }
        Map<Integer, JsonObject> shops = new LinkedHashMap<>();
        double total = 0;
        int totalGoods = 0;
        for (JsonObject item : items) {
            JsonObject g = GoodsApi.goods(store, item.get("goodsId").getAsLong());
            boolean valid = g.get("onSale").getAsBoolean();
            boolean selected = item.get("selected").getAsInt() == 1 && valid;
            if (selectedOnly && !selected) {
                continue;
            }
            JsonObject sku = GoodsApi.sku(g, item.get("sn").getAsString());
            int num = item.get("num").getAsInt();
            double price = GoodsApi.price(g, perGoods.get(g.get("id").getAsLong()));
            JsonObject shop = shops.computeIfAbsent(item.get("shopId").getAsInt(), id -> shop(store, id));
            JsonObject goods = new JsonObject();
            goods.addProperty("cart_id", item.get("id").getAsLong());
            goods.addProperty("cart_user_id", userId);
            goods.addProperty("cart_goods_id", g.get("id").getAsLong());
            goods.addProperty("cart_goods_name", g.get("name").getAsString());
            goods.addProperty("cart_goods_img", g.get("img").getAsString());
            goods.addProperty("cart_goods_sn", g.get("sn").getAsString());
            goods.addProperty("cart_goods_price", price);
            goods.addProperty("cart_goods_num", num);
            goods.addProperty("cart_goods_pro_sn", sku.get("sn").getAsString());
            JsonArray spec = new JsonArray();
            for (String f : new String[]{"colour", "size"}) {
                JsonObject v = new JsonObject();
                v.addProperty("spec_value", sku.get(f).getAsString());
                spec.add(v);
            }
            goods.add("cart_goods_spec_value", spec);
            goods.addProperty("cart_is_isvalid", valid ? 1 : 0);
            goods.addProperty("cart_is_selected", selected ? 1 : 0);
            goods.addProperty("goods_price_type", GoodsApi.priceType(g));
            goods.addProperty("goods_startnum", g.get("startNum").getAsInt());
            goods.addProperty("cart_goods_vip_deduct", GoodsApi.round(g.get("price").getAsDouble() - g.get("vipPrice").getAsDouble()));
            shop.getAsJsonArray("goods").add(goods);
            if (selected) {
                shop.addProperty("shop_total_goods", shop.get("shop_total_goods").getAsInt() + num);
                shop.addProperty("shop_total_money", GoodsApi.round(shop.get("shop_total_money").getAsDouble() + price * num));
                total += price * num;
                totalGoods += num;
            }
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("total_money", GoodsApi.round(total));
        cart.addProperty("total_goods", totalGoods);
        cart.add("cart_data", Store.array(new ArrayList<>(shops.values())));
        return cart;
    }

    private static JsonObject shop(Store store, int id) {
        JsonObject seed = store.find("shops", "id", id);
        JsonObject shop = new JsonObject();
        shop.addProperty("shop_id", id);
        shop.addProperty("shop_name", seed.get("name").getAsString());
        shop.addProperty("shop_logo", seed.get("logo").getAsString());
        shop.addProperty("shop_user_id", id);
        shop.addProperty("shop_total_goods", 0);
        shop.addProperty("shop_total_money", 0.0);
        shop.add("goods", new JsonArray());
        return shop;
    }
}
