// Part of the stand-in server (see StubServer): the paths of the app's match screens.
package server;

import com.google.gson.JsonObject;

final class MatchRoutes {
    static void register(StubServer s) {
        JsonObject match = s.data.getAsJsonObject("match");
        // Whether the user's diamonds cover the match price
        s.route("/match/diamondEnough", call -> {
            int price = match.get("price").getAsInt();
            int stone = call.user.getAsJsonObject("state").get("diamonds").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("enough", stone >= price);
            out.addProperty("stone", stone);
            out.addProperty("price", price);
            return out;
        });
        s.route("/match/options", call -> match.get("options"));
        // One array of gifts a banner page
        s.route("/gift/list", call -> match.get("giftGroups"));
    }
}
