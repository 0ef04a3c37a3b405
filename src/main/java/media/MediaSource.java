/*
 * A source of media.
 */
package media;

public interface MediaSource {
}
