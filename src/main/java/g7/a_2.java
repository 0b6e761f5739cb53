package g7;

/** A permission's answer: its name and whether it was granted. */
public final class a_2 {
    public final String a;
    public final boolean b;

    public a_2(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
