package shopserver;

/** The calls of one area of the app (issue 9); each does its work on the Store. */
class GoodsApi {

    void register(ShopServer server) {
    }
}
