package vn.bepnha.station;

import android.graphics.Bitmap;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import l5.PrinterDevice;

/**
 * The host's part: launches MainActivity, registers the printer device for the bind intent and
 * plays the Dart side through the messenger, printing each answer. Run by the README's start
 * command with -Dpng=FILE.
 */
@RunWith(RobolectricTestRunner.class)
public class StationExample {
    static final String PRINTER = "vn.bepnha.station/printer";

    @Test public void run() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final PrinterDevice device = Dart.registerPrinter(activity);
        final byte[] png = Files.readAllBytes(Paths.get(System.getProperty("png")));
        System.out.println("bind: " + Dart.call(activity, PRINTER, "bind", null));
        System.out.println("status: " + Dart.call(activity, PRINTER, "status", null));
        System.out.println("printBitmap: " + Dart.call(activity, PRINTER, "printBitmap", Map.of("png", png)));
        System.out.println("printBitmap without png: " + Dart.call(activity, PRINTER, "printBitmap", Map.of("cut", false)));
        System.out.println("feedPaper: " + Dart.call(activity, PRINTER, "feedPaper", null));
        for (PrinterDevice.Job job : device.printed) {
            for (Bitmap b : job.bitmaps) System.out.println("printer holds: " + b.getWidth() + "x" + b.getHeight() + " bitmap, cut " + job.cut);
        }
    }
}
