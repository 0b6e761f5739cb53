/*
 * Sends POST requests and single-file multipart uploads on a cached thread pool, then unwraps the
 * server's JSON envelope. post and upload each build a body and hand it to send, which opens the
 * connection, adds the access token and streams the bytes; they then pass the reply text to parse,
 * which throws for a non-zero code. Results and failures are posted back to the main looper
 * through main; only post also calls onStart, on the caller's thread, and onFinished after either
 * outcome.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltetia.blisslive.BlissApp;
import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.login.BaseLoginViewModel;
import com.woome.woodata.http.callback.HttpResponeListener;
import com.woome.woodata.http.callback.UpFileListener;
import com.woome.woodata.http.parser.BaseReParseException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.ErrorHandler;

/**
 * The app's one HTTP client. A request goes as JSON to the base URL plus its path on a background
 * thread; the reply is {"code":0,"msg":"","data":…}. Data that is an array comes back as a List of
 * the item class, an object as one item. Every listener call runs on the main thread.
 */
public final class HttpClient {
    public static final String SERVER_PROPERTY = "blisslive.server";
    public static final Gson GSON = new Gson();
    /**
     * Creates threads on demand and reuses idle ones, so concurrent requests do not queue behind
     * one another.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static String baseUrl() {
        // A system property, when set, overrides the resource URL; the tests point the app at a
        // local server this way.
        String url = System.getProperty(SERVER_PROPERTY);
        if (url != null) {
            return url;
        }
        Context context = BlissApp.context;
        return context.getString(R.string.server_url);
    }

    public static void post(String path, Object request, Class<?> itemClass, HttpResponeListener listener) {
        // Runs before serialisation and on the calling thread, not via main.
        listener.onStart(path);
        String body = GSON.toJson(request);
        IO.execute(() -> {
            try {
                String reply = send(path, "application/json; charset=utf-8",
                        body.getBytes(StandardCharsets.UTF_8), null);
                Object data = parse(reply, itemClass);
                main(() -> {
                    listener.onSuccess(path, data);
                    listener.onFinished();
                });
            } catch (Exception e) {
                main(() -> {
                    // Every exception, whether from the network, the HTTP status or the envelope
                    // code, is turned into an int code by ErrorHandler.
                    listener.onFailure(path, ErrorHandler.handleError(e), e);
                    listener.onFinished();
                });
            }
        });
    }

    public <T> void upload(String path, String field, File file, Class<T> itemClass, UpFileListener<T> listener) {
        IO.execute(() -> {
            try {
                String boundary = "----blisslive" + System.nanoTime();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The whole file is read into memory and wrapped in one form-data part named by
                // field; the boundary comes from System.nanoTime, so it differs between calls.
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.write(Files.readAllBytes(file.toPath()));
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                byte[] bytes = out.toByteArray();
                String reply = send(path, "multipart/form-data; boundary=" + boundary, bytes,
                        (sent) -> main(() -> listener.onProgressUpdate(bytes.length, sent, sent * 100 / bytes.length)));
                @SuppressWarnings("unchecked")
                T data = (T) parse(reply, itemClass);
                main(() -> listener.onSuccess(path, data));
            } catch (Exception e) {
                // Unlike post, no onStart or onFinished is called for uploads.
                main(() -> listener.onFailure(path, ErrorHandler.handleError(e), e));
            }
        });
    }

    private static void main(Runnable task) {
        // Posts to the main looper's queue, so listener calls run in the order they were posted.
        new Handler(Looper.getMainLooper()).post(task);
    }

    private interface Progress {
        void sent(long bytes);
    }

    private static String send(String path, String type, byte[] body, Progress progress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("Content-Type", type);
            String token = BaseLoginViewModel.getAccessToken();
            if (token != null) {
                connection.setRequestProperty("accessToken", token);
            }
            // Fixed-length streaming sends the body as it is written instead of buffering it all,
            // which is what makes progress follow the real upload.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream os = connection.getOutputStream()) {
                // Writes in 8192-byte chunks; a 20000-byte body goes out as 8192, 8192 and 3616
                // bytes, reporting 8192, 16384 and 20000.
                for (int off = 0; off < body.length; off += 8192) {
                    int len = Math.min(8192, body.length - off);
                    os.write(body, off, len);
                    if (progress != null) {
                        progress.sent(off + len);
                    }
                }
            }
            int status = connection.getResponseCode();
            // Any status but 200 fails, including other 2xx codes, before the body is read.
            if (status != 200) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after success and failure alike.
            connection.disconnect();
        }
    }

    static Object parse(String reply, Class<?> itemClass) throws BaseReParseException {
        JsonObject envelope = JsonParser.parseString(reply).getAsJsonObject();
        int code = envelope.get("code").getAsInt();
        // A non-zero code throws with the server's msg, or with an empty message when msg is
        // missing or null.
        if (code != 0) {
            JsonElement msg = envelope.get("msg");
            throw new BaseReParseException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        JsonElement data = envelope.get("data");
        // A success with no data yields null to the listener.
        if (data == null || data.isJsonNull()) {
            return null;
        }
        // An array becomes a List with each element parsed as itemClass; anything else is parsed
        // as one itemClass.
        if (data.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) data) {
                list.add(GSON.fromJson(item, itemClass));
            }
            return list;
        }
        return GSON.fromJson(data, itemClass);
    }
}
