/*
 * Turns the printer service binder into a printer object, publishes it in
 * SunmiPrinterPlugin.printer, and then opens readyLatch so waiting callers proceed. On disconnect
 * it clears the printer and installs a new closed latch, so callers that read the latch afterwards
 * wait for the next connection.
 */
package printer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.sunmi.peripheral.printer.SystemPropertyUtil;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public final class PrinterServiceConnection implements ServiceConnection {
    @Override public void onServiceConnected(final ComponentName name, final IBinder service) {
        // A null binder publishes nothing and leaves the latch closed.
        if (service != null) {
            final int[][] deviceMaps = l5.c_2.a;
            final l5.d_2 printer;
            // Returns the service object itself when it lives in this process; otherwise the
            // binder is wrapped in a proxy.
            final IInterface iface = service.queryLocalInterface("woyou.aidlservice.jiuiv5.IWoyouService");
            if (iface instanceof l5.d_2) {
                printer = (l5.d_2) iface;
            } else {
                // No local implementation: wrap the binder and pick the command map for this model.
                final l5.b_2 proxy = new l5.b_2();
                proxy.a = service;
                final String hardware = SystemPropertyUtil
                        .getProperty("ro.sunmi.hardware", "").toUpperCase(Locale.ENGLISH);
                // Branch order matters because these are substring tests: V1S matches here before
                // the later plain V1 branch, and a name with MINI and T1 gets map 1 before the T1
                // branch would give map 3.
                if (hardware.contains("V2") || hardware.contains("P2") || hardware.contains("P1")
                        || hardware.contains("V1S") || "QBAO_H1".equals(hardware) || "X30TR".equals(hardware)) {
                    proxy.b = deviceMaps[0];
                } else if (hardware.contains("V3") || hardware.contains("P3")
                        || hardware.contains("VSTC") || hardware.contains("N8HU")) {
                    proxy.b = deviceMaps[0];
                } else if (hardware.contains("MINI") && (hardware.contains("T1") || hardware.contains("T2") || hardware.contains("D3"))) {
                    proxy.b = deviceMaps[1];
                } else if (hardware.contains("V1")) {
                    proxy.b = deviceMaps[2];
                } else if (hardware.contains("T1") || hardware.contains("T2") || hardware.contains("S2")) {
                    proxy.b = deviceMaps[3];
                } else {
                    proxy.b = deviceMaps[3];
                }
                printer = proxy;
            }
            // Published before the count-down, so a caller released by the latch reads a non-null
            // printer.
            SunmiPrinterPlugin.printer = printer;
            // Release callers waiting for the bind.
            SunmiPrinterPlugin.readyLatch.countDown();
        }
    }

    @Override public void onServiceDisconnected(final ComponentName name) {
        SunmiPrinterPlugin.printer = null;
        // Fresh latch for the next bind.
        SunmiPrinterPlugin.readyLatch = new CountDownLatch(1);
    }
}
