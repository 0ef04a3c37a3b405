/*
 * Stand-in for Kotlin's IntProgression under a shrunk name: first a, last b, step c; X is the
 * empty one.
 */
package Qg;

public class f_2 {
    public static final f_2 X = new f_2(1, 0, 1);
    public final int a;
    public final int b;
    public final int c;

    public f_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
