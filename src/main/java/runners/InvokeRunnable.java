/*
 * task.invoke runs synchronously, so a long task such as PluginAction's five-second bind wait
 * holds this thread, not the main one. The value is captured before posting, and an exception from
 * the task ends run before anything is posted.
 */
package runners;

import b6.j_2;
import kotlin.jvm.functions.Function0;
import printer.SunmiPrinterPlugin;

/**
 * Runs a plugin task on the executor's thread and answers its value on the main thread.
 */
public final class InvokeRunnable implements Runnable {
    public final Function0 task;
    public final SunmiPrinterPlugin plugin;
    public final j_2 result;
    public final int kind;

    public InvokeRunnable(final Function0 task, final SunmiPrinterPlugin plugin, final j_2 result, final int kind) {
        this.task = task;
        this.plugin = plugin;
        this.result = result;
        this.kind = kind;
    }

    @Override public void run() {
        final Object value = task.invoke();
        plugin.mainHandler.post(() -> result.c(value));
    }
}
