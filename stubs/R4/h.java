/*
 * Stand-in for the AWS SDK's IPv4 address under a shrunk name: its four octets; b is its kind's
 * mark.
 */
package R4;

public class h {
    public static final Object b = new Object();
    public final byte[] a;

    public h(byte[] a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return (a[0] & 0xFF) + "." + (a[1] & 0xFF) + "." + (a[2] & 0xFF) + "." + (a[3] & 0xFF);
    }
}
