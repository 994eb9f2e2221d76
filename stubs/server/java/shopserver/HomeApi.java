package shopserver;

/** The calls of one area of the app (issue 6); each does its work on the Store. */
class HomeApi {

    void register(ShopServer server) {
    }
}
