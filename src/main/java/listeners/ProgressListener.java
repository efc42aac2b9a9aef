/*
 * Passes each progress snapshot untouched to a TaskCallback. The callback chooses the taskState
 * and drops the snapshot once its handle is destroyed.
 */
package listeners;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.v_2;

import storage.bridge.TaskCallback;

/**
 * The progress listener: hands each snapshot to its callback.
 */
public final class ProgressListener implements OnProgressListener {
    public final TaskCallback callback;
    public final int kind;

    public ProgressListener(TaskCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override public void onProgress(v_2 snapshot) {
        callback.accept(snapshot);
    }
}
