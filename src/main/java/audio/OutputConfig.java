/*
 * An audio output's settings, with the listener told once its track has been released.
 */
package audio;

public final class OutputConfig {
    public final Runnable whenReleased;

    public OutputConfig(Runnable whenReleased) {
        this.whenReleased = whenReleased;
    }
}
