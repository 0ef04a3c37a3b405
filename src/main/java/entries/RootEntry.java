/*
 * The root of a layout: its file and its media source.
 */
package entries;

public class RootEntry {
    public Object file;
    public Object source;
}
