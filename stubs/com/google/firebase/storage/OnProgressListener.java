// Stand-in for the storage service's progress listener.
package com.google.firebase.storage;

public interface OnProgressListener {
    void onProgress(v_2 snapshot);
}
