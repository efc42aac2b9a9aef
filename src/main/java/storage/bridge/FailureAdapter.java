package storage.bridge;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Hands the task's failure to the TaskCallback that StorageHandler.a registers on the task.
 */
public final class FailureAdapter implements OnFailureListener {
    public final TaskCallback callback;

    public FailureAdapter(TaskCallback callback) { this.callback = callback; }

    @Override public void onFailure(Exception value) { callback.accept(value); }
}
