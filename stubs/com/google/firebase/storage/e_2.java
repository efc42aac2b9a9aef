// Stand-in for the cloud storage service (not served): a is its app; uploads land as files under
// root, a folder on this machine.
package com.google.firebase.storage;

import java.io.File;

public final class e_2 {
    public final e3.h_2 a;
    public final File root;

    public e_2(e3.h_2 a, File root) {
        this.a = a;
        this.root = root;
    }

    /** Starts uploading bytes to path; the task runs on the main thread. */
    public w upload(String path, byte[] bytes) {
        return new w(root, path, bytes);
    }
}
