/*
 * Handles the printer method channel by wrapping each call as a task and running it on one of two
 * single-thread executors; the reply comes from the task's result. Bind and print tasks share
 * printExecutor, so they run one at a time in submission order. Status queries use statusExecutor,
 * so they can answer while a print waits up to 30 seconds. The printer and readyLatch fields are
 * written by PrinterServiceConnection and read on executor threads, and volatile makes those
 * writes visible across threads.
 */
package printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b6.j_2;

import c6.n_2;
import c6.o;

import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import actions.PluginAction;
import runners.InvokeRunnable;

public final class SunmiPrinterPlugin implements y5.b_2, o {
    private static final String CHANNEL = "vn.bepnha.station/printer";
    public static final Object lock = new Object();
    public static volatile l5.d_2 printer = null;
    public static volatile CountDownLatch readyLatch = new CountDownLatch(1);
    public static volatile Context appContext = null;
    public static volatile boolean attached = false;
    public static final ExecutorService printExecutor =
            Executors.newSingleThreadExecutor(new PrinterThreadFactory(0));
    public static final ExecutorService statusExecutor =
            Executors.newSingleThreadExecutor(new PrinterThreadFactory(1));
    public static final PrinterServiceConnection connection = new PrinterServiceConnection();

    public a5.g_2 channel;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void dispatch(final SunmiPrinterPlugin plugin, final j_2 result, Object fallback,
                                Executor executor, final kotlin.jvm.functions.Function0 task, final int defaults) {
        // Bit 2 drops the fallback result; bit 4 selects the print executor.
        if ((defaults & 2) != 0) {
            fallback = null;
        }
        if ((defaults & 4) != 0) {
            executor = printExecutor;
        }
        try {
            // A rejected task, such as one submitted after shutdown, is answered at once: with the
            // fallback if one remains, otherwise with a plugin_error reply.
            executor.execute(new InvokeRunnable(task, plugin, result, 18));
        } catch (final RejectedExecutionException e) {
            if (fallback != null) {
                result.c(fallback);
            } else {
                result.b("plugin_error", "executor", null);
            }
        }
    }

    /**
     * Used for every reply, success included, which is outcome printed with a null errorCode.
     */
    public static Map<String, Object> errorResult(final String outcome, final String errorCode) {
        return MapsKt.mapOf(
                new kotlin.Pair("outcome", outcome),
                new kotlin.Pair("errorCode", errorCode)
        );
    }

    /**
     * Maps a status code to a name: 1 is ready, 4 noPaper, 5 overheat and 6 coverOpen; null, 3 and
     * 505 are notConnected, and any other code is unknown, e.g. 2.
     */
    public static String statusName(final Integer code) {
        if (code == null || code != 1) {
            if (code != null && code == 4) {
                return "noPaper";
            } else if (code != null && code == 5) {
                return "overheat";
            } else if (code != null && code == 6) {
                return "coverOpen";
            } else if (code != null && code != 3 && code != 505) {
                return "unknown";
            }
            return "notConnected";
        }
        return "ready";
    }

    @Override public void onAttachedToEngine(final y5.a_2 binding) {
        appContext = binding.a;
        channel = new a5.g_2(binding.c, CHANNEL);
        channel.P(this);
    }

    @Override public void onDetachedFromEngine(final y5.a_2 binding) {
        if (channel != null) channel.P(null);
        channel = null;
    }

    @Override public void y(final n_2 call, final j_2 result) {
        switch (call.a) {
            case "bind":
                // Flags 6 set both bits: there is no fallback reply, and the print executor
                // replaces the null executor argument.
                dispatch(this, result, null, null, new PluginAction(this, 11), 6);
                break;
            case "printBitmap":
                final byte[] png = (byte[]) call.a("png");
                final Boolean cutOpt = (Boolean) call.a("cut");
                // cut defaults to true when the argument is absent.
                final boolean cut = cutOpt != null ? cutOpt : true;
                // A missing image is answered directly without queuing a task.
                if (png == null) { result.c(errorResult("notStarted", "badArgs")); break; }
                // Flags 4 select the print executor and keep the executorRejected map as the reply
                // if the queue refuses the job.
                dispatch(this, result, errorResult("notStarted", "executorRejected"),
                        null, new PrintBitmapTask(this, png, cut), 4);
                break;
            case "status":
                // Flags 2 drop the already null fallback; the status executor is passed
                // explicitly, so queries don't wait behind prints.
                dispatch(this, result, null, statusExecutor, new PluginAction(this, 12), 2);
                break;
            default:
                result.a();
                break;
        }
    }
}
