/*
 * Reports a paused upload as a result map and then wakes every thread waiting on the handle's
 * lock. It reads the handle from the handler at each call and does nothing once that handle is
 * destroyed, so no paused event follows a success or a failure.
 */
package listeners;

import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.v_2;

import java.util.HashMap;

import storage.bridge.StorageHandler;
import storage.bridge.TaskHandle;

/**
 * The paused listener: sends the paused event (taskState 0), then wakes the handle's lock.
 */
public final class PausedListener implements OnPausedListener {
    public final StorageHandler handler;
    public final c6.g_2 result;
    public final int kind;

    public PausedListener(StorageHandler handler, c6.g_2 result, int kind) {
        this.handler = handler;
        this.result = result;
        this.kind = kind;
    }

    @Override public void onPaused(v_2 snapshot) {
        final TaskHandle handle = handler.handle;
        if (handle.destroyed) return;
        final HashMap<String, Object> results = handler.buildResultMap(snapshot, null);
        results.put("taskState", 0);
        result.c(results);
        synchronized (handle.lock) { handle.lock.notifyAll(); }
    }
}
