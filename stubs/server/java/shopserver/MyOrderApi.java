package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * My orders, on the orders that checkout keeps in store.list("orders") (see OrderApi:
 * id, sn, userId, shopId, shopName, shopLogo, state, goods[{goodsId, name, img, goodsSn, proSn,
 * colour, size, price, num}], goodsNum, goodsMoney, freight, total, remark, address, addTime).
 * The states: unpaid, paid, shipped, received, completed, cancelled (the app's order_state 1, 2,
 * 3, 4, 5, 0). This module adds to an order: payTime, sendTime, receiveTime, finishTime,
 * cancelTime (seconds); the waybill expressName, expressCode, invoiceNo and its trace
 * [{AcceptStation, AcceptTime}] (oldest first); the freight refund exStatus (0 none, 1 applied,
 * 2 refunded, 3 refused) and exPrice; and an ogId on each goods line with its refundCount and
 * refundAmount. The server's own side moves by time (advance): a paid order is shipped
 * SHIP_AFTER seconds after payment, its trace grows a line every STEP seconds, a received order
 * is completed COMPLETE_AFTER seconds after receipt, and an applied freight refund is paid into
 * the user's balance STEP seconds after it was asked for.
 */
class MyOrderApi {

    static final long SHIP_AFTER = 60, STEP = 60, COMPLETE_AFTER = 7 * 24 * 3600;
    static final String[] STATES = {"cancelled", "unpaid", "paid", "shipped", "received", "completed"};
    /** The trace lines after shipping; the last names the courier and his phone. */
    static final String[] STATIONS = {"卖家已发货，快件已被揽收", "快件已到达转运中心", "快件已到达派送网点",
            "快件派送中，派送员：王师傅，电话：13912345678"};

    void register(ShopServer server) {
        server.on("ORDER_STATE_URL", call -> {
            advance(call.store);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject o : search(call)) {
                rows.add(listRow(call.store, o));
            }
            return call.page(rows);
        });
        server.on("ORDER_CANCLE", call -> {
            advance(call.store);
            JsonObject o = order(call.store, call.longParam("order_id", 0));
            if (o == null || state(o) != 1) {
                return Call.result(1);
            }
            setState(o, 0);
            o.addProperty("cancelTime", now());
            return Call.result(0);
        });
        server.on("PAY_ORDER_CHECK", call -> {
            advance(call.store);
            JsonObject o = order(call.store, call.longParam("order_id", 0));
            if (o == null || state(o) != 1 || o.get("userId").getAsInt() != call.intParam("user_id", 0)) {
                return Call.result(1);
            }
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject goods = call.store.find("goods", "id", line.get("goodsId").getAsString());
                int num = line.get("num").getAsInt();
                if (goods != null && goods.has("startNum") && num < goods.get("startNum").getAsInt()) {
                    return Call.fail(205009, "below the minimum quantity");
                }
                if (stock(goods, text(line, "proSn")) < num) {
                    return Call.fail(205008, "out of stock");
                }
            }
            return Call.result(0);
        });
        server.on("CONFIRM_URL_PAY", call -> {
            advance(call.store);
            JsonObject o = order(call.store, call.longParam("order_id", 0));
            if (o == null || state(o) != 3 || o.get("userId").getAsInt() != call.intParam("user_id", 0)) {
                return Call.result(1);
            }
            setState(o, 4);
            o.addProperty("receiveTime", now());
            return Call.result(0);
        });
        server.on("REFUSE_FREIGHT_Moeny", call -> {
            advance(call.store);
            JsonObject o = order(call.store, call.longParam("order_id", 0));
            double asked = call.doubleParam("freight", -1);
            if (o == null || (state(o) != 3 && state(o) != 4)) {
                return Call.result(1);
            }
            if (o.get("freight").getAsDouble() <= 0) {
                return Call.fail(205011, "free shipping");
            }
            if (exStatus(o) != 0 || asked <= 0 || asked > o.get("freight").getAsDouble() + 0.001) {
                return Call.result(1);
            }
            o.addProperty("exStatus", 1);
            o.addProperty("exPrice", asked);
            o.addProperty("exTime", now());
            return Call.result(0);
        });
        server.on("ORDER_Detail", call -> {
            advance(call.store);
            JsonObject o = order(call.store, call.longParam("orderId", 0));
            return o == null ? Call.fail(205001, "no such order") : Call.ok(detail(call.store, o));
        });
        server.on("ORDER_LogisticsTrack", call -> {
            advance(call.store);
            String invoice = call.param("logisticCode");
            JsonObject o = invoice == null ? null : call.store.find("orders", "invoiceNo", invoice);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("EBusinessID", 1);
            data.put("ShipperCode", call.param("shipperCode"));
            data.put("Success", o != null);
            data.put("LogisticCode", invoice);
            data.put("State", o == null ? 0 : state(o) == 3 ? 2 : 3);
            data.put("Traces", o == null ? new JsonArray() : o.getAsJsonArray("trace"));
            return Call.ok(data);
        });
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long time(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** The app's order_state of an order. */
    static int state(JsonObject o) {
        String s = text(o, "state");
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i].equals(s)) {
                return i;
            }
        }
        return 1;
    }

    static void setState(JsonObject o, int state) {
        o.addProperty("state", STATES[state]);
    }

    static int exStatus(JsonObject o) {
        return o.has("exStatus") ? o.get("exStatus").getAsInt() : 0;
    }

    static JsonObject order(Store store, long id) {
        JsonObject o = store.find("orders", "id", id);
        if (o != null) {
            lines(store, o);
        }
        return o;
    }

    /** The order's goods lines, each given an ogId on first use. */
    static List<JsonObject> lines(Store store, JsonObject o) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            if (!line.has("ogId")) {
                line.addProperty("ogId", store.nextId());
            }
            lines.add(line);
        }
        return lines;
    }

    static int stock(JsonObject goods, String proSn) {
        if (goods == null) {
            return 0;
        }
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            if (sku.get("sn").getAsString().equals(proSn)) {
                return sku.get("stock").getAsInt();
            }
        }
        return 0;
    }

    /** The order number as the app shows it: the digits of sn. */
    static long number(JsonObject o) {
        String digits = String.valueOf(text(o, "sn")).replaceAll("\\D", "");
        return digits.isEmpty() ? o.get("id").getAsLong() : Long.parseLong(digits);
    }

    /** Moves the server's own side on: shipping, the trace, completion, freight refunds. */
    static void advance(Store store) {
        long now = now();
        for (JsonObject o : store.list("orders")) {
            int state = state(o);
            if (state == 2) {
                if (!o.has("payTime")) {
                    o.addProperty("payTime", now);
                }
                if (now - time(o, "payTime") >= SHIP_AFTER) {
                    ship(store, o, time(o, "payTime") + SHIP_AFTER);
                    state = 3;
                }
            }
            if (state == 3 && !o.has("trace")) {
                ship(store, o, now);
            }
            if (state == 4 && !o.has("receiveTime")) {
                o.addProperty("receiveTime", now);
            }
            if (state == 3) {
                JsonArray trace = o.getAsJsonArray("trace");
                long sent = time(o, "sendTime");
                while (trace.size() < STATIONS.length && now - sent >= trace.size() * STEP) {
                    trace.add(traceLine(o, trace.size(), sent + trace.size() * STEP));
                }
            }
            if (state == 4 && now - time(o, "receiveTime") >= COMPLETE_AFTER) {
                setState(o, 5);
                o.addProperty("finishTime", time(o, "receiveTime") + COMPLETE_AFTER);
            }
            if (exStatus(o) == 1 && now - time(o, "exTime") >= STEP) {
                o.addProperty("exStatus", 2);
                pay(store, o.get("userId").getAsInt(), o.get("exPrice").getAsDouble(),
                        "运费已退回", "订单" + text(o, "sn") + "的运费" + o.get("exPrice").getAsDouble() + "元已退到您的余额");
            }
        }
    }

    static void ship(Store store, JsonObject o, long at) {
        List<JsonObject> couriers = store.list("expressCompanies");
        JsonObject courier = couriers.get((int) (o.get("id").getAsLong() % couriers.size()));
        setState(o, 3);
        o.addProperty("sendTime", at);
        o.add("expressName", courier.get("express_name"));
        o.add("expressCode", courier.get("code"));
        o.addProperty("invoiceNo", "YD" + o.get("id").getAsLong() + "" + at % 10000);
        o.add("trace", new JsonArray());
        store.message(o.get("userId").getAsInt(), "订单已发货",
                "<p>订单 " + o.get("id").getAsLong() + " 已由" + courier.get("express_name").getAsString() + "发出</p>");
    }

    static JsonObject traceLine(JsonObject o, int index, long at) {
        JsonObject line = new JsonObject();
        line.addProperty("AcceptStation", (index == 0 ? "【" + text(o, "shopName") + "】" : "") + STATIONS[index]);
        line.addProperty("AcceptTime", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date(at * 1000)));
        return line;
    }

    /** Adds money to the user's balance and tells the user. */
    static void pay(Store store, int userId, double amount, String title, String body) {
        JsonObject user = store.find("users", "id", userId);
        if (user != null) {
            double balance = user.has("balance") ? user.get("balance").getAsDouble() : 0;
            user.addProperty("balance", Math.round((balance + amount) * 100) / 100.0);
        }
        store.message(userId, title, body);
    }

    /** The user's orders that pass the call's filters, newest first. */
    static List<JsonObject> search(Call call) {
        String state = call.param("state");
        String shop = call.param("shopName"), seller = call.param("sellerName"), sn = call.param("orderSn");
        String consignee = call.param("consigneeName"), invoice = call.param("invoiceNo");
        long start = call.longParam("startTime", 0), end = call.longParam("endTime", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : call.store.all("orders", "userId", call.intParam("userId", 0))) {
            lines(call.store, o);
            JsonObject address = o.has("address") ? o.getAsJsonObject("address") : new JsonObject();
            long added = time(o, "addTime");
            if ((state == null || Integer.parseInt(state) == state(o))
                    && (shop == null || String.valueOf(text(o, "shopName")).contains(shop))
                    && (seller == null || String.valueOf(text(o, "shopName")).contains(seller) || seller.equals(text(o, "shopId")))
                    && (sn == null || sn.equals(text(o, "sn")) || sn.equals(String.valueOf(number(o))))
                    && (consignee == null || String.valueOf(text(address, "consignee")).contains(consignee))
                    && (invoice == null || invoice.equals(text(o, "invoiceNo")))
                    && (start == 0 || added >= start) && (end == 0 || added < end + 24 * 3600)) {
                found.add(0, o);
            }
        }
        return found;
    }

    /** True while the order has a refund application that is not settled. */
    static boolean locked(Store store, JsonObject o) {
        for (JsonObject r : store.all("refunds", "orderId", o.get("id").getAsLong())) {
            int s = r.get("state").getAsInt();
            if (s == 1 || s == 3 || s == 5 || s == 6) {
                return true;
            }
        }
        return false;
    }

    /** The goods line as both order beans read it (OrderGoodsList, Order_Goods_Details). */
    static Map<String, Object> goodsRow(JsonObject line) {
        Map<String, Object> g = new LinkedHashMap<>();
        double price = line.get("price").getAsDouble();
        int num = line.get("num").getAsInt();
        g.put("og_id", line.get("ogId").getAsLong());
        g.put("goods_state", 0);
        g.put("og_goods_id", line.get("goodsId").getAsLong());
        g.put("og_goods_name", text(line, "name"));
        g.put("og_goods_img", text(line, "img"));
        g.put("og_goods_sn", text(line, "goodsSn"));
        g.put("og_goods_spec_value", text(line, "colour") + "," + text(line, "size"));
        g.put("og_goods_price", price);
        g.put("og_goods_num", num);
        g.put("og_pay_actual_price", Math.round(price * num * 100) / 100.0);
        g.put("og_vip_deduct", 0);
        g.put("og_refund_count_actual", line.has("refundCount") ? line.get("refundCount").getAsInt() : 0);
        g.put("og_refund_amount_actual", line.has("refundAmount") ? line.get("refundAmount").getAsDouble() : 0);
        return g;
    }

    static Map<String, Object> listRow(Store store, JsonObject o) {
        Map<String, Object> row = new LinkedHashMap<>();
        List<Map<String, Object>> goods = new ArrayList<>();
        int refundCount = 0;
        double refundAmount = 0;
        for (JsonObject line : lines(store, o)) {
            Map<String, Object> g = goodsRow(line);
            refundCount += (Integer) g.get("og_refund_count_actual");
            refundAmount += ((Number) g.get("og_refund_amount_actual")).doubleValue();
            goods.add(g);
        }
        row.put("order_id", o.get("id").getAsLong());
        row.put("order_sn", number(o));
        row.put("order_state", state(o));
        row.put("order_add_time", time(o, "addTime"));
        row.put("order_pay_sn", text(o, "order_pay_sn"));
        row.put("order_total_amount", o.get("total").getAsDouble());
        row.put("order_freight", o.get("freight").getAsDouble());
        row.put("order_shop_id", o.get("shopId").getAsInt());
        row.put("order_seller_id", o.get("shopId").getAsInt());
        row.put("order_shop_name", text(o, "shopName"));
        row.put("order_shop_logo", text(o, "shopLogo"));
        row.put("order_is_lock", locked(store, o) ? 1 : 0);
        row.put("order_has_refund", refundCount > 0);
        row.put("order_refund_count", refundCount);
        row.put("order_refund_amount", refundAmount);
        for (JsonObject r : store.all("refunds", "orderId", o.get("id").getAsLong())) {
            row.put("ogr_refund_no", r.get("refundNo").getAsLong());
        }
        row.put("order_ex_status", exStatus(o));
        row.put("order_ex_price", o.has("exPrice") ? o.get("exPrice").getAsDouble() : 0);
        row.put("order_goods", goods);
        return row;
    }

    static Map<String, Object> detail(Store store, JsonObject o) {
        Map<String, Object> d = listRow(store, o);
        JsonObject a = o.has("address") ? o.getAsJsonObject("address") : new JsonObject();
        int goodsCount = 0;
        for (JsonObject line : lines(store, o)) {
            goodsCount += line.get("num").getAsInt();
        }
        d.put("order_sn", String.valueOf(number(o)));
        d.put("shop_logo", text(o, "shopLogo"));
        d.put("goods_count", goodsCount);
        d.put("order_has_refund", ((Boolean) d.get("order_has_refund")) ? 1 : 0);
        d.put("refund_count", d.get("order_refund_count"));
        d.put("refund_amount", d.get("order_refund_amount"));
        d.put("order_remark", text(o, "remark"));
        d.put("order_consignee_name", text(a, "consignee"));
        String mobile = String.valueOf(text(a, "mobile")).replaceAll("\\D", "");
        d.put("order_buyer_mobile", mobile.isEmpty() ? 0 : Long.parseLong(mobile));
        d.put("order_consignee_address", String.valueOf(text(a, "provinceName")) + text(a, "cityName")
                + text(a, "countryName") + text(a, "address"));
        d.put("order_pay_time", time(o, "payTime"));
        d.put("order_send_time", time(o, "sendTime"));
        d.put("order_receive_time", time(o, "receiveTime"));
        d.put("order_finish_time", time(o, "finishTime"));
        d.put("order_cancel_time", time(o, "cancelTime"));
        d.put("order_express_name", text(o, "expressName"));
        d.put("order_express_invoice_no", text(o, "invoiceNo"));
        d.put("expressCode", text(o, "expressCode"));
        return d;
    }
}
