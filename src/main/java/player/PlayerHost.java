/*
 * A player and its media session.
 */
package player;

public class PlayerHost {
    public final Session session;

    public PlayerHost(Session session) {
        this.session = session;
    }

    public interface Session {
        void release();
    }
}
