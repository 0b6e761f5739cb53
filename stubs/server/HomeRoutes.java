// Part of the stand-in server (see StubServer): the paths of the app's home screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeRoutes {
    static void register(StubServer s) {
        // IndexViewModel.loadCountries: the countries, labelled in the asked language (else English)
        s.route("/ZWxq5y2wpxJ9o-oFs-kiwg==/Tj7FEJbnMMu8LHITUU25fVgUYpv9WK_9qf-u0LA-zag=", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("countries")) {
                JsonObject country = e.getAsJsonObject().deepCopy();
                JsonObject labels = country.remove("label").getAsJsonObject();
                country.add("label", labels.has(call.str("lang")) ? labels.get(call.str("lang")) : labels.get("en"));
                out.add(country);
            }
            return out;
        });
        // HomeFragment: the other users of a country (countryCode), or of all countries for ""
        s.route("/home/hotUsers", call -> {
            String country = call.str("country");
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.filter(s.data.getAsJsonArray("users"), u -> u != call.user
                    && (country.isEmpty() || country.equals(u.get("countryCode").getAsString())))) {
                out.add(s.publicUser(e.getAsJsonObject()));
            }
            return out;
        });
        // VideoPlayActivity: a user's videos (video.json, by "owner"), each with its uploader
        s.route("/home/userVideos", call -> {
            JsonObject user = s.publicUser(s.user(call.str("userStringId")));
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.filter(s.data.getAsJsonArray("videos"),
                    v -> v.get("owner").getAsString().equals(call.str("userStringId")))) {
                JsonObject video = e.getAsJsonObject().deepCopy();
                video.remove("owner");
                video.add("user", user);
                out.add(video);
            }
            return out;
        });
    }
}
