package app.im;

/** Holds the signed-in IM account. */
public final class ImAccount {
    public static String id;
}
