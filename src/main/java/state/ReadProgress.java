/*
 * How far a read has come.
 */
package state;

public class ReadProgress {
    public int position;
    public int limit;
}
