package storage.bridge;

/**
 * Holds only the TaskCallback that StorageHandler.a registers on the task.
 */
public final class FailureAdapter {
    public final TaskCallback callback;

    public FailureAdapter(TaskCallback callback) { this.callback = callback; }
}
