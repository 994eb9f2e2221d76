package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The payment, recharge and withdrawal calls; each does its work on the Store: the pay password
 * check, paying orders (list "orders" of OrderApi: id, userId, state, total) from the balance, the
 * charge objects that the payment SDK's stand-in is handed (list "charges"; nothing pays them, so
 * they stay unpaid), and withdrawals (list "withdrawals", state "pending" until the platform
 * reviews them). An order's state is a word; STATES gives the app's order_state number of each.
 */
class MoneyApi {

    /** The state of an order that waits for payment, and of a paid one that waits for shipping. */
    static final String UNPAID = "unpaid", PAID = "paid";
    /** The app's order_state of each state word. */
    static final Map<String, Integer> STATES = Map.of("cancelled", 0, UNPAID, 1, PAID, 2, "shipped", 3,
            "received", 4, "completed", 5);

    void register(ShopServer server) {
        server.on("CHECK_PAY_PWD", call -> {
            JsonObject user = AccountApi.user(call);
            String payPassword = user == null ? null : AccountApi.text(user, "payPassword");
            if (payPassword == null) {
                return Call.fail(202009, "no pay password set");
            }
            if (!AccountApi.matches(call.param("pay_pwd"), payPassword)) {
                return Call.fail(202010, "wrong pay password");
            }
            return Call.result(0);
        });
        server.on("BALANCE_URL_PAY", call -> {
            JsonObject user = AccountApi.user(call);
            List<JsonObject> orders = unpaid(call, user);
            double total = 0;
            for (JsonObject order : orders) {
                total += order.get("total").getAsDouble();
            }
            double balance = user == null ? 0 : user.get("balance").getAsDouble();
            if (orders.isEmpty() || total > balance + 0.001) {
                return Call.result(1);
            }
            user.addProperty("balance", Math.round((balance - total) * 100) / 100.0);
            for (JsonObject order : orders) {
                order.addProperty("state", PAID);
                order.addProperty("payTime", System.currentTimeMillis() / 1000);
                order.addProperty("order_pay_sn", "balance-" + call.store.nextId());
                call.store.message(user.get("id").getAsInt(), "订单已付款",
                        "<p>订单 " + order.get("id").getAsLong() + " 已付款 ¥" + order.get("total").getAsDouble() + "</p>");
            }
            return Call.result(0);
        });
        server.on("PAY_URL_PAY", call -> {
            List<JsonObject> orders = unpaid(call, call.store.find("users", "id", call.intParam("buyer_id", 0)));
            List<Long> ids = new ArrayList<>();
            orders.forEach(o -> ids.add(o.get("id").getAsLong()));
            return Call.ok(charge(call, "order " + ids, ids));
        });
        server.on("ChargeIn_URL_PAY", call -> Call.ok(charge(call, "recharge", null)));
        server.on("USERS_URL_IS_WITHDRAW", call -> Call.ok(pending(call.store, call.intParam("userId", 0))));
        server.on("WithdrawApply_URL_PAY", call -> {
            JsonObject user = AccountApi.user(call);
            double amount = call.doubleParam("amount", 0);
            if (user == null || amount <= 0 || call.param("account") == null || call.param("accept_person") == null) {
                return Call.result(1);
            }
            int userId = user.get("id").getAsInt();
            if (pending(call.store, userId) > 0) {
                return Call.fail(207002, "a withdrawal is under review");
            }
            double balance = user.get("balance").getAsDouble();
            if (amount > balance + 0.001) {
                return Call.fail(207013, "balance too low");
            }
            user.addProperty("balance", Math.round((balance - amount) * 100) / 100.0);
            JsonObject w = new JsonObject();
            w.addProperty("id", call.store.nextId());
            w.addProperty("userId", userId);
            w.addProperty("account", call.param("account"));
            w.addProperty("acceptPerson", call.param("accept_person"));
            w.addProperty("amount", amount);
            w.addProperty("payType", call.intParam("pay_type", 0));
            w.addProperty("remark", call.param("remark", ""));
            w.addProperty("state", "pending");
            call.store.list("withdrawals").add(w);
            return Call.result(0);
        });
        server.on("USERS_URL_WITHDRAW", call -> {
            String phone = call.param("phone");
            if (phone == null || call.param("content") == null) {
                return Call.result(1);
            }
            System.out.println("SMS to " + phone + ": " + call.param("content"));
            return Call.result(0);
        });
    }

    /** The user's orders in that state (a word, or the app's number of one). */
    static List<JsonObject> orders(Store store, int userId, Object state) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : store.all("orders", "userId", userId)) {
            String word = AccountApi.text(o, "state");
            if (state.equals(word) || state.equals(STATES.get(word))) {
                found.add(o);
            }
        }
        return found;
    }

    /** The user's unpaid orders among the call's order_list (a JSON array, sent as text). */
    private static List<JsonObject> unpaid(Call call, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        String list = call.param("order_list");
        if (user == null || list == null) {
            return found;
        }
        for (JsonElement id : JsonParser.parseString(list).getAsJsonArray()) {
            for (JsonObject o : orders(call.store, user.get("id").getAsInt(), UNPAID)) {
                if (o.get("id").getAsLong() == id.getAsLong()) {
                    found.add(o);
                }
            }
        }
        return found;
    }

    /** A charge object for the payment SDK, kept unpaid in the list "charges". */
    private static Map<String, Object> charge(Call call, String subject, List<Long> orders) {
        int payment = call.intParam("payment_id", 0);
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("id", "ch_" + UUID.randomUUID().toString().replace("-", ""));
        charge.put("object", "charge");
        charge.put("channel", payment == 8 ? "wx" : "alipay");
        charge.put("amount", call.doubleParam("amount", 0));
        charge.put("buyer_id", call.intParam("buyer_id", 0));
        charge.put("client_ip", call.param("client_ip"));
        charge.put("subject", subject);
        charge.put("order_list", orders);
        charge.put("paid", false);
        call.store.list("charges").add(ShopServer.GSON.toJsonTree(charge).getAsJsonObject());
        return charge;
    }

    /** The number of the user's withdrawals that wait for review. */
    private static int pending(Store store, int userId) {
        int count = 0;
        for (JsonObject w : store.all("withdrawals", "userId", userId)) {
            count += "pending".equals(AccountApi.text(w, "state")) ? 1 : 0;
        }
        return count;
    }
}
