// Part of the stand-in server (see StubServer): the paths of the app's video screens.
package server;

final class VideoRoutes {
    static void register(StubServer s) {
    }
}
