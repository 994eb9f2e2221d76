package shopserver;

/** The calls of one area of the app (issue 7); each does its work on the Store. */
class SearchApi {

    void register(ShopServer server) {
    }
}
