// Stand-in for a storage task's listener queue: a adds a listener, which runs on the main thread
// each time the task fires this queue's event.
package com.google.firebase.storage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ListenerQueue<L> {
    private final ArrayList<L> listeners = new ArrayList<>();

    /** Every caller here passes no activity and no executor: the listener runs on the main thread. */
    public void a(Activity activity, Executor executor, L listener) {
        // Activity and executor are ignored here, unlike Firebase Storage, which honours both.
        listeners.add(listener);
    }

    void fire(Consumer<L> event) {
        for (L listener : new ArrayList<>(listeners)) event.accept(listener);
    }
}
