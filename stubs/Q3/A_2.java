/*
 * Stand-in for a shrunk serialization type: a descriptor named a, of the kind that
 * mlkit_vision_face_bundled.g6_2 names.
 */
package Q3;

public class A_2 {
    public final String a;
    public final String kind;

    public A_2(String a, String kind) {
        this.a = a;
        this.kind = kind;
    }
}
