// Stand-in for a storage upload task (the storage service is not served): on the main thread it
// writes the bytes to a file under the storage folder in chunks, firing progress after each chunk,
// then success; an I/O error or a path outside the folder fails it. p changes its state: cancel
// or pause. Listener queues: b progress, c paused, e canceled, f success, g failure.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class w {
    public static final int IN_PROGRESS = 4, PAUSED = 16, FAILURE = 64, SUCCESS = 128, CANCELED = 256;
    static final int CHUNK = 32 * 1024;

    public final ListenerQueue<OnProgressListener> b = new ListenerQueue<>();
    public final ListenerQueue<OnPausedListener> c = new ListenerQueue<>();
    public final ListenerQueue<OnCanceledListener> e = new ListenerQueue<>();
    public final ListenerQueue<OnSuccessListener<? super v_2>> f = new ListenerQueue<>();
    public final ListenerQueue<OnFailureListener> g = new ListenerQueue<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final File root;
    private final File file;
    private final String path;
    private final byte[] bytes;
    private FileOutputStream out;
    private int written;
    private int state = IN_PROGRESS;

    w(File root, String path, byte[] bytes) {
        this.root = root;
        this.file = new File(root, path);
        this.path = path;
        this.bytes = bytes;
        main.post(this::step);
    }

    public boolean isCanceled() {
        return state == CANCELED;
    }

    private v_2 snapshot() {
        return new v_2(path, written, bytes.length);
    }

    private void step() {
        if (state != IN_PROGRESS) return;
        // The path is checked once, before the file is opened.
        if (out == null && !file.toPath().normalize().startsWith(root.toPath().normalize())) {
            fail(new StorageException(StorageException.ERROR_NOT_AUTHORIZED, "Not authorized to write " + path, null));
            return;
        }
        try {
            if (out == null) {
                file.getParentFile().mkdirs();
                out = new FileOutputStream(file);
            }
            final int n = Math.min(CHUNK, bytes.length - written);
            out.write(bytes, written, n);
            written += n;
            if (written == bytes.length) out.close();
        } catch (IOException failure) {
            fail(new StorageException(StorageException.ERROR_UNKNOWN, failure.getMessage(), failure));
            return;
        }
        b.fire(listener -> listener.onProgress(snapshot()));
        if (written < bytes.length) {
            main.post(this::step);
        } else {
            state = SUCCESS;
            f.fire(listener -> listener.onSuccess(snapshot()));
        }
    }

    private void fail(StorageException error) {
        close();
        state = FAILURE;
        g.fire(listener -> listener.onFailure(error));
    }

    private void close() {
        try {
            if (out != null) out.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Moves a running or paused task to the first of states it can take: CANCELED stops it and
     * removes the partial file, PAUSED stops it where it is. False when none applies.
     */
    public boolean p(int[] states, boolean userInitiated) {
        for (int to : states) {
            if (to == CANCELED && (state == IN_PROGRESS || state == PAUSED)) {
                close();
                file.delete();
                state = CANCELED;
                e.fire(OnCanceledListener::onCanceled);
                return true;
            }
            if (to == PAUSED && state == IN_PROGRESS) {
                state = PAUSED;
                c.fire(listener -> listener.onPaused(snapshot()));
                return true;
            }
        }
        return false;
    }
}
