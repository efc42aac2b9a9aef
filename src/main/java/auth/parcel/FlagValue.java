/*
 * Immutable holder for the single boolean a type-2 record carries.
 */
package auth.parcel;

/**
 * Record type 2 of MultiTypeParcelCreator.
 */
public final class FlagValue {
    public final boolean field1;

    public FlagValue(boolean field1) {
        this.field1 = field1;
    }
}
