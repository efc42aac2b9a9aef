/*
 * Only prints answers and asserts nothing, so it passes whatever the plugin replies and fails only
 * on an exception. A missing png property makes Paths.get throw NullPointerException, and a call
 * that gets no answer ends in Dart.call's 20 s AssertionError.
 */
package vn.bepnha.station;

import android.graphics.Bitmap;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import l5.PrinterDevice;

/**
 * The host's part: launches MainActivity, registers the printer device for the bind intent and
 * plays the Dart side through the messenger, printing each answer; then uploads a file and prints
 * its task's events. Run by the README's start command with -Dpng=FILE (and -Dupload=FILE).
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
        // There is no cut key, so the call reads cut as null, which PrinterPluginTest expects to
        // cut.
        System.out.println("printBitmap: " + Dart.call(activity, PRINTER, "printBitmap", Map.of("png", png)));
        // PrinterPluginTest expects badArgs for a missing png.
        System.out.println("printBitmap without png: " + Dart.call(activity, PRINTER, "printBitmap", Map.of("cut", false)));
        // There is no such method, so this prints notImplemented.
        System.out.println("feedPaper: " + Dart.call(activity, PRINTER, "feedPaper", null));
        for (PrinterDevice.Job job : device.printed) {
            for (Bitmap b : job.bitmaps) System.out.println("printer holds: " + b.getWidth() + "x" + b.getHeight() + " bitmap, cut " + job.cut);
        }
        // Without -Dupload, the png file is uploaded.
        final File upload = new File(System.getProperty("upload", System.getProperty("png")));
        final byte[] data = Files.readAllBytes(upload.toPath());
        final String path = "uploads/" + upload.getName();
        // The answer is the name of the upload's event channel.
        final Object channel = Dart.call(activity, "vn.bepnha.station/storage", "putData", Map.of("path", path, "data", data));
        System.out.println("putData: " + channel);
        // Listens after putData has answered, as the storage tests do.
        final List<Map<String, Object>> events = Dart.listen(activity, (String) channel);
        Dart.runUntilEnded(events);
        for (Map<String, Object> event : events) System.out.println("event: " + event);
        // This is the same place StorageBridgeTest reads uploads back from.
        final File stored = new File(activity.getFilesDir(), "storage/" + path);
        System.out.println("stored " + stored + " equals the input: " + Arrays.equals(data, Files.readAllBytes(stored.toPath())));
    }
}
