/*
 * A player over a timeline of windows: its current window, repeat mode (0 off, 1 one, 2 all), shuffle,
 * position and duration, the commands it takes, and how far back a seek-to-previous restarts the
 * window. It is used from its own thread alone.
 */
package player;

import app.react.props.StateHolder;
import java.util.ArrayList;
import java.util.BitSet;
import media.MediaTimeline;

public abstract class PlayerImpl extends StateHolder {
    public final Commands commands = new Commands();
    public final Thread thread = Thread.currentThread();
    public MediaTimeline timeline = new MediaTimeline(new ArrayList<>());
    public int currentIndex;
    public int repeatMode;
    public boolean shuffleEnabled;
    public boolean seekBlocked;
    public long position;
    public long duration = -9223372036854775807L;
    public long seekBackLimit = 3000L;

    protected PlayerImpl() {
        super(8);
    }

    public MediaTimeline getTimeline() {
        return timeline;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isSeekBlocked() {
        return seekBlocked;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public void verifyThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** The commands that the player takes, as bits by command number. */
    public static final class Commands {
        public final Flags flags = new Flags();
    }

    public static final class Flags {
        public final BitSet bits = new BitSet();
    }
}
