/*
 * The playback controls of a player.
 */
package media;

public interface PlayerControls {
}
