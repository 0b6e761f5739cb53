package s9;

/** Receives one value (a permission's answer). */
public interface e_2 {
    void accept(Object t);
}
