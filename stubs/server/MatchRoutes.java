// Part of the stand-in server (see StubServer): the paths of the app's match screens.
package server;

final class MatchRoutes {
    static void register(StubServer s) {
    }
}
