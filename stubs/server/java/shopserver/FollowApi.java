package shopserver;

/** The calls of one area of the app (issue 12); each does its work on the Store. */
class FollowApi {

    void register(ShopServer server) {
    }
}
