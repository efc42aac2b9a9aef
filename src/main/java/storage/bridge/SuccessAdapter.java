package storage.bridge;

/**
 * Holds only the TaskCallback that StorageHandler.a registers on the task.
 */
public final class SuccessAdapter {
    public final TaskCallback callback;

    public SuccessAdapter(TaskCallback callback) { this.callback = callback; }
}
