/*
 * Stand-in for Okio's zip end-of-central-directory record under a shrunk name: the entry count b,
 * the central directory's offset c and the comment's length.
 */
package I;

public class m_2 {
    public final long b;
    public final long c;
    public final int commentLength;

    public m_2(long b, long c, int commentLength) {
        this.b = b;
        this.c = c;
        this.commentLength = commentLength;
    }
}
