package storage.bridge;

import com.google.firebase.storage.v_2;
import com.google.firebase.storage.w;

import java.util.HashMap;

import errors.ErrorMapper;
import listeners.PausedListener;
import listeners.ProgressListener;
import util.SnapshotConverter;

/**
 * a(arguments, result) attaches success, failure, progress, cancel and paused listeners to one
 * storage task, and all of them reply through the same result. b(arguments) tears this down: it
 * cancels the task if it is still running, destroys the handle, and removes the taskId entries
 * from StorageRegistry. buildResultMap builds the common payload that the listeners send.
 */
public final class StorageHandler implements c6.h_2 {
    public final TaskHandle handle;
    public final com.google.firebase.storage.e_2 storage;
    public final String taskId;
    public final w task;

    public StorageHandler(
            TaskHandle handle,
            com.google.firebase.storage.e_2 storage,
            Object task,
            String taskId) {
        this.handle = handle;
        // storage and task fail here with a NullPointerException naming the argument; handle and
        // taskId are not checked.
        this.storage = java.util.Objects.requireNonNull(storage, "storage");
        this.taskId = taskId;
        this.task = (w) java.util.Objects.requireNonNull(task, "task");
    }

    @Override
    public void a(Object arguments, c6.g_2 result) {
        // Success, failure and progress all go through TaskCallback and are told apart by its
        // first argument, 0, 1 or 2.
        task.f.a(null, null, new SuccessAdapter(new TaskCallback(0, this, result)));

        task.g.a(null, null, new FailureAdapter(new TaskCallback(1, this, result)));

        task.b.a(null, null, new ProgressListener(new TaskCallback(2, this, result), 1));

        task.e.a(null, null, new CancelListener(this, result));

        task.c.a(null, null, new PausedListener(this, result, 1));
    }

    @Override
    public void b(Object arguments) {
        if (!task.isCanceled()) {
            // Request cancellation of the underlying storage task.
            task.p(new int[] {256, 32}, true);
        }
        // CancelListener may already have destroyed the handle, so this check keeps it from being
        // destroyed twice.
        if (!handle.destroyed) {
            handle.destroy();
        }
        // Dropping the registry entries by taskId means later lookups for this task find no
        // channel or handler.
        final c6.i_2 channel = StorageRegistry.channels.get(taskId);
        if (channel != null) {
            channel.a(null);
            StorageRegistry.channels.remove(taskId);
        }
        if (StorageRegistry.handlers.get(taskId) != null) {
            StorageRegistry.handlers.remove(taskId);
        }
    }

    public HashMap<String, Object> buildResultMap(v_2 snapshot, Exception e) {
        final HashMap<String, Object> results = new HashMap<>();

        final e3.h_2 app = storage.a;
        app.a();
        results.put("appName", app.b);

        // With neither a snapshot nor an exception the map holds only appName; CancelListener
        // calls it that way and adds its own error.
        if (snapshot != null) {
            results.put("snapshot", SnapshotConverter.snapshotToMap(snapshot));
        }

        if (e != null) {
            final StorageError error = ErrorMapper.toStorageError(e);
            final HashMap<String, Object> errorMap = new HashMap<>();
            errorMap.put("code", error.code);
            // A null message becomes an empty string, so the error map always carries both code
            // and message.
            errorMap.put("message", error.message == null ? "" : error.message);
            results.put("error", errorMap);
        }

        return results;
    }
}
