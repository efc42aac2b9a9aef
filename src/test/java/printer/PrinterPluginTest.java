/*
 * Drives the printer method channel of a launched MainActivity through Dart.call, with
 * Dart.registerPrinter supplying a PrinterDevice that records each print job. launch resets
 * SunmiPrinterPlugin's static state and builds a fresh activity, so the tests can run in any
 * order. Answers are compared as text, so a map reply is checked whole, outcome and errorCode
 * together.
 */
package printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import l5.PrinterDevice;
import vn.bepnha.station.Dart;
import vn.bepnha.station.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PrinterPluginTest {
    static final String PRINTER = "vn.bepnha.station/printer";
    ActivityController<MainActivity> app;

    @Before public void launch() {
        // The printer's state is static: each test starts unbound.
        SunmiPrinterPlugin.printer = null;
        SunmiPrinterPlugin.attached = false;
        // A CountDownLatch that reached zero can't be re-armed, so each test needs a new one.
        SunmiPrinterPlugin.readyLatch = new CountDownLatch(1);
        app = Robolectric.buildActivity(MainActivity.class).setup();
    }

    Object call(String method, Object arguments) {
        return Dart.call(app.get(), PRINTER, method, arguments);
    }

    String print(Object png, Boolean cut) {
        final Map<String, Object> arguments = new HashMap<>();
        // HashMap, because tests pass a null png or cut, which Map.of would reject.
        arguments.put("png", png);
        arguments.put("cut", cut);
        return String.valueOf(call("printBitmap", arguments));
    }

    static byte[] png(int width, int height) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank bitmap encoded as lossless PNG; the quality of 100 is ignored for PNG.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test public void bindsOnceReadsStatusAndPrints() {
        final PrinterDevice device = Dart.registerPrinter(app.get());
        assertEquals(true, call("bind", null));
        assertEquals(true, call("bind", null));
        // The second bind must reuse the first connection.
        assertEquals(1, shadowOf(app.get().getApplication()).getBoundServiceConnections().size());
        assertEquals("ready", call("status", null));
        assertEquals("{outcome=printed, errorCode=null}", print(png(48, 16), false));
        // A null cut should still cut, as the second job's cut flag shows.
        assertEquals("{outcome=printed, errorCode=null}", print(png(8, 8), null));
        assertEquals(2, device.printed.size());
        final PrinterDevice.Job first = device.printed.get(0);
        assertEquals(1, first.bitmaps.size());
        assertEquals(48, first.bitmaps.get(0).getWidth());
        assertEquals(16, first.bitmaps.get(0).getHeight());
        assertFalse(first.cut);
        assertTrue(device.printed.get(1).cut);
    }

    @Test public void printErrorsAreAnswered() {
        // With no device registered, both status and print answer notConnected.
        assertEquals("{outcome=notStarted, errorCode=notConnected}", print(png(8, 8), null));
        assertEquals("notConnected", call("status", null));
        final PrinterDevice device = Dart.registerPrinter(app.get());
        call("bind", null);
        // A missing png gives badArgs; bytes that are no image give decodeFailed.
        assertEquals("{outcome=notStarted, errorCode=badArgs}", print(null, true));
        assertEquals("{outcome=notStarted, errorCode=decodeFailed}", print(new byte[] {1, 2, 3}, null));
        // With the device's state at 4, the test expects noPaper from both calls and nothing
        // printed.
        device.state = 4;
        assertEquals("noPaper", call("status", null));
        assertEquals("{outcome=notStarted, errorCode=noPaper}", print(png(8, 8), null));
        assertTrue(device.printed.isEmpty());
    }

    @Test public void unknownMethodIsNotImplementedAndDetachRemovesTheHandler() {
        assertEquals(Dart.NOT_IMPLEMENTED, call("feedPaper", null));
        // Destroying the activity should remove the channel's handler from the messenger.
        app.destroy();
        assertFalse(app.get().messenger.methodHandlers.containsKey(PRINTER));
    }
}
