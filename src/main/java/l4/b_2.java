package l4;

import java.io.File;

/** Receives a downloaded file. */
public interface b_2 {
    void a(File file);
}
