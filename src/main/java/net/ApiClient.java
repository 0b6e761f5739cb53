package net;

import network.ApiService;
import network.HttpClient;

/**
 * Gives uploads the app's one {@link HttpClient}.
 */
public final class ApiClient {
    public final HttpClient http = ApiService.Holder.INSTANCE.client;

    public static final class Holder {
        public static final ApiClient INSTANCE = new ApiClient();
    }
}
