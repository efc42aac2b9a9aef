/*
 * tasks is shared across threads, so every put and remove locks on it. destroyed is volatile so
 * that listeners on other threads see destroy at once and drop later events.
 */
package storage.bridge;

import android.util.SparseArray;

/**
 * One storage task's handle: listed in tasks under its id until destroy marks it destroyed.
 */
public final class TaskHandle {
    public static final SparseArray<TaskHandle> tasks = new SparseArray<>();
    public final int id;
    public final Object lock = new Object();
    public volatile boolean destroyed = false;

    public TaskHandle(int id) {
        this.id = id;
        synchronized (tasks) { tasks.put(id, this); }
    }

    public void destroy() {
        destroyed = true;
        synchronized (tasks) { tasks.remove(id); }
    }
}
