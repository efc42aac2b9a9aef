/*
 * Runs one print job on the print executor and returns a map of outcome and errorCode. The outcome
 * is notStarted when the job is refused before submission, unknown when what happened after
 * staging or submitting can't be told, and printed on confirmed success. The task checks that a
 * printer is bound and ready, decodes the PNG bytes, stages the bitmap through the proxy, and
 * submits with a PrintCallback. It then blocks for up to 30 seconds on a latch that the callback
 * opens. The decoded bitmap is recycled on every exit after decoding.
 */
package printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PrintBitmapTask implements kotlin.jvm.functions.Function0 {
    public final byte[] png;
    public final boolean cut;

    public PrintBitmapTask(final SunmiPrinterPlugin plugin, final byte[] png, final boolean cut) {
        this.png = png;
        this.cut = cut;
    }

    @Override public Object invoke() {
        // Reads the shared field once, so a disconnect that clears it mid-job doesn't change this
        // run.
        final l5.d_2 printer = SunmiPrinterPlugin.printer;
        if (printer == null) {
            return SunmiPrinterPlugin.errorResult("notStarted", "notConnected");
        }
        Integer state = null;
        // A failed status read leaves state null, which statusName reports as notConnected.
        try { state = ((l5.b_2) printer).h(); } catch (final Exception ignored) {}
        final String status = SunmiPrinterPlugin.statusName(state);
        if (!status.equals("ready")) {
            // Any status other than ready aborts the job; e.g. code 4 maps to noPaper and returns
            // notStarted/noPaper, while unknown is renamed statusUnknown.
            return SunmiPrinterPlugin.errorResult("notStarted", status.equals("unknown") ? "statusUnknown" : status);
        }

        final Bitmap bitmap;
        try {
            // Undecodable or empty bytes give a null bitmap, handled below; an OutOfMemoryError
            // from a large image is reported the same way.
            bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        } catch (final OutOfMemoryError e) {
            return SunmiPrinterPlugin.errorResult("notStarted", "decodeFailed");
        }
        if (bitmap == null) return SunmiPrinterPlugin.errorResult("notStarted", "decodeFailed");
        try {
            // Set by the callback when the printer reports a failure.
            final AtomicBoolean failed = new AtomicBoolean(false);
            // Result code reported by the callback; stays null if none arrives.
            final AtomicReference<Integer> resultCode = new AtomicReference<>(null);
            // The callback counts this down on a failure report or when a result code arrives;
            // with a count of one, any later count-down has no effect.
            final CountDownLatch done = new CountDownLatch(1);

            final PrintCallback callback = new PrintCallback(failed, done, resultCode);
            final l5.b_2 proxy;
            try {
                proxy = (l5.b_2) printer;
                proxy.c();
            } catch (final Exception e) {
                return SunmiPrinterPlugin.errorResult("notStarted", "bufferFailed");
            }
            try {
                proxy.g(bitmap);
                proxy.f();
                if (cut) {
                    try {
                        proxy.b();
                    } catch (final Exception e) {
                        // Only a RemoteException aborts the job; other cut failures are ignored.
                        if (e instanceof RemoteException) {
                            // Rethrown to the outer catch, which rolls the job back.
                            throw e;
                        }
                    }
                }
            } catch (final Exception e) {
                // Roll back the half-staged buffer so nothing prints.
                try {
                    proxy.a();
                    proxy.d();
                    return SunmiPrinterPlugin.errorResult("notStarted", "bufferFailed");
                } catch (final Exception rollback) {
                    // If the rollback itself fails, the staged job's fate can't be told, so the
                    // outcome is unknown rather than notStarted.
                    return SunmiPrinterPlugin.errorResult("unknown", "rollbackFailed");
                }
            }
            try {
                proxy.e(callback);
            } catch (final Exception e) {
                // A failed submission is reported as unknown, not notStarted.
                return SunmiPrinterPlugin.errorResult("unknown", "commitFailed");
            }

            boolean settled = false;
            // An interrupt leaves settled false and is reported as a timeout.
            try { settled = done.await(30, TimeUnit.SECONDS); } catch (final InterruptedException ignored) {}
            final Integer code = resultCode.get();
            if (!settled) {
                // No callback within the timeout: the outcome is unknown.
                return SunmiPrinterPlugin.errorResult("unknown", "timeout");
            }
            // Success needs both a zero result code and no failure flag; e.g. a failure report
            // with no code gives callbackFailed, and code 7 gives printResult7.
            if (code != null && code == 0 && !failed.get()) {
                return SunmiPrinterPlugin.errorResult("printed", null);
            }
            return code != null
                    ? SunmiPrinterPlugin.errorResult("unknown", "printResult" + code)
                    : SunmiPrinterPlugin.errorResult("unknown", "callbackFailed");
        } finally {
            // Runs on every return after decoding, including the rollback and commit failures
            // above.
            bitmap.recycle();
        }
    }
}
