// Part of the stand-in server (see StubServer): the paths of the app's video screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class VideoRoutes {
    static void register(StubServer s) {
        // video pages (pageNum, pageSize) without the user's dislikes; hi: the user greeted the uploader
        s.route("/WGmq9Vu1s_lCuLgGgjWEEw==/drcrIb-dJagFaG6NGa6MbXsrwirB8qMlfugobm2W168=", call -> {
            JsonArray left = StubServer.filter(s.data.getAsJsonArray("videos"),
                    v -> !record(call, "disliked").contains(v.get("videoId")));
            int size = call.num("pageSize", 15), from = (call.num("pageNum", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, left.size()); i++) {
                JsonObject video = left.get(i).getAsJsonObject().deepCopy();
                JsonObject user = s.publicUser(s.user(video.remove("owner").getAsString()));
                user.addProperty("hi", record(call, "greeted").contains(user.get("userStringId")));
                video.add("user", user);
                page.add(video);
            }
            return page;
        });
        // dislike: not served to this user again
        s.route("/Ly0D7AyJy0_VTlpFThobSA==/0vKT0GGT0TMLCDlpPyaSEQ==", call -> {
            record(call, "disliked").add(call.body.get("videoId"));
            return call.body.get("videoId");
        });
        // info about a user
        s.route("/Ly0D7AyJy0_VTlpFThobSA==/OyRl9Z91LYpFhNea_LBbgQ==", call -> {
            JsonObject u = s.user(call.str("userStringId"));
            return u.get("nickname").getAsString() + ", " + u.get("age") + ", " + u.get("country").getAsString();
        });
        // say hi: 3 free; then code 2 (VIP needed) for a non-VIP, else 10 diamonds each (code 3: too few)
        s.route("/video/sayHi", call -> {
            JsonArray greeted = record(call, "greeted");
            JsonObject state = call.user.getAsJsonObject("state");
            int diamonds = state.get("diamonds").getAsInt();
            if (greeted.size() >= 3) {
                if (state.get("vip").getAsInt() != 1) {
                    throw new StubServer.ApiError(2, "Go VIP to say hi to more people");
                }
                if (diamonds < 10) {
                    throw new StubServer.ApiError(3, "Not enough diamonds to say hi");
                }
                state.addProperty("diamonds", diamonds - 10);
            }
            greeted.add(call.str("userStringId"));
            JsonObject out = new JsonObject();
            out.addProperty("userStringId", call.str("userStringId"));
            out.addProperty("freeLeft", Math.max(0, 3 - greeted.size()));
            return out;
        });
        // a page was watched: how many the user watched
        s.route("/video/watched", call -> {
            record(call, "watched").add(call.body.get("videoId"));
            return record(call, "watched").size();
        });
    }

    private static JsonArray record(StubServer.Call call, String name) {
        JsonObject state = call.user.getAsJsonObject("state");
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }
}
