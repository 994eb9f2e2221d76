package shopserver;

/** The calls of one area of the app (issue 8); each does its work on the Store. */
class ShopApi {

    void register(ShopServer server) {
    }
}
