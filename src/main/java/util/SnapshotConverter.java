/*
 * Copies a snapshot's path, bytesTransferred and totalBytes into a new map under the same names;
 * no other snapshot data is included.
 */
package util;

import com.google.firebase.storage.v_2;

import java.util.HashMap;

public final class SnapshotConverter {
    public static HashMap<String, Object> snapshotToMap(v_2 snapshot) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("path", snapshot.path);
        map.put("bytesTransferred", snapshot.bytesTransferred);
        map.put("totalBytes", snapshot.totalBytes);
        return map;
    }
}
