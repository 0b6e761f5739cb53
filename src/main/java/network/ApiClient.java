/*
 * A static forwarder: post passes all four arguments straight to HttpClient.post.
 */
package network;

import com.woome.woodata.http.callback.HttpResponeListener;

/**
 * Another name of {@link HttpClient#post}.
 */
public final class ApiClient {
    public static void post(String path, Object request, Class<?> itemClass, HttpResponeListener listener) {
        HttpClient.post(path, request, itemClass, listener);
    }
}
