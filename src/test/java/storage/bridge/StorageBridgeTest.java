/*
 * Uploads bytes through the storage channel and checks the event stream. putData answers with an
 * event channel whose last path segment is the task id, and Dart.listen collects each event map.
 * The tests expect taskState 0 for paused, 1 running, 2 success, 3 error and 4 canceled. Uploads
 * are read back from storage/ under the activity's files folder, and the task id is used to reach
 * TaskHandle.tasks and the StorageRegistry maps.
 */
package storage.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.bepnha.station.Dart;
import vn.bepnha.station.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StorageBridgeTest {
    MainActivity activity;

    @Before public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    String put(String path, byte[] data) {
        // Map.of rejects nulls, so path and data must both be given.
        return (String) Dart.call(activity, "vn.bepnha.station/storage", "putData", Map.of("path", path, "data", data));
    }

    static String taskId(String channel) {
        // For a/b/42 this gives 42; a name with no slash comes back whole, since lastIndexOf gives
        // -1.
        return channel.substring(channel.lastIndexOf('/') + 1);
    }

    @Test public void uploadStreamsProgressThenSuccess() throws Exception {
        final byte[] data = new byte[100_000];
        // Seeded so the bytes are the same on every run.
        new Random(7).nextBytes(data);
        final String channel = put("orders/7.bin", data);
        final List<Map<String, Object>> events = Dart.listen(activity, channel);
        Dart.runUntilEnded(events);
        // Four chunks of 32 KiB, each a running event, then success.
        assertEquals(5, events.size());
        assertEquals(1, events.get(0).get("taskState"));
        // Chunks end at 32,768, 65,536, 98,304 and 100,000, the last carrying 1,696 bytes.
        assertEquals(32_768L, ((Map<?, ?>) events.get(0).get("snapshot")).get("bytesTransferred"));
        assertEquals(1, events.get(3).get("taskState"));
        final Map<String, Object> success = events.get(4);
        assertEquals(2, success.get("taskState"));
        assertEquals("[DEFAULT]", success.get("appName"));
        assertEquals(Map.of("path", "orders/7.bin", "bytesTransferred", 100_000L, "totalBytes", 100_000L), success.get("snapshot"));
        assertArrayEquals(data, Files.readAllBytes(new File(activity.getFilesDir(), "storage/orders/7.bin").toPath()));
        // A finished task should be removed from TaskHandle.tasks.
        assertNull(TaskHandle.tasks.get(Integer.parseInt(taskId(channel))));
    }

    @Test public void failedUploadsSendTheirCodeAndMessage() {
        // ../outside.bin normalizes to a path outside the storage folder, so the first step fails
        // before any file is opened and only the error event is sent.
        List<Map<String, Object>> events = Dart.listen(activity, put("../outside.bin", new byte[10]));
        Dart.runUntilEnded(events);
        assertEquals(1, events.size());
        assertEquals(3, events.get(0).get("taskState"));
        assertEquals(Map.of("code", "unauthorized", "message", "Not authorized to write ../outside.bin"), events.get(0).get("error"));
        // A directory at the target makes FileOutputStream throw, which the upload reports as
        // ERROR_UNKNOWN with the JVM's message.
        new File(activity.getFilesDir(), "storage/taken").mkdirs();
        events = Dart.listen(activity, put("taken", new byte[10]));
        Dart.runUntilEnded(events);
        final Map<?, ?> error = (Map<?, ?>) events.get(0).get("error");
        assertEquals("unknown", error.get("code"));
        assertTrue(error.get("message").toString().endsWith("(Is a directory)"));
    }

    @Test public void cancelSendsCanceledClosesTheChannelAndForgetsTheTask() {
        final String channel = put("big.bin", new byte[100_000]);
        final String id = taskId(channel);
        // Taken before cancel, which is expected to drop it from the registries.
        final StorageHandler handler = StorageRegistry.handlers.get(id);
        final List<Map<String, Object>> events = Dart.listen(activity, channel);
        activity.messenger.cancel(channel, null);
        // Checked without running the looper, because the stub task fires its canceled listeners
        // synchronously inside p.
        assertEquals(1, events.size());
        assertEquals(4, events.get(0).get("taskState"));
        assertEquals("canceled", ((Map<?, ?>) events.get(0).get("error")).get("code"));
        assertTrue(handler.task.isCanceled());
        assertTrue(handler.handle.destroyed);
        assertFalse(activity.messenger.streamHandlers.containsKey(channel));
        assertFalse(StorageRegistry.channels.containsKey(id));
        assertFalse(StorageRegistry.handlers.containsKey(id));
        // Queued steps then return at once, as the task is no longer IN_PROGRESS, and p already
        // deleted the partial file.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertFalse(new File(activity.getFilesDir(), "storage/big.bin").exists());
    }

    @Test public void pauseSendsAPausedEvent() {
        final String channel = put("paused.bin", new byte[100_000]);
        final List<Map<String, Object>> events = Dart.listen(activity, channel);
        // 16 is w.PAUSED, taken at once because the task is still IN_PROGRESS.
        StorageRegistry.handlers.get(taskId(channel)).task.p(new int[] {16, 8}, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertEquals(0, events.get(0).get("taskState"));
        // No chunk was written before the pause.
        assertEquals(0L, ((Map<?, ?>) events.get(0).get("snapshot")).get("bytesTransferred"));
    }

    @Test public void noEventIsSentOnceTheHandleIsDestroyed() {
        final String channel = put("late.bin", new byte[100_000]);
        final List<Map<String, Object>> events = Dart.listen(activity, channel);
        // The task still fires its listeners when the looper runs; a destroyed handle is expected
        // to forward nothing.
        StorageRegistry.handlers.get(taskId(channel)).handle.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }
}
