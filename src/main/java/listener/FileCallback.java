package listener;

import java.io.File;

/** Receives a downloaded file. */
public interface FileCallback {
    void onDownloaded(File file);
}
