/*
 * Turns any exception into a StorageError. Only a StorageException whose code is
 * ERROR_NOT_AUTHORIZED becomes "unauthorized"; every other code or exception type becomes
 * "unknown", and a null message passes through unchanged.
 */
package errors;

import com.google.firebase.storage.StorageException;

import storage.bridge.StorageError;

/**
 * Maps a storage exception's code to the string code the Dart side knows; the message is kept.
 */
public final class ErrorMapper {
    public static StorageError toStorageError(Exception e) {
        final boolean unauthorized = e instanceof StorageException
                && ((StorageException) e).code == StorageException.ERROR_NOT_AUTHORIZED;
        return new StorageError(unauthorized ? "unauthorized" : "unknown", e.getMessage());
    }
}
