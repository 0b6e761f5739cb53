// Part of the stand-in server (see StubServer): the paths of the app's mine screens.
package server;

final class MineRoutes {
    static void register(StubServer s) {
    }
}
