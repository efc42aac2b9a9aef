// Stand-in for the storage service's coded exception.
package com.google.firebase.storage;

public final class StorageException extends Exception {
    /** Any failure to write the file. */
    public static final int ERROR_UNKNOWN = -13000;
    /** A path that leaves the storage folder. */
    public static final int ERROR_NOT_AUTHORIZED = -13021;

    public final int code;

    public StorageException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
