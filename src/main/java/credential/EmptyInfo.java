/*
 * Carries no data; each type-14 record decodes to a fresh instance.
 */
package credential;

/**
 * Record type 14 of MultiTypeParcelCreator.
 */
public final class EmptyInfo {
    public EmptyInfo() {
    }
}
