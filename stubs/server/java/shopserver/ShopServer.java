package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's backend, which can't be had: a small HTTP server on this machine that
 * answers the app's calls from an in-memory Store seeded from stubs/server/data/shop.json.
 * Each call is a route named like its ApiUrls constant ("/USERS_URL_LOGIN"); the modules register
 * them. Every JSON reply is the envelope {"code":int,"data":...}, 100000 for success.
 */
public class ShopServer {

    /** The port setting: the system property "shop.port", 8089 by default. */
    public static final int PORT = Integer.getInteger("shop.port", 8089);

    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** The state; reset() replaces it with a fresh one from the data file. */
    public volatile Store store;
    private static ShopServer shared;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public ShopServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        new TokenApi().register(this);
        new AccountApi().register(this);
        new MoneyApi().register(this);
        new HomeApi().register(this);
        new SearchApi().register(this);
        new ShopApi().register(this);
        new GoodsApi().register(this);
        new CartApi().register(this);
        new OrderApi().register(this);
        new FollowApi().register(this);
        new MyOrderApi().register(this);
        new RefundApi().register(this);
        new MessageApi().register(this);
        new UpdateApi().register(this);
        new FileApi().register(this);
    }

    /** Registers a call under the path "/" + name. */
    public void on(String name, Route route) {
        routes.put(name.startsWith("/") ? name : "/" + name, route);
    }

    public ShopServer start() {
        http.start();
        return this;
    }

    /** One server for this JVM on the port setting, started on first use. */
    public static synchronized ShopServer shared() throws IOException {
        if (shared == null) {
            shared = new ShopServer(PORT).start();
        }
        return shared;
    }

    public void reset() throws IOException {
        store = new Store();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        new ShopServer(PORT).start();
        System.out.println("shop server on http://localhost:" + PORT);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) {
                        route = e.getValue();
                    }
                }
            }
            if (route == null) {
                send(ex, 404, "application/json", "{\"error\":\"no such call\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Store store = this.store;
            Call call = new Call(ex, readAll(ex.getRequestBody()), store);
            Object reply;
            synchronized (store) {
                reply = route.handle(call);
            }
            if (reply instanceof Call.Raw) {
                Call.Raw raw = (Call.Raw) reply;
                send(ex, 200, raw.type, raw.bytes);
                return;
            }
            JsonElement json = GSON.toJsonTree(reply);
            if (json.isJsonObject() && store.outdated(call.param("version"))) {
                json.getAsJsonObject().addProperty("code", 100002);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e));
            send(ex, 500, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
