/*
 * What uses a video output.
 */
package video;

public class VideoOutputUser {
}
