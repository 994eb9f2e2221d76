package shopserver;

/** The calls of one area of the app (issue 13); each does its work on the Store. */
class MyOrderApi {

    void register(ShopServer server) {
    }
}
