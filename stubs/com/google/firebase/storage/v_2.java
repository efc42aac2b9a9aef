// Stand-in for a storage task's snapshot: where it writes and how far it has come.
package com.google.firebase.storage;

public final class v_2 {
    public final String path;
    public final long bytesTransferred;
    public final long totalBytes;

    public v_2(String path, long bytesTransferred, long totalBytes) {
        this.path = path;
        this.bytesTransferred = bytesTransferred;
        this.totalBytes = totalBytes;
    }
}
