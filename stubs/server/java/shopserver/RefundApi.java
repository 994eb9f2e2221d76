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
 * After-sale: refund applications in store.list("refunds"), one per application of an
 * order: {refundNo, orderId, userId, shopId, type (1 refund only, 2 return and refund), state,
 * lines [{ogId, count, amount}], count, amount, reasonId, reasonTitle, reasonContent, images
 * (comma list), applyTime, and as they move on: decideTime, rejectReason, explainReason,
 * explainTime, explainRejectReason, invoiceNo, expressId, expressName, expressTime,
 * payTime}. The states are CommonEumn.OrderRefusedState: 1 applied, 2 refunded, 3 refused by the
 * seller, 4 appeal failed, 5 appealed, 6 agreed (a return waits for its waybill), 7 cancelled.
 * The seller's and the platform's sides move by time (advance, STEP seconds after each step):
 * the seller agrees when no line asks more than the pieces it returns cost, else refuses; an
 * agreed refund-only application is paid, an agreed return once its waybill is in; an appeal with
 * a reason is granted. Paying writes the amount to the user's balance, the refunded
 * counts and amounts to the order's goods lines, and a message. Reasons per type and the courier
 * list are seed data (shop-orders.json: refundReasons, expressCompanies).
 */
class RefundApi {

    static final long STEP = MyOrderApi.STEP;

    void register(ShopServer server) {
        server.on("REFUSE_ORDER_REASON", call -> {
            List<Map<String, Object>> reasons = new ArrayList<>();
            for (JsonObject r : call.store.all("refundReasons", "type", call.intParam("type", 0))) {
                Map<String, Object> reason = new LinkedHashMap<>();
                reason.put("ddrr_id", r.get("id").getAsInt());
                reason.put("ddrr_reason_title", r.get("title").getAsString());
                reasons.add(reason);
            }
            return Call.ok(reasons);
        });
        server.on("REFUSED_URL_Express", call -> {
            List<Map<String, Object>> companies = new ArrayList<>();
            for (JsonObject c : call.store.list("expressCompanies")) {
                Map<String, Object> company = new LinkedHashMap<>();
                company.put("express_id", c.get("express_id").getAsInt());
                company.put("express_name", c.get("express_name").getAsString());
                companies.add(company);
            }
            return Call.ok(companies);
        });
        server.on("REFUSED_URL_money", call -> {
            Store store = call.store;
            MyOrderApi.advance(store);
            advance(store);
            JsonObject o = MyOrderApi.order(store, call.longParam("order_id", 0));
            int type = call.intParam("type", 0);
            if (o == null || o.get("userId").getAsInt() != call.intParam("user_id", 0)
                    || MyOrderApi.state(o) < 2 || MyOrderApi.state(o) > 4 || (type != 1 && type != 2)) {
                return Call.result(1);
            }
            if (MyOrderApi.locked(store, o)) {
                return Call.fail(205007, "already applied");
            }
            JsonArray asked = JsonParser.parseString(call.param("refund", "[]")).getAsJsonArray();
            JsonArray lines = new JsonArray();
            int count = 0;
            double amount = 0;
            for (JsonElement e : asked) {
                JsonObject a = e.getAsJsonObject();
                JsonObject line = line(store, o, a.get("ogId").getAsLong());
                int c = a.has("count") ? a.get("count").getAsInt() : 0;
                double m = a.has("amount") ? a.get("amount").getAsDouble() : 0;
                if (line == null) {
                    return Call.result(1);
                }
                if (c == 0 && m == 0) {
                    continue;
                }
                if (c < 0 || m < 0 || c > line.get("num").getAsInt() - refunded(line, "refundCount")
                        || m > paid(line) - refunded(line, "refundAmount") + 0.001) {
                    return Call.fail(205007, "more than was paid");
                }
                lines.add(a);
                count += c;
                amount += m;
            }
            JsonObject reason = store.find("refundReasons", "id", call.intParam("reason_id", 0));
            if (lines.size() == 0 || reason == null) {
                return Call.result(1);
            }
            JsonObject r = new JsonObject();
            r.addProperty("refundNo", store.nextId());
            r.addProperty("orderId", o.get("id").getAsLong());
            r.addProperty("userId", o.get("userId").getAsInt());
            r.add("shopId", o.get("shopId"));
            r.addProperty("type", type);
            r.addProperty("state", 1);
            r.add("lines", lines);
            r.addProperty("count", count);
            r.addProperty("amount", Math.round(amount * 100) / 100.0);
            r.addProperty("reasonId", reason.get("id").getAsInt());
            r.add("reasonTitle", reason.get("title"));
            r.addProperty("reasonContent", call.param("reason_content", ""));
            r.addProperty("images", call.param("apply_img", ""));
            r.addProperty("applyTime", MyOrderApi.now());
            store.list("refunds").add(r);
            return Call.result(0);
        });
        server.on("REFUSED_URL_CANCLE", call -> {
            advance(call.store);
            JsonObject r = call.store.find("refunds", "refundNo", call.longParam("refund_no", 0));
            int state = r == null ? 0 : r.get("state").getAsInt();
            if (state != 1 && state != 3 && state != 6) {
                return Call.result(1);
            }
            r.addProperty("state", 7);
            return Call.result(0);
        });
        server.on("REFUSED_URL_SUPPLY", call -> {
            advance(call.store);
            JsonObject r = call.store.find("refunds", "refundNo", call.longParam("refund_no", 0));
            if (r == null || r.get("state").getAsInt() != 3) {
                return Call.result(1);
            }
            r.addProperty("state", 5);
            r.addProperty("explainReason", call.param("reason", ""));
            r.addProperty("explainTime", MyOrderApi.now());
            return Call.result(0);
        });
        server.on("SUBMIT_REFUSED_URL_Express", call -> {
            advance(call.store);
            JsonObject r = call.store.find("refunds", "refundNo", call.longParam("refund_no", 0));
            String invoice = call.param("invoice_no");
            if (r == null || r.get("state").getAsInt() != 6 || r.get("type").getAsInt() != 2 || invoice == null) {
                return Call.result(1);
            }
            r.addProperty("invoiceNo", invoice);
            r.addProperty("expressId", call.intParam("express_id", 0));
            r.addProperty("expressName", call.param("express_name", ""));
            r.addProperty("expressTime", MyOrderApi.now());
            return Call.result(0);
        });
        server.on("ORDER_REFUSE_DETAILS_URL", call -> {
            advance(call.store);
            JsonObject r = null;
            String refundNo = call.param("refundNo");
            for (JsonObject each : call.store.all("refunds", "orderId", call.longParam("orderId", 0))) {
                if (refundNo == null || refundNo.equals(String.valueOf(each.get("refundNo").getAsLong()))) {
                    r = each;
                }
            }
            return r == null ? Call.fail(205001, "no such refund") : Call.ok(details(call.store, r));
        });
        server.on("ORDER_REFUSE_STATE_URL", call -> {
            advance(call.store);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject r : search(call)) {
                rows.add(listRow(call.store, r));
            }
            return call.page(rows);
        });
    }

    static JsonObject line(Store store, JsonObject order, long ogId) {
        for (JsonObject line : MyOrderApi.lines(store, order)) {
            if (line.get("ogId").getAsLong() == ogId) {
                return line;
            }
        }
        return null;
    }

    static double paid(JsonObject line) {
        return line.get("price").getAsDouble() * line.get("num").getAsInt();
    }

    static double refunded(JsonObject line, String field) {
        return line.has(field) ? line.get(field).getAsDouble() : 0;
    }

    /** Moves the seller's and the platform's side on. */
    static void advance(Store store) {
        long now = MyOrderApi.now();
        for (JsonObject r : store.list("refunds")) {
            int state = r.get("state").getAsInt();
            JsonObject o = MyOrderApi.order(store, r.get("orderId").getAsLong());
            // An application placed in a later state starts that state now.
            if (state == 6 && !r.has("decideTime")) {
                r.addProperty("decideTime", now);
            }
            if (state == 5 && !r.has("explainTime")) {
                r.addProperty("explainTime", now);
            }
            if (state == 1 && now - MyOrderApi.time(r, "applyTime") >= STEP) {
                r.addProperty("decideTime", MyOrderApi.time(r, "applyTime") + STEP);
                if (fair(store, o, r)) {
                    r.addProperty("state", 6);
                    state = 6;
                } else {
                    r.addProperty("state", 3);
                    r.addProperty("rejectReason", "退款金额超过所退商品的金额");
                }
            }
            if (state == 6 && (r.get("type").getAsInt() == 1 ? now - MyOrderApi.time(r, "decideTime") >= STEP
                    : r.has("invoiceNo") && now - MyOrderApi.time(r, "expressTime") >= STEP)) {
                refund(store, o, r);
            }
            if (state == 5 && now - MyOrderApi.time(r, "explainTime") >= STEP) {
                String reason = MyOrderApi.text(r, "explainReason");
                if (reason == null || reason.trim().isEmpty()) {
                    r.addProperty("state", 4);
                    r.addProperty("explainRejectReason", "申诉理由为空");
                } else {
                    refund(store, o, r);
                }
            }
        }
    }

    /** The seller's rule: no line asks more than its returned pieces cost. */
    static boolean fair(Store store, JsonObject order, JsonObject r) {
        for (JsonElement e : r.getAsJsonArray("lines")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject line = line(store, order, a.get("ogId").getAsLong());
            int count = a.has("count") ? a.get("count").getAsInt() : 0;
            double amount = a.has("amount") ? a.get("amount").getAsDouble() : 0;
            if (amount > Math.max(count, 1) * line.get("price").getAsDouble() + 0.001) {
                return false;
            }
        }
        return true;
    }

    static void refund(Store store, JsonObject order, JsonObject r) {
        for (JsonElement e : r.getAsJsonArray("lines")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject line = line(store, order, a.get("ogId").getAsLong());
            line.addProperty("refundCount", (int) refunded(line, "refundCount") + (a.has("count") ? a.get("count").getAsInt() : 0));
            line.addProperty("refundAmount", Math.round((refunded(line, "refundAmount")
                    + (a.has("amount") ? a.get("amount").getAsDouble() : 0)) * 100) / 100.0);
        }
        r.addProperty("state", 2);
        r.addProperty("payTime", MyOrderApi.now());
        MyOrderApi.pay(store, r.get("userId").getAsInt(), r.get("amount").getAsDouble(), "退款成功",
                "订单" + MyOrderApi.text(order, "sn") + "的退款" + r.get("amount").getAsDouble() + "元已退到您的余额");
    }

    /** The user's applications that pass the call's filters, newest first. */
    static List<JsonObject> search(Call call) {
        String state = call.param("state"), type = call.param("type"), shop = call.param("shopName");
        String seller = call.param("sellerName"), sn = call.param("orderSn"), no = call.param("refundNo");
        long start = call.longParam("startTime", 0), end = call.longParam("endTime", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : call.store.all("refunds", "userId", call.intParam("userId", 0))) {
            JsonObject o = MyOrderApi.order(call.store, r.get("orderId").getAsLong());
            String shopName = String.valueOf(MyOrderApi.text(o, "shopName"));
            long applied = MyOrderApi.time(r, "applyTime");
            if ((state == null || state.equals(r.get("state").getAsString()))
                    && (type == null || type.equals(r.get("type").getAsString()))
                    && (shop == null || shopName.contains(shop) || shop.equals(MyOrderApi.text(o, "shopId")))
                    && (seller == null || shopName.contains(seller))
                    && (sn == null || sn.equals(MyOrderApi.text(o, "sn")) || sn.equals(String.valueOf(MyOrderApi.number(o))))
                    && (no == null || no.equals(r.get("refundNo").getAsString()))
                    && (start == 0 || applied >= start) && (end == 0 || applied < end + 24 * 3600)) {
                found.add(0, r);
            }
        }
        return found;
    }

    /** The goods lines of the application, as OrderGoods/RefusedMoneyGoods read them. */
    static List<Map<String, Object>> goods(Store store, JsonObject order, JsonObject r) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (JsonElement e : r.getAsJsonArray("lines")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> g = MyOrderApi.goodsRow(line(store, order, a.get("ogId").getAsLong()));
            g.put("og_refund_count_plan", a.has("count") ? a.get("count").getAsInt() : 0);
            g.put("og_refund_amount_plan", a.has("amount") ? a.get("amount").getAsDouble() : 0);
            g.put("goods_state", r.get("type").getAsInt() == 2 ? 3 : 0);
            goods.add(g);
        }
        return goods;
    }

    static Map<String, Object> listRow(Store store, JsonObject r) {
        JsonObject o = MyOrderApi.order(store, r.get("orderId").getAsLong());
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("isShow", false);
        row.put("order_id", o.get("id").getAsLong());
        row.put("order_sn", MyOrderApi.number(o));
        row.put("ogr_refund_no", r.get("refundNo").getAsLong());
        row.put("ogr_refund_apply_time", MyOrderApi.time(r, "applyTime"));
        row.put("ogr_refund_type", r.get("type").getAsInt());
        row.put("ogr_state", r.get("state").getAsInt());
        row.put("ogr_invoice_no", MyOrderApi.text(r, "invoiceNo"));
        row.put("ogr_seller_id", o.get("shopId").getAsInt());
        row.put("shop_id", o.get("shopId").getAsInt());
        row.put("shop_name", MyOrderApi.text(o, "shopName"));
        row.put("shop_logo", MyOrderApi.text(o, "shopLogo"));
        row.put("order_goods", goods(store, o, r));
        return row;
    }

    static Map<String, Object> details(Store store, JsonObject r) {
        JsonObject o = MyOrderApi.order(store, r.get("orderId").getAsLong());
        int state = r.get("state").getAsInt();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ogr_order_id", o.get("id").getAsLong());
        d.put("ogr_refund_no", r.get("refundNo").getAsLong());
        d.put("ogr_state", state);
        d.put("ogr_refund_type", r.get("type").getAsInt());
        d.put("ogr_refund_apply_time", MyOrderApi.time(r, "applyTime"));
        d.put("ogr_refund_count", r.get("count").getAsInt());
        d.put("ogr_refund_amount_apply", r.get("amount").getAsDouble());
        d.put("ogr_refund_amount_actual", state == 2 ? r.get("amount").getAsDouble() : 0);
        d.put("ogr_reason", text(r, "reasonTitle"));
        d.put("ogr_refund_reason_content", text(r, "reasonContent"));
        d.put("ogr_refund_apply_img", text(r, "images"));
        d.put("ogr_refund_deal_result", r.has("decideTime") ? (r.has("rejectReason") ? 2 : 1) : 0);
        d.put("ogr_refund_deal_time", MyOrderApi.time(r, "decideTime"));
        d.put("ogr_reject_reason", text(r, "rejectReason"));
        d.put("ogr_refund_remind_info", state == 6 && r.get("type").getAsInt() == 2 ? "请寄回商品并填写退货单" : "");
        d.put("ogr_refund_pay_time", MyOrderApi.time(r, "payTime"));
        d.put("ogr_explain_reason", text(r, "explainReason"));
        d.put("ogr_explain_submit_time", MyOrderApi.time(r, "explainTime"));
        d.put("ogr_explain_deal_result", state == 4 ? 2 : r.has("explainReason") && state == 2 ? 1 : 0);
        d.put("ogr_explain_deal_time", state == 4 || (r.has("explainReason") && state == 2) ? MyOrderApi.time(r, "payTime") : 0);
        d.put("ogr_explain_reject_reason", text(r, "explainRejectReason"));
        d.put("ogr_invoice_no", text(r, "invoiceNo"));
        d.put("ogr_express_id", r.has("expressId") ? r.get("expressId").getAsInt() : 0);
        d.put("ogr_express_name", text(r, "expressName"));
        d.put("ogr_seller_name", MyOrderApi.text(o, "shopName"));
        d.put("shop_id", o.get("shopId").getAsInt());
        d.put("order_goods", goods(store, o, r));
        return d;
    }

    /** A text field of the application as the details screen reads it: "" when it has none. */
    static String text(JsonObject r, String field) {
        String text = MyOrderApi.text(r, field);
        return text == null ? "" : text;
    }
}
