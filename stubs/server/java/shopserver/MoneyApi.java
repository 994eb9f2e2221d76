package shopserver;

/** The calls of one area of the app (issue 5); each does its work on the Store. */
class MoneyApi {

    void register(ShopServer server) {
    }
}
