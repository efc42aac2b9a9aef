/*
 * Serves one method on its channel. Each putData call starts an upload, gives it a numeric id,
 * wraps it in a StorageHandler with a new TaskHandle, and opens a per-task event channel whose
 * name goes back to the caller. onAttachedToEngine must run before any call, since it sets the
 * binding, storage and channel that y relies on.
 */
package storage.bridge;

import java.io.File;
import java.util.HashMap;

import b6.j_2;
import c6.n_2;
import c6.o;

/**
 * The storage plugin: putData starts an upload of data to path and answers the name of the task's
 * event channel; channels and handlers hold each live task's by its id.
 */
public final class StorageRegistry implements y5.b_2, o {
    private static final String CHANNEL = "vn.bepnha.station/storage";
    public static final HashMap<String, c6.i_2> channels = new HashMap<>();
    public static final HashMap<String, StorageHandler> handlers = new HashMap<>();
    private static int lastTaskId = 0;

    public a5.g_2 channel;
    public y5.a_2 binding;
    public com.google.firebase.storage.e_2 storage;

    @Override public void onAttachedToEngine(final y5.a_2 binding) {
        this.binding = binding;
        storage = new com.google.firebase.storage.e_2(new e3.h_2("[DEFAULT]"), new File(binding.a.getFilesDir(), "storage"));
        channel = new a5.g_2(binding.c, CHANNEL);
        channel.P(this);
    }

    @Override public void onDetachedFromEngine(final y5.a_2 binding) {
        if (channel != null) channel.P(null);
        channel = null;
    }

    @Override public void y(final n_2 call, final j_2 result) {
        if (!"putData".equals(call.a)) {
            result.a();
            return;
        }
        // Ids start at 1 and are shared by every instance because the counter is static: the first
        // two uploads get task channels ending in /task/1 and /task/2.
        final int id = ++lastTaskId;
        final String taskId = String.valueOf(id);
        final Object task = storage.upload((String) call.a("path"), (byte[]) call.a("data"));
        final StorageHandler handler = new StorageHandler(new TaskHandle(id), storage, task, taskId);
        final c6.i_2 events = new c6.i_2(binding.c, CHANNEL + "/task/" + taskId);
        events.a(handler);
        channels.put(taskId, events);
        handlers.put(taskId, handler);
        // The handler is given to events.a and stored in both maps before the channel name is
        // returned, so a caller that listens at once finds the task registered.
        result.c(events.name);
    }
}
