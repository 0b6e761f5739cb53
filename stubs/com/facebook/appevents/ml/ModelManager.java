// Stands in for the Facebook SDK's ModelManager: only its task handler, which receives a downloaded
// model file and runs a follow-up.
package com.facebook.appevents.ml;

import java.io.File;

public final class ModelManager {
    public static final class a_2 {
        public c5.b_2 g;
        public File f;
        public Runnable h;
    }
}
