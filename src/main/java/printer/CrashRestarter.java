/*
 * On an uncaught exception, the handler updates a crash counter that is kept in SharedPreferences
 * across restarts. It then arms an alarm that reopens MainActivity after a delay taken from
 * CrashRestartDelays, passes the exception to the previous handler, and kills the process.
 * Failures while scheduling or inside the previous handler are caught and ignored, so neither can
 * skip the kill.
 */
package printer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import vn.bepnha.station.MainActivity;

/**
 * Last-resort crash guard: counts consecutive crashes, schedules a relaunch of
 * MainActivity with an escalating delay per consecutive crash, then hands the
 * crash to the previous handler and kills the process.
 */
public final class CrashRestarter implements Thread.UncaughtExceptionHandler {
    public final SharedPreferences prefs; public final Thread.UncaughtExceptionHandler defaultHandler; public final Context context;
    /**
     * prefs must outlive the process for the streak to be counted; defaultHandler may be null and
     * is then skipped.
     */
    public CrashRestarter(SharedPreferences prefs, Thread.UncaughtExceptionHandler defaultHandler, Context context) { this.prefs = prefs; this.defaultHandler = defaultHandler; this.context = context; }
    @Override public void uncaughtException(Thread t, Throwable e) {
        try {
            long now = SystemClock.elapsedRealtime();
            long lastCrashMs = prefs.getLong("last_crash_elapsed", 0L);
            int crashes = prefs.getInt("consecutive_crashes", 0);
            // The streak restarts at 1 when nothing is stored, when the stored count is not
            // positive, when now is earlier than the stored time (elapsedRealtime restarts from
            // zero at boot), or when 300000 ms or more have passed; otherwise it grows by one and
            // stops short of Integer.MAX_VALUE.
            if (lastCrashMs <= 0L || crashes <= 0 || now - lastCrashMs < 0L || now - lastCrashMs >= 300_000L) crashes = 1;
            else if (crashes < Integer.MAX_VALUE - 1) crashes = crashes + 1;
            // commit() writes synchronously, which matters because the process is killed moments
            // later and an asynchronous apply() could be lost.
            prefs.edit().putLong("last_crash_elapsed", now).putInt("consecutive_crashes", crashes).commit();
            Intent relaunch = new Intent(context, MainActivity.class);
            relaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a later
            // crash's alarm replaces the pending one instead of adding a second relaunch.
            PendingIntent pending = PendingIntent.getActivity(context, 1002, relaunch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The index is crashes-1, capped at 2: the first crash waits 2000 ms, the second 10000
            // ms, and the third and later 60000 ms; e.g. crashes=5 gives min(4,2)=2, so 60000 ms.
            long at = now + CrashRestartDelays.restartDelaysMs[Math.min(Math.max(crashes, 1) - 1, 2)];
            // ELAPSED_REALTIME_WAKEUP matches the elapsedRealtime base of at; inexact when exact
            // alarms are not allowed on API 31+.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarms.canScheduleExactAlarms()) alarms.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, pending);
            else alarms.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, pending);
        } catch (Throwable schedulerFailure) { }
        if (defaultHandler != null) {
            try {
                defaultHandler.uncaughtException(t, e);
            } catch (Throwable handlerFailure) { }
        }
        // Ending the process here leaves the alarm to start the app again in a fresh process.
        android.os.Process.killProcess(android.os.Process.myPid()); System.exit(10);
    }
}
