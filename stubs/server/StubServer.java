// Stand-in for the app's server, which can't be had here: a small working HTTP server (JDK
// HttpServer + Gson) that serves every path the app calls from the data files in data/ beside it
// and does the real work (pages, filters, greetings, dislikes, uploads, sign-in with tokens it
// issues). The encoded paths the app gives are opaque route keys here, never decoded.
// Run: java ... server.StubServer [port]; tests start it in-process on a free port.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final class Call {
        public final JsonObject body;
        public final JsonObject user;
        public final byte[] file;
        public final String fileName;

        Call(JsonObject body, JsonObject user, byte[] file, String fileName) {
            this.body = body;
            this.user = user;
            this.file = file;
            this.fileName = fileName;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int num(String key, int fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        }
    }

    public static final Gson GSON = new Gson();
    public final JsonObject data = new JsonObject();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer() {
        this(new File(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    public StubServer(File dataDir) {
        File[] parts = dataDir.listFiles((d, name) -> name.endsWith(".json"));
        if (parts == null) {
            throw new IllegalStateException("no data in " + dataDir);
        }
        for (File part : parts) {
            try {
                JsonObject obj = JsonParser.parseString(
                        new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            files.put("placeholder.png", Files.readAllBytes(new File(dataDir.getParentFile(), "placeholder.png").toPath()));
        } catch (IOException ignored) {
        }
        // helper.VipChecker: the signed-in user's VIP status and expiry
        route("/user/vipStatus", call -> {
            JsonObject state = call.user.getAsJsonObject("state");
            JsonObject out = new JsonObject();
            out.add("vip", state.get("vip"));
            out.add("vipExpire", state.get("vipExpire"));
            return out;
        });
        LoginRoutes.register(this);
        MainRoutes.register(this);
        HomeRoutes.register(this);
        VideoRoutes.register(this);
        MineRoutes.register(this);
        MatchRoutes.register(this);
        PhotoRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void openRoute(String path, Route route) {
        openRoutes.put(path, route);
    }

    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public String issueToken(String userStringId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userStringId);
        return token;
    }

    public JsonObject user(String userStringId) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("userStringId").getAsString().equals(userStringId)) {
                return u;
            }
        }
        return null;
    }

    public JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("facebookToken");
        copy.remove("state");
        return copy;
    }

    public String fileUrl(String name) {
        return url() + "/files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] bytes = files.get(path.substring(7));
            if (bytes == null) {
                bytes = files.get("placeholder.png");
            }
            send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "image/png");
            return;
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        byte[] file = null;
        String fileName = null;
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            int head = text.indexOf(boundary);
            int start = text.indexOf("\r\n\r\n", head) + 4;
            int end = text.indexOf("\r\n" + boundary, start);
            String header = text.substring(head, start);
            int fn = header.indexOf("filename=\"");
            fileName = fn < 0 ? "upload" : header.substring(fn + 10, header.indexOf('"', fn + 10));
            file = text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        } else if (raw.length > 0) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        JsonObject reply = new JsonObject();
        Route open = openRoutes.get(path);
        Route route = open != null ? open : routes.get(path);
        String token = ex.getRequestHeaders().getFirst("accessToken");
        String userId = token == null ? null : tokens.get(token);
        try {
            if (route == null) {
                throw new ApiError(404, "no such path " + path);
            }
            if (open == null && userId == null) {
                throw new ApiError(1, "token error");
            }
            Object result;
            synchronized (this) {
                result = route.handle(new Call(body, userId == null ? null : user(userId), file, fileName));
            }
            reply.addProperty("code", 0);
            reply.addProperty("msg", "");
            reply.add("data", GSON.toJsonTree(result));
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
        }
        send(ex, 200, GSON.toJson(reply).replace("{base}", url()).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static JsonArray filter(JsonArray arr, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        System.out.println("stub server at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
