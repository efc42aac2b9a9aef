/*
 * Checks the crash guard MainActivity installs as the default uncaught-exception handler. Crashes
 * go straight to that handler. A SecurityManager turns the guard's System.exit into a
 * SecurityException so the test JVM survives, and each relaunch is read from Robolectric's shadow
 * AlarmManager. The handler set before the activity is built is the one each crash should be
 * handed on to.
 */
package printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Process;
import android.os.SystemClock;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;

import vn.bepnha.station.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CrashRestarterTest {
    /**
     * Runs even after a failure, so later tests neither have exit blocked nor inherit this
     * handler.
     */
    @After public void restore() {
        System.setSecurityManager(null);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Crashes through the installed guard; returns the crash's time. System.exit is stopped. */
    static long crash() {
        final long now = SystemClock.elapsedRealtime();
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            // fail throws AssertionError, not SecurityException, so it escapes the catch when the
            // guard returns without exiting.
            fail("the process was not ended");
        } catch (SecurityException exit) {
            assertEquals("exit 10", exit.getMessage());
        }
        return now;
    }

    @Test public void schedulesEscalatingRelaunchesAndHandsTheCrashOn() {
        final List<Throwable> handedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }

            // Allowing every permission keeps Robolectric working under this manager and lets
            // restore remove it.
            @Override public void checkPermission(Permission permission) { }
        });
        final ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // The first, second, third and fourth crash in a row, one second apart.
        for (long delay : new long[] {2_000, 10_000, 60_000, 60_000}) {
            // A first crash at T gives T + 2000; the second, at T + 1000, gives T + 11000.
            assertEquals(crash() + delay, alarms.peekNextScheduledAlarm().triggerAtTime);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        // 300 s after the last crash the streak starts again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(299));
        assertEquals(crash() + 2_000, alarms.peekNextScheduledAlarm().triggerAtTime);
        final ShadowAlarmManager.ScheduledAlarm relaunch = alarms.peekNextScheduledAlarm();
        assertEquals(MainActivity.class.getName(), shadowOf(relaunch.operation).getSavedIntent().getComponent().getClassName());
        // Each crash's alarm should replace the previous one, so five crashes leave one.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(5, handedOn.size());
        // The guard is expected to kill its own pid; ShadowProcess records this rather than doing
        // it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
