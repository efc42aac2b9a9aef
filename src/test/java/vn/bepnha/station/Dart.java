/*
 * Holds the test-side helpers shared by the station tests. call wraps each answer in a one-element
 * array so that even a null result ends the wait. runUntil alternates idling the main looper with
 * 5 ms sleeps until its condition holds or 20 s pass. listen returns a list that fills as events
 * arrive, which runUntilEnded then polls.
 */
package vn.bepnha.station;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import l5.PrinterDevice;

/** Plays the Dart side and the host: sends calls through the messenger and runs the main looper. */
public final class Dart {
    public static final String NOT_IMPLEMENTED = "notImplemented";

    /** Registers a printer device for the plugin's bind intent, as the system would hand it over. */
    public static PrinterDevice registerPrinter(MainActivity activity) {
        final PrinterDevice device = new PrinterDevice(l5.c_2.a[3]);
        final Intent intent = new Intent("woyou.aidlservice.jiuiv5.IWoyouService").setPackage("woyou.aidlservice.jiuiv5");
        // bindService with an equal Intent then connects to device, so the action and package must
        // match the plugin's bind intent.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("woyou.aidlservice.jiuiv5", "PrinterService"), device);
        return device;
    }

    /** Sends one method call and runs the main looper until it is answered. */
    public static Object call(MainActivity activity, String channel, String method, Object arguments) {
        final AtomicReference<Object[]> answer = new AtomicReference<>();
        activity.messenger.send(channel, method, arguments, new b6.j_2() {
            @Override public void a() { answer.set(new Object[] {NOT_IMPLEMENTED}); }

            // Only the code survives; message and details are dropped.
            @Override public void b(String code, String message, Object details) { answer.set(new Object[] {"error " + code}); }

            @Override public void c(Object result) { answer.set(new Object[] {result}); }
        });
        // A synchronous answer ends the wait before the looper is idled at all.
        runUntil(() -> answer.get() != null);
        return answer.get()[0];
    }

    /** Listens on an event channel; the list fills as events arrive. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> listen(MainActivity activity, String channel) {
        final List<Map<String, Object>> events = new ArrayList<>();
        activity.messenger.listen(channel, null, event -> events.add((Map<String, Object>) event));
        return events;
    }

    /** Runs the main looper until the task's last event is success, error or canceled. */
    public static void runUntilEnded(List<Map<String, Object>> events) {
        // Paused (0) and running (1) keep waiting, so a task that only pauses ends in the 20 s
        // AssertionError.
        runUntil(() -> !events.isEmpty() && (int) events.get(events.size() - 1).get("taskState") >= 2);
    }

    /** Runs the main looper, as Android would, until done holds; 20 s at most. */
    public static void runUntil(java.util.function.BooleanSupplier done) {
        final long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer in 20 s");
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives other threads time to post work to the main looper between idles.
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}
