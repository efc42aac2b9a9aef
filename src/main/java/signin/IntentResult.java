/*
 * Holds the PendingIntent a type-20 record carries in its field 1.
 */
package signin;

import android.app.PendingIntent;

/**
 * Record type 20 of MultiTypeParcelCreator.
 */
public final class IntentResult {
    public final PendingIntent pendingIntent;

    public IntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
