/*
 * Either binds the printer service and reports whether a printer object has arrived, or reads a
 * status code and maps it to a name. The shared state is all static on SunmiPrinterPlugin. The
 * attached flag is read and set under its lock, so two tasks running at once bind only once, and
 * the answer is read from printer after waiting on readyLatch.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import printer.SunmiPrinterPlugin;

/**
 * kind 11 binds the printer service once and answers whether the printer is connected; any other
 * kind (12) answers the printer's state name.
 */
public final class PluginAction implements Function0 {
    public final SunmiPrinterPlugin plugin;
    public final int kind;

    public PluginAction(final SunmiPrinterPlugin plugin, final int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override public Object invoke() {
        if (kind == 11) {
            synchronized (SunmiPrinterPlugin.lock) {
                // A bind that the system refused leaves attached false, so the next call retries.
                if (!SunmiPrinterPlugin.attached) {
                    final Intent intent = new Intent("woyou.aidlservice.jiuiv5.IWoyouService")
                            .setPackage("woyou.aidlservice.jiuiv5");
                    SunmiPrinterPlugin.attached = SunmiPrinterPlugin.appContext.bindService(
                            intent, SunmiPrinterPlugin.connection, Context.BIND_AUTO_CREATE);
                }
            }
            // The connection opens readyLatch once the service arrives; wait a bounded time for it.
            try { SunmiPrinterPlugin.readyLatch.await(5, TimeUnit.SECONDS); } catch (final InterruptedException ignored) {}
            // When the five-second wait runs out, the answer is taken as it stands, so false may
            // only mean the service has not arrived yet, and a later call can see true.
            return SunmiPrinterPlugin.printer != null;
        }
        Integer code = null;
        // Read as PrintBitmapTask reads it: no printer or a failed read gives notConnected.
        try { code = ((l5.b_2) SunmiPrinterPlugin.printer).h(); } catch (final Exception ignored) {}
        return SunmiPrinterPlugin.statusName(code);
    }
}
