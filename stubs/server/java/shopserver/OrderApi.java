package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checkout and addresses.
 * Addresses in store.list("addresses"): {id, userId, consignee, mobile, province, provinceName,
 * city, cityName, country, countryName, address, zipcode, isDefault 0/1}; a user with addresses
 * has one default.
 * ORDER_SUBMITL turns the selected cart items into orders in store.list("orders"), one per shop:
 * {id, sn, userId, shopId, shopName, shopLogo, state:"unpaid", goods:[{goodsId, name, img,
 * goodsSn, proSn, colour, size, price, num}], goodsNum, goodsMoney, freight, total, remark,
 * address:{the address record}, addTime (seconds)}, and takes those items out of the cart.
 */
class OrderApi {

    static final int MAX_ADDRESSES = 20;

    void register(ShopServer server) {
        server.on("ORDER_URL", call -> Call.ok(CartApi.cart(call.store, call.intParam("user_id", 0), true)));
        server.on("ORDER_Freight_URL", call -> {
            JsonObject address = address(call.store, call.intParam("user_id", 0), call.intParam("ua_id", 0));
            if (address == null) {
                return Call.fail(302003, "no such address");
            }
            JsonArray freights = new JsonArray();
            for (JsonElement shop : CartApi.cart(call.store, call.intParam("user_id", 0), true).getAsJsonArray("cart_data")) {
                JsonObject f = new JsonObject();
                f.add("shop_id", shop.getAsJsonObject().get("shop_id"));
                f.addProperty("transport", freight(call.store, shop.getAsJsonObject(), address));
                freights.add(f);
            }
            return Call.ok(freights);
        });
        server.on("ORDER_SUBMITL", call -> {
            Store store = call.store;
            int userId = call.intParam("user_id", 0);
            JsonObject address = address(store, userId, call.intParam("ua_id", 0));
            JsonArray shops = CartApi.cart(store, userId, true).getAsJsonArray("cart_data");
            if (address == null || shops.size() == 0) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("result", -1);
                return Call.ok(data);
            }
            String remarkText = call.param("remark");
            JsonObject remarks = remarkText == null ? new JsonObject() : JsonParser.parseString(remarkText).getAsJsonObject();
            JsonArray ids = new JsonArray();
            for (int i = 0; i < shops.size(); i++) {
                JsonObject shop = shops.get(i).getAsJsonObject();
                JsonObject order = new JsonObject();
                long id = store.nextId();
                order.addProperty("id", id);
                order.addProperty("sn", "D" + id);
                order.addProperty("userId", userId);
                order.add("shopId", shop.get("shop_id"));
                order.add("shopName", shop.get("shop_name"));
                order.add("shopLogo", shop.get("shop_logo"));
                order.addProperty("state", "unpaid");
                JsonArray goods = new JsonArray();
                for (JsonElement e : shop.getAsJsonArray("goods")) {
                    JsonObject c = e.getAsJsonObject(), line = new JsonObject();
                    line.add("goodsId", c.get("cart_goods_id"));
                    line.add("name", c.get("cart_goods_name"));
                    line.add("img", c.get("cart_goods_img"));
                    line.add("goodsSn", c.get("cart_goods_sn"));
                    line.add("proSn", c.get("cart_goods_pro_sn"));
                    JsonArray spec = c.getAsJsonArray("cart_goods_spec_value");
                    line.add("colour", spec.get(0).getAsJsonObject().get("spec_value"));
                    line.add("size", spec.get(1).getAsJsonObject().get("spec_value"));
                    line.add("price", c.get("cart_goods_price"));
                    line.add("num", c.get("cart_goods_num"));
                    goods.add(line);
                    store.list("carts").remove(CartApi.item(store, userId, c.get("cart_goods_pro_sn").getAsString()));
                }
                order.add("goods", goods);
                order.add("goodsNum", shop.get("shop_total_goods"));
                order.add("goodsMoney", shop.get("shop_total_money"));
                double freight = freight(store, shop, address);
                order.addProperty("freight", freight);
                order.addProperty("total", GoodsApi.round(shop.get("shop_total_money").getAsDouble() + freight));
                JsonElement remark = remarks.get(String.valueOf(i));
                order.addProperty("remark", remark == null || remark.isJsonNull() ? "" : remark.getAsString());
                order.add("address", address.deepCopy());
                order.addProperty("addTime", System.currentTimeMillis() / 1000);
                store.list("orders").add(order);
                ids.add(id);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("result", 0);
            data.put("order_list", ids);
            return Call.ok(data);
        });
        server.on("USERS_URL_ADDRESS_LIST", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : call.store.all("addresses", "userId", call.intParam("userId", 0))) {
                rows.add(reply(a));
            }
            return call.page(rows);
        });
        server.on("USERS_URL_ADD_ADDRESS", call -> {
            int userId = call.intParam("ua_user_id", 0);
            List<JsonObject> mine = call.store.all("addresses", "userId", userId);
            if (mine.size() >= MAX_ADDRESSES) {
                return Call.fail(202016, "too many addresses");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", (int) call.store.nextId());
            a.addProperty("userId", userId);
            if (!fill(a, call)) {
                return Call.fail(302003, "no such region");
            }
            call.store.list("addresses").add(a);
            if (mine.isEmpty() || call.intParam("ua_is_default", 0) == 1) {
                makeDefault(call.store, userId, a);
            }
            return Call.ok(reply(a));
        });
        server.on("USERS_URL_CHANGE_ADDRESS", call -> {
            int userId = call.intParam("ua_user_id", call.intParam("user_id", 0));
            JsonObject a = address(call.store, userId, call.intParam("ua_id", 0));
            if (a == null) {
                return Call.result(-1);
            }
            if (!fill(a, call)) {
                return Call.fail(302003, "no such region");
            }
            if (call.intParam("ua_is_default", 0) == 1) {
                makeDefault(call.store, userId, a);
            }
            return Call.result(0);
        });
        server.on("USERS_URL_CHANGE_DEFAULT_ADDRESS", call -> {
            int userId = call.intParam("user_id", 0);
            JsonObject a = address(call.store, userId, call.intParam("ua_id", 0));
            if (a == null) {
                return Call.result(-1);
            }
            makeDefault(call.store, userId, a);
            return Call.result(0);
        });
        server.on("USERS_URL_DELETE_ADDRESS", call -> {
            int userId = call.intParam("user_id", 0);
            for (String id : call.param("ids", "").split(",")) {
                JsonObject a = address(call.store, userId, id.trim().isEmpty() ? 0 : (int) Double.parseDouble(id.trim()));
                if (a != null) {
                    call.store.list("addresses").remove(a);
                }
            }
            List<JsonObject> left = call.store.all("addresses", "userId", userId);
            if (!left.isEmpty() && call.store.all("addresses", "isDefault", 1).stream().noneMatch(left::contains)) {
                makeDefault(call.store, userId, left.get(0));
            }
            return Call.result(0);
        });
    }

    static JsonObject address(Store store, int userId, int id) {
        JsonObject a = store.find("addresses", "id", id);
        return a != null && a.get("userId").getAsInt() == userId ? a : null;
    }

    private static void makeDefault(Store store, int userId, JsonObject chosen) {
        for (JsonObject a : store.all("addresses", "userId", userId)) {
            a.addProperty("isDefault", a == chosen ? 1 : 0);
        }
    }

    /** Takes the form's fields; false when the region ids are missing. */
    private static boolean fill(JsonObject a, Call call) {
        int province = call.intParam("ua_province", 0), city = call.intParam("ua_city", 0);
        if (province <= 0 || city <= 0) {
            return false;
        }
        a.addProperty("consignee", call.param("ua_consignee", ""));
        a.addProperty("mobile", call.longParam("ua_mobile", 0));
        a.addProperty("province", province);
        a.addProperty("provinceName", call.param("ua_province_name", ""));
        a.addProperty("city", city);
        a.addProperty("cityName", call.param("ua_city_name", ""));
        a.addProperty("country", call.intParam("ua_country", 0));
        a.addProperty("countryName", call.param("ua_country_name", ""));
        a.addProperty("address", call.param("ua_address", ""));
        a.addProperty("zipcode", call.param("ua_zipcode", ""));
        if (!a.has("isDefault")) {
            a.addProperty("isDefault", 0);
        }
        return true;
    }

    /** The address as userbean.UserAddressInfo. */
    static JsonObject reply(JsonObject a) {
        JsonObject r = new JsonObject();
        r.add("ua_id", a.get("id"));
        r.add("ua_user_id", a.get("userId"));
        r.add("ua_province", a.get("province"));
        r.add("ua_province_name", a.get("provinceName"));
        r.add("ua_city", a.get("city"));
        r.add("ua_city_name", a.get("cityName"));
        r.add("ua_country", a.get("country"));
        r.add("ua_country_name", a.get("countryName"));
        r.add("ua_address", a.get("address"));
        r.add("ua_zipcode", a.get("zipcode"));
        r.add("ua_consignee", a.get("consignee"));
        r.add("ua_mobile", a.get("mobile"));
        r.add("ua_is_default", a.get("isDefault"));
        return r;
    }

    /** A shop's freight for its selected pieces, to the address's city. */
    private static double freight(Store store, JsonObject cartShop, JsonObject address) {
        JsonObject shop = store.find("shops", "id", cartShop.get("shop_id").getAsInt());
        return GoodsApi.freight(shop, address.get("city").getAsInt(), cartShop.get("shop_total_goods").getAsInt());
    }
}
