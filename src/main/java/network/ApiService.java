package network;

/**
 * Holds the app's {@link HttpClient}.
 */
public final class ApiService {
    public final HttpClient client = new HttpClient();

    public static final class Holder {
        public static final ApiService INSTANCE = new ApiService();
    }
}
