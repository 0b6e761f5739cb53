// Part of the stand-in server (see StubServer): the paths of the app's home screens.
package server;

final class HomeRoutes {
    static void register(StubServer s) {
    }
}
