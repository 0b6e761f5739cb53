// Part of the stand-in server (see StubServer): the paths of the app's login screens: Facebook
// sign-in, registering, the IM login check, completing the profile and the avatar upload.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LoginRoutes {
    static void register(StubServer s) {
        // IM token -> IM account, for the IM logins this server issued
        Map<String, String> im = new ConcurrentHashMap<>();
        // A known user's Facebook token signs that user in
        s.openRoute("/login/facebook", call -> {
            for (JsonElement e : s.data.getAsJsonArray("users")) {
                JsonElement fb = e.getAsJsonObject().get("facebookToken");
                if (fb != null && fb.getAsString().equals(call.str("token"))) {
                    return login(s, im, e.getAsJsonObject());
                }
            }
            throw new StubServer.ApiError(2, "unknown Facebook account");
        });
        // Creates a user (from the newUser template) with the gender given and signs it in
        s.openRoute("/login/register", call -> {
            long id = 0;
            for (JsonElement e : s.data.getAsJsonArray("users")) {
                id = Math.max(id, e.getAsJsonObject().get("userId").getAsLong());
            }
            JsonObject u = s.data.getAsJsonObject("newUser").deepCopy();
            u.addProperty("userId", ++id);
            u.addProperty("userStringId", "u" + id);
            u.addProperty("imId", "imu" + id);
            u.addProperty("gender", call.str("gender"));
            s.data.getAsJsonArray("users").add(u);
            return login(s, im, u);
        });
        s.openRoute("/im/login", call -> {
            String account = im.get(String.valueOf(call.str("token")));
            if (account == null || !account.equals(call.str("account"))) {
                throw new StubServer.ApiError(302, "wrong IM account or token");
            }
            return null;
        });
        s.route("/login/complete", call -> {
            call.user.addProperty("gender", call.str("gender"));
            call.user.getAsJsonObject("state").addProperty("dataComplete", true);
            return null;
        });
        s.route("/login/avatar", call -> {
            String name = call.user.get("userStringId").getAsString() + "_" + call.fileName;
            s.files.put(name, call.file);
            call.user.addProperty("smallIcon", s.fileUrl(name));
            call.user.getAsJsonObject("state").addProperty("needAvatar", false);
            JsonObject out = new JsonObject();
            out.add("smallIcon", call.user.get("smallIcon"));
            return out;
        });
    }

    private static JsonObject login(StubServer s, Map<String, String> im, JsonObject u) {
        String imToken = UUID.randomUUID().toString();
        im.put(imToken, u.get("imId").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", s.issueToken(u.get("userStringId").getAsString()));
        out.addProperty("imAccessToken", imToken);
        out.add("user", s.publicUser(u));
        out.add("dataComplete", u.getAsJsonObject("state").get("dataComplete"));
        out.addProperty("hasPw", false);
        return out;
    }
}
