// Part of the stand-in server (see StubServer): the paths of the app's photo screens.
package server;

final class PhotoRoutes {
    static void register(StubServer s) {
    }
}
