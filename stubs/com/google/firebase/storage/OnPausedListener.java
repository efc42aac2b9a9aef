// Stand-in for the storage service's paused listener.
package com.google.firebase.storage;

public interface OnPausedListener {
    void onPaused(v_2 snapshot);
}
