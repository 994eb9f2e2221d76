package shopserver;

/** The calls of one area of the app (issue 4); each does its work on the Store. */
class AccountApi {

    void register(ShopServer server) {
    }
}
