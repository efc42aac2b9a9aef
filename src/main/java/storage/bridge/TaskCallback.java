/*
 * Sends one upload outcome as a result map. The handler builds the map from a snapshot, or from
 * the exception when kind is 1, and taskState is added before the map goes to result.c. Progress
 * leaves the handle alive; success and failure end it, which releases threads waiting on the lock.
 */
package storage.bridge;

import com.google.firebase.storage.v_2;

import java.util.HashMap;

/**
 * kind 0 sends the success event, 1 the failure event, 2 a progress (running) event; success and
 * failure then wake the lock and destroy the handle. Nothing is sent once the handle is destroyed.
 */
public final class TaskCallback {
    public final int kind;
    public final StorageHandler handler;
    public final c6.g_2 result;

    public TaskCallback(int kind, StorageHandler handler, c6.g_2 result) {
        this.kind = kind;
        this.handler = handler;
        this.result = result;
    }

    public void accept(Object value) {
        final TaskHandle handle = handler.handle;
        if (handle.destroyed) return;
        final HashMap<String, Object> results = kind == 1
                ? handler.buildResultMap(null, (Exception) value)
                : handler.buildResultMap((v_2) value, null);
        // taskState: 0 paused, 1 running, 2 success, 3 error, 4 canceled.
        results.put("taskState", kind == 0 ? 2 : kind == 1 ? 3 : 1);
        result.c(results);
        if (kind == 2) return;
        // notifyAll must run while holding the same lock, or it throws
        // IllegalMonitorStateException.
        synchronized (handle.lock) { handle.lock.notifyAll(); }
        handle.destroy();
    }
}
