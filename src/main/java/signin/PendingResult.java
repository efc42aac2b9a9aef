/*
 * Holds the PendingIntent a type-27 record carries; the holder itself puts no check on null.
 */
package signin;

import android.app.PendingIntent;

/**
 * Record type 27 of MultiTypeParcelCreator.
 */
public final class PendingResult {
    public final PendingIntent pendingIntent;

    public PendingResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
