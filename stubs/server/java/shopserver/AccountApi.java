package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The account calls; each does its work on the Store: the users (list
 * "users": id, mobile, email, nick, icon, grade, state, password, payPassword, balance and the
 * credentials appId/appSecret/credential that TokenApi accepts), the stand-in of the SMS gateway
 * (list "smsCodes": one random code per phone and purpose, printed on the console) and the
 * service agreement page.
 */
class AccountApi {

    /** The purposes of an SMS code, the app's CommonEumn.PerSonalMessage tags. */
    static final int PAYMENT = 1, REGISTER = 2, FORGET = 3, CHANGEPHONE = 4;

    private static final SecureRandom RANDOM = new SecureRandom();

    void register(ShopServer server) {
        server.on("agreement.html", call -> new Call.Raw("text/html; charset=utf-8",
                text(call.store.app, "agreement").getBytes(StandardCharsets.UTF_8)));
        server.on("USERS_URL_MESSAGE_NUMBER", AccountApi::sendCode);
        server.on("USERS_URL_LOGIN", call -> {
            String account = call.param("user_account", "");
            JsonObject user = call.store.find("users", "mobile", account);
            if (user == null && account.contains("@")) {
                user = call.store.find("users", "email", account);
            }
            if (user == null || !matches(call.param("user_pwd"), text(user, "password"))) {
                return Call.fail(202008, "wrong account or password");
            }
            return Call.ok(credentials(call.store, user));
        });
        server.on("USERS_URL_BY_PHONE", call -> {
            String mobile = call.param("user_mobile", "");
            if (call.store.find("users", "mobile", mobile) != null) {
                return Call.fail(202002, "phone already registered");
            }
            if (!useCode(call.store, mobile, REGISTER, call.param("phone_code"))) {
                return Call.fail(202003, "wrong SMS code");
            }
            String password = plain(call.param("user_pwd"));
            if (password == null) {
                return Call.fail(202004, "registration failed");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", call.store.nextId());
            user.addProperty("mobile", mobile);
            user.addProperty("email", "");
            user.addProperty("nick", mobile);
            user.addProperty("icon", "");
            user.addProperty("grade", 0);
            user.addProperty("state", 1);
            user.addProperty("password", password);
            user.add("payPassword", null);
            user.addProperty("balance", 0.0);
            call.store.list("users").add(user);
            call.store.message(user.get("id").getAsInt(), "注册成功", "<p>欢迎注册，" + mobile + "</p>");
            return Call.ok(credentials(call.store, user));
        });
        server.on("USERS_URL_INFORMATIONS", call -> {
            JsonObject user = user(call);
            if (user == null) {
                return Call.fail(202001, "no such user");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_id", user.get("id").getAsInt());
            data.put("user_nick", text(user, "nick"));
            data.put("buyer_rank", user.get("grade").getAsInt());
            data.put("buyer_icon", text(user, "icon"));
            data.put("user_email", text(user, "email"));
            data.put("user_mobile", Long.parseLong(text(user, "mobile")));
            data.put("buyer_state", user.get("state").getAsInt());
            return Call.ok(data);
        });
        server.on("USERS_URL_MONEY", call -> {
            JsonObject user = user(call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("result", user == null ? 1 : 0);
            data.put("amount", user == null ? 0 : user.get("balance").getAsDouble());
            return Call.ok(data);
        });
        server.on("USERS_URL_ORDER_NUMBER", call -> {
            int userId = call.intParam("userId", 0);
            List<Map<String, Object>> counts = new ArrayList<>();
            for (int state : new int[]{1, 2, 3, 4, 6, 7}) {
                Map<String, Object> count = new LinkedHashMap<>();
                count.put("order_state", state);
                count.put("count", MoneyApi.orders(call.store, userId, state).size());
                counts.add(count);
            }
            return Call.ok(counts);
        });
        server.on("USERS_URL_ISFOLLOW", call -> {
            // FollowApi's follows: type 0 counts goods, 1 shops, 2 designers (shops of type 3).
            int[] counts = new int[3];
            for (JsonObject f : call.store.all("follows", "userId", call.intParam("userId", 0))) {
                if ("goods".equals(text(f, "type"))) {
                    counts[0]++;
                } else {
                    JsonObject shop = call.store.find("shops", "id", f.get("shopId").getAsInt());
                    counts[shop != null && "3".equals(text(shop, "type")) ? 2 : 1]++;
                }
            }
            List<Map<String, Object>> follows = new ArrayList<>();
            for (int type = 0; type < 3; type++) {
                Map<String, Object> follow = new LinkedHashMap<>();
                follow.put("count", counts[type]);
                follow.put("type", type);
                follows.add(follow);
            }
            return Call.ok(follows);
        });
        server.on("USERS_URL_FORGET_PWD", call -> {
            String mobile = call.param("user_mobile", "");
            JsonObject user = call.store.find("users", "mobile", mobile);
            if (user == null || !useCode(call.store, mobile, FORGET, call.param("phonecode"))) {
                return Call.fail(202005, "wrong SMS code");
            }
            String password = plain(call.param("new_pwd"));
            if (password == null) {
                return Call.result(1);
            }
            if (password.equals(text(user, "password"))) {
                return Call.fail(202017, "the new password is the old one");
            }
            user.addProperty("password", password);
            return Call.result(0);
        });
        server.on("USERS_URL_CHANGE_PWD", call -> {
            JsonObject user = user(call);
            if (user == null || !matches(call.param("user_oldpwd"), text(user, "password"))) {
                return Call.fail(101012, "wrong old password");
            }
            String password = plain(call.param("user_newpwd"));
            if (password == null) {
                return Call.fail(101013, "the new password breaks the rules");
            }
            if (password.equals(text(user, "password"))) {
                return Call.fail(202015, "the new password is the old one");
            }
            user.addProperty("password", password);
            return Call.result(0);
        });
        server.on("USERS_URL_SET_NICK_NAME", call -> {
            JsonObject user = user(call);
            String nick = call.param("user_nick_name");
            if (user == null || nick == null) {
                return Call.result(1);
            }
            user.addProperty("nick", nick);
            return Call.result(0);
        });
        server.on("USERS_URL_BIND_EMAIL", call -> {
            JsonObject user = user(call);
            String email = call.param("email");
            if (user == null || email == null) {
                return Call.result(1);
            }
            JsonObject holder = call.store.find("users", "email", email);
            if (holder != null && holder != user) {
                return Call.fail(202007, "e-mail already bound");
            }
            user.addProperty("email", email);
            return Call.result(0);
        });
        server.on("USERS_URL_CHANGE_USER_PHONE", call -> {
            JsonObject user = user(call);
            String mobile = call.param("user_mobile", "");
            if (call.store.find("users", "mobile", mobile) != null) {
                return Call.fail(202012, "phone already registered");
            }
            if (user == null || !useCode(call.store, text(user, "mobile"), CHANGEPHONE, call.param("phonecode"))) {
                return Call.fail(202013, "wrong SMS code");
            }
            user.addProperty("mobile", mobile);
            return Call.result(0);
        });
        server.on("USERS_URL_EDIT_HEAD_PHONE", call -> {
            JsonObject user = user(call);
            String icon = call.param("icon_url");
            if (user == null || icon == null || !call.store.files.containsKey(icon)) {
                return Call.result(1);
            }
            user.addProperty("icon", icon);
            return Call.result(0);
        });
        ShopServer.Route isSet = call -> {
            JsonObject user = user(call);
            return Call.result(user != null && text(user, "payPassword") != null ? 0 : 1);
        };
        server.on("USERS_URL_SET_PAY_PWD_IS_SET", isSet);
        server.on("IsSet_PayPwd", isSet);
        server.on("USERS_URL_SET_PAY_PWD", call -> {
            JsonObject user = user(call);
            if (user == null || !useCode(call.store, text(user, "mobile"), PAYMENT, call.param("phonecode"))) {
                return Call.fail(202005, "wrong SMS code");
            }
            String payPassword = plain(call.param("user_paypwd"));
            if (payPassword == null) {
                return Call.result(1);
            }
            if (payPassword.equals(text(user, "password"))) {
                return Call.fail(202018, "the pay password is the login password");
            }
            if (payPassword.equals(text(user, "payPassword"))) {
                return Call.fail(202017, "the new pay password is the old one");
            }
            user.addProperty("payPassword", payPassword);
            return Call.result(0);
        });
    }

    /**
     * The SMS gateway's stand-in: a new random six-digit code for this phone and purpose, which
     * replaces an earlier one and is printed on the console instead of being sent. Codes for
     * forgetting a password, the pay password or a new phone go only to registered numbers.
     */
    private static Object sendCode(Call call) {
        String phone = call.param("phoneno", "");
        int type = call.intParam("ntype", 0);
        boolean known = call.store.find("users", "mobile", phone) != null;
        if (!phone.matches("1\\d{10}") || type < PAYMENT || type > CHANGEPHONE || (type != REGISTER && !known)) {
            return Call.result(1);
        }
        call.store.list("smsCodes").removeIf(c -> text(c, "phone").equals(phone) && c.get("type").getAsInt() == type);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("type", type);
        sms.addProperty("code", code);
        call.store.list("smsCodes").add(sms);
        System.out.println("SMS to " + phone + " (purpose " + type + "): your code is " + code);
        return Call.result(0);
    }

    /** True, and the code is used up, when sent is the transform of the code last sent for them. */
    private static boolean useCode(Store store, String phone, int type, String sent) {
        for (JsonObject c : store.list("smsCodes")) {
            if (text(c, "phone").equals(phone) && c.get("type").getAsInt() == type && matches(sent, text(c, "code"))) {
                store.list("smsCodes").remove(c);
                return true;
            }
        }
        return false;
    }

    /** The user named by the call's "user_id" or "userId". */
    static JsonObject user(Call call) {
        String id = call.param("user_id", call.param("userId"));
        return id == null ? null : call.store.find("users", "id", (int) Double.parseDouble(id));
    }

    /** UserData of the login and register replies; a user gets credentials on first need. */
    private static Map<String, Object> credentials(Store store, JsonObject user) {
        int id = user.get("id").getAsInt();
        if (text(user, "appId") == null) {
            user.addProperty("appId", "u" + id + "-app");
            user.addProperty("appSecret", UUID.randomUUID().toString());
            user.addProperty("credential", UUID.randomUUID().toString());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", id);
        data.put("appId", text(user, "appId"));
        data.put("credential", text(user, "credential"));
        data.put("appSecret", text(user, "appSecret"));
        return data;
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** True when sent is the app's transform of the stored plain secret. */
    static boolean matches(String sent, String secret) {
        return sent != null && secret != null && sent.equals(transform(secret));
    }

    /** The app's CryptoUtils formula: aesEncrypt(getMD5String(reverse(s)) + s). */
    static String transform(String s) {
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, key());
            String md5 = md5(new StringBuilder(s).reverse().toString());
            return Base64.getEncoder().encodeToString(aes.doFinal((md5 + s).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain secret inside a transformed one (to store a new password), or null. */
    static String plain(String sent) {
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, key());
            String text = new String(aes.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
            String s = text.substring(32);
            return !s.isEmpty() && text.substring(0, 32).equals(md5(new StringBuilder(s).reverse().toString())) ? s : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec key() {
        return new SecretKeySpec("melterexlargefac".getBytes(StandardCharsets.UTF_8), "AES");
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
