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
        final TaskHandle handle = handler.handle;
        // Once the handle is destroyed no result is sent, so a late cancel is dropped.
        if (handle.destroyed) return;
        HashMap<String, Object> results = handler.buildResultMap(null, null);
        // Sends the result, then wakes threads waiting on the handle's lock, then destroys the
        // handle.
        results.put("taskState", 4);
        HashMap<String, String> err = new HashMap<>();
        err.put("code", "canceled");
        err.put("message", "User cancelled the operation.");
        results.put("error", err);
        result.c(results);
        synchronized (handle.lock) { handle.lock.notifyAll(); }
        handle.destroy();
    }
}
