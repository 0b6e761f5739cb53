package app.im;

/** Holds the signed-in IM account (shrunk name kept; moved out of kotlin.jvm.internal). */
public final class f_2 {
    public static String g;
}
