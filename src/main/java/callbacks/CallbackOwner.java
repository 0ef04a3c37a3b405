/*
 * Counts the callbacks handed to effect hosts; sequence is the last number given.
 */
package callbacks;

public final class CallbackOwner {
    public static int sequence;
}
