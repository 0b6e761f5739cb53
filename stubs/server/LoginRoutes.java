// Part of the stand-in server (see StubServer): the paths of the app's login screens.
package server;

final class LoginRoutes {
    static void register(StubServer s) {
    }
}
