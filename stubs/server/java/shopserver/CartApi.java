package shopserver;

/** The calls of one area of the app (issue 10); each does its work on the Store. */
class CartApi {

    void register(ShopServer server) {
    }
}
