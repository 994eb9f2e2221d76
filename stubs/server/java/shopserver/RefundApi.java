package shopserver;

/** The calls of one area of the app (issue 14); each does its work on the Store. */
class RefundApi {

    void register(ShopServer server) {
    }
}
