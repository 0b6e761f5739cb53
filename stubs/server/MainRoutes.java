// Part of the stand-in server (see StubServer): the paths of the app's main screens.
package server;

final class MainRoutes {
    static void register(StubServer s) {
    }
}
