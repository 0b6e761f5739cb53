// Part of the stand-in server (see StubServer): the paths of the app's photo screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PhotoRoutes {
    static void register(StubServer s) {
        s.route("/user/photos", call -> photos(s, call.user));
        // Upload (field "image"): stores the file and adds it to the user's photos.
        s.route("/WGmq9Vu1s_lCuLgGgjWEEw==/8_4gb5yaBRWx_WdZ3-3D2ICSxIlKPvWnYEv7yxOsPjQ=", call -> {
            JsonArray list = photos(s, call.user);
            String name = call.user.get("userStringId").getAsString() + "_" + list.size() + "_" + call.fileName;
            s.files.put(name, call.file);
            JsonObject photo = new JsonObject();
            photo.addProperty("imageId", name);
            photo.addProperty("imageUrl", s.fileUrl(name));
            photo.addProperty("smallUrl", s.fileUrl(name));
            list.add(photo);
            return photo;
        });
    }

    private static JsonArray photos(StubServer s, JsonObject user) {
        JsonObject all = s.data.getAsJsonObject("photos");
        String id = user.get("userStringId").getAsString();
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        return all.getAsJsonArray(id);
    }
}
