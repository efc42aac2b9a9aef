/*
 * Installs the crash guard first, then builds one messenger and binding that both plugins attach
 * to. The same binding object is used to detach them in onDestroy, printer before storage both
 * times.
 */
package vn.bepnha.station;

import android.app.Activity;
import android.os.Bundle;

import printer.CrashRestarter;
import printer.SunmiPrinterPlugin;
import storage.bridge.StorageRegistry;

/**
 * The launcher: installs the crash guard and attaches the plugins to the engine's messenger.
 */
public class MainActivity extends Activity {
    public final SunmiPrinterPlugin printer = new SunmiPrinterPlugin();
    public final StorageRegistry storage = new StorageRegistry();
    public y5.Messenger messenger;
    public y5.a_2 binding;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A relaunch replaces the guard rather than wrapping it, so each crash is counted once.
        if (previous instanceof CrashRestarter) previous = ((CrashRestarter) previous).defaultHandler;
        Thread.setDefaultUncaughtExceptionHandler(new CrashRestarter(
                getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE), previous, getApplicationContext()));
        messenger = new y5.Messenger();
        binding = new y5.a_2(getApplicationContext(), messenger);
        printer.onAttachedToEngine(binding);
        storage.onAttachedToEngine(binding);
    }

    @Override protected void onDestroy() {
        printer.onDetachedFromEngine(binding);
        storage.onDetachedFromEngine(binding);
        super.onDestroy();
    }
}
