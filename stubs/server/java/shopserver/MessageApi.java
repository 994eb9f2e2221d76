package shopserver;

/** The calls of one area of the app (issue 15); each does its work on the Store. */
class MessageApi {

    void register(ShopServer server) {
    }
}
