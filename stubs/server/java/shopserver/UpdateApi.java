package shopserver;

/** The calls of one area of the app (issue 16); each does its work on the Store. */
class UpdateApi {

    void register(ShopServer server) {
    }
}
