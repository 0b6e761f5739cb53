// Part of the stand-in server (see StubServer): the main screen's paths (match permission, match
// list, register guide, pay list, reminder, retention), computed from data/main.json and the users.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MainRoutes {
    static void register(StubServer s) {
        // Matching is open to users of the countries main.json lists.
        s.route("/main/matchPermission", call -> main(s).getAsJsonArray("matchCountries").contains(call.user.get("country")));
        s.route("/main/matchList", call -> others(s, call.user));
        s.route("/main/guide", call -> {
            JsonArray online = others(s, call.user);
            JsonArray users = new JsonArray();
            for (int i = 0; i < online.size() && i < main(s).get("guideUsers").getAsInt(); i++) {
                users.add(online.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("title", main(s).get("guideTitle"));
            out.addProperty("content", String.format(main(s).get("guideContent").getAsString(), online.size()));
            out.add("users", users);
            return out;
        });
        s.route("/main/payList", call -> main(s).get("payList"));
        // A reminder when the user's diamonds run below main.json's threshold.
        s.route("/main/reminder", call -> {
            int diamonds = call.user.getAsJsonObject("state").get("diamonds").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("remind", diamonds < main(s).get("reminderBelow").getAsInt());
            out.addProperty("content", String.format(main(s).get("reminderText").getAsString(), diamonds));
            return out;
        });
        // Offers the first other online user; with nobody online there is nothing to offer.
        s.route("/main/retention", call -> {
            JsonArray online = others(s, call.user);
            if (online.size() == 0) {
                throw new StubServer.ApiError(2, "nobody online");
            }
            JsonObject user = online.get(0).getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("retentionText", String.format(main(s).get("retentionText").getAsString(), user.get("nickname").getAsString()));
            out.add("userDetail", user);
            return out;
        });
    }

    private static JsonObject main(StubServer s) {
        return s.data.getAsJsonObject("main");
    }

    private static JsonArray others(StubServer s, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("online").getAsBoolean() && !e.equals(me)) {
                out.add(s.publicUser(e.getAsJsonObject()));
            }
        }
        return out;
    }
}
