/*
 * Stand-in for react-native-video's player view under a shrunk name (a renderer, not rebuilt):
 * whether it is paused, and its position in milliseconds.
 */
package T5;

public class s_2 {
    public boolean paused;
    public long position;
}
