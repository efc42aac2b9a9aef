/*
 * Immutable pair built by ErrorMapper, where code is either "unauthorized" or "unknown" and
 * message may be null.
 */
package storage.bridge;

/**
 * A storage failure as the Dart side reads it: a string code and the message.
 */
public final class StorageError {
    public final String code;
    public final String message;

    public StorageError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
