// Part of the stand-in server (see StubServer): the paths of the app's mine screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineRoutes {
    static void register(StubServer s) {
        // the signed-in user's own figures, from the user's state
        s.route("/user/diamond", call -> state(call, "diamonds", "stone"));
        s.route("/user/needAvatar", call -> state(call, "needAvatar", "showUploadAvatar"));
        s.route("/user/level", call -> {
            JsonObject out = state(call, "level", "level");
            out.addProperty("levelSmallIcon", s.fileUrl("level" + out.get("level") + ".png"));
            return out;
        });
        s.route("/user/followCount", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("friendNumber", follows(s, call.user, 0).size());
            out.addProperty("followedNumber", follows(s, call.user, 1).size());
            out.addProperty("fansNumber", follows(s, call.user, 2).size());
            return out;
        });
        // body {type}: 0 friends, 1 following, 2 fans
        s.route("/follow/list", call -> follows(s, call.user, call.num("type", 0)));
        s.route("/msg/system", call -> s.data.get("systemMessages"));
    }

    private static JsonObject state(StubServer.Call call, String key, String name) {
        JsonObject out = new JsonObject();
        out.add(name, call.user.getAsJsonObject("state").get(key));
        return out;
    }

    private static JsonArray follows(StubServer s, JsonObject me, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            boolean mine = follows(s, me, e), theirs = follows(s, e, me);
            if (type == 0 ? mine && theirs : type == 1 ? mine : theirs) {
                out.add(s.publicUser(e.getAsJsonObject()));
            }
        }
        return out;
    }

    private static boolean follows(StubServer s, JsonElement from, JsonElement to) {
        JsonArray pair = new JsonArray();
        pair.add(from.getAsJsonObject().get("userStringId"));
        pair.add(to.getAsJsonObject().get("userStringId"));
        return s.data.getAsJsonArray("followPairs").contains(pair);
    }
}
