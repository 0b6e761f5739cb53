package network;

/**
 * Holds the app's {@link HttpClient}.
 */
public final class ApiManager {
    public final HttpClient client = ApiService.Holder.INSTANCE.client;

    public static final class Holder {
        public static final ApiManager INSTANCE = new ApiManager();
    }
}
