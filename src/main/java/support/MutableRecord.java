/*
 * A record filled in field by field: count, key and stats.
 */
package support;

public class MutableRecord {
    public final int kind;
    public final boolean flag;
    public int count;
    public Object key;
    public Object stats;

    public MutableRecord(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
