/*
 * Immutable lists.
 */
package collect;

/**
 * Hands out a fresh, empty builder for immutable lists.
 */
public final class SequenceList {
    public static SequenceListBuilder builder() {
        return new SequenceListBuilder();
    }
}
