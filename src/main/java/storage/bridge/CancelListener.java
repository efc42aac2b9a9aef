package storage.bridge;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.HashMap;

public final class CancelListener implements OnCanceledListener {
    public final StorageHandler handler;
    public final c6.g_2 result;

    public CancelListener(StorageHandler handler, c6.g_2 result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void onCanceled() {
        StorageHandler h = handler;
        c6.g_2 r = result;
        StoragePlugin p = h.plugin;
        // Once the plugin is destroyed no result is sent, so a late cancel is dropped.
        if (p.destroyed) return;
        HashMap<String, Object> results = h.buildResultMap(null, null);
        // Sends the result, then wakes threads waiting on the plugin lock, then destroys the
        // plugin.
        results.put("taskState", 4);
        HashMap<String, String> err = new HashMap<>();
        err.put("code", "canceled");
        err.put("message", "User cancelled the operation.");
        results.put("error", err);
        r.c(results);
        StoragePlugin plugin = h.plugin;
        synchronized (plugin.lock) { plugin.lock.notifyAll(); }
        h.plugin.destroy();
    }
}
