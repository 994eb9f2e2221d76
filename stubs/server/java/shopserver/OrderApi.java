package shopserver;

/** The calls of one area of the app (issue 11); each does its work on the Store. */
class OrderApi {

    void register(ShopServer server) {
    }
}
