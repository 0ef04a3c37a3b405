/*
 * Stand-in for the AWS SDK's form-url struct serializer under a shrunk name: r its buffer.
 */
package sa;

public class A0_2 {
    public final Object r;

    public A0_2() {
        this(new Y4.d_2());
    }

    public A0_2(Object r) {
        this.r = r;
    }
}
