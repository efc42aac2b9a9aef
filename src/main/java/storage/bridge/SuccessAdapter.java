package storage.bridge;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hands the task's success snapshot to the TaskCallback that StorageHandler.a registers on the task.
 */
public final class SuccessAdapter implements OnSuccessListener<Object> {
    public final TaskCallback callback;

    public SuccessAdapter(TaskCallback callback) { this.callback = callback; }

    @Override public void onSuccess(Object value) { callback.accept(value); }
}
