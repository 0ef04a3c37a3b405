/*
 * The measurement flags: whether the session ends before the background timer is cancelled, and
 * how old a trigger URI may get (ms).
 */
package analytics;

public final class Flags {
    public static final Flag endSessionFirst = new Flag(Boolean.TRUE);
    public static final Flag triggerUriMaxAge = new Flag(7776000000L);
}
