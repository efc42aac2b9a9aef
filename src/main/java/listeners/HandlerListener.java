package listeners;

import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.v_2;

import java.util.HashMap;

import storage.bridge.StorageHandler;
import storage.bridge.StoragePlugin;

/**
 * The paused listener: sends the paused event (taskState 0), then wakes the plugin lock.
 */
public final class HandlerListener implements OnPausedListener {
    public final StorageHandler handler;
    public final c6.g_2 result;
    public final int kind;

    public HandlerListener(StorageHandler handler, c6.g_2 result, int kind) {
        this.handler = handler;
        this.result = result;
        this.kind = kind;
    }

    @Override public void onPaused(v_2 snapshot) {
        final StoragePlugin plugin = handler.plugin;
        if (plugin.destroyed) return;
        final HashMap<String, Object> results = handler.buildResultMap(snapshot, null);
        results.put("taskState", 0);
        result.c(results);
        synchronized (plugin.lock) { plugin.lock.notifyAll(); }
    }
}
