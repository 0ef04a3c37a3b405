/*
 * Stand-in for the AWS SDK's IPv6 address under a shrunk name: its sixteen octets a, its zone b,
 * and c its eight 16-bit groups, worked out lazily. g is the prefix of IPv4-mapped addresses, e
 * the loopback and f the unspecified address; c(builder, range) writes the groups in the range,
 * in hex, joined by ':'.
 */
package R4;

import app.bridge.adapters.CallbackDispatcher;

import java.util.Arrays;

import kotlin.LazyKt;
import kotlin.ranges.IntProgression;

public class j_2 {
    public static final byte[] g = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xFF};
    public static final j_2 e = new j_2(new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1}, null);
    public static final j_2 f = new j_2(new byte[16], null);
    public final byte[] a;
    public final String b;
    public final kotlin.Lazy<ug.n_2> c;

    public j_2(byte[] a, String b) {
        this.a = a;
        this.b = b;
        this.c = LazyKt.lazy(() -> {
            short[] words = new short[8];
            for (int i = 0; i < 8; i++) {
                words[i] = (short) ((a[2 * i] & 0xFF) << 8 | a[2 * i + 1] & 0xFF);
            }
            return new ug.n_2(words);
        });
    }

    public void c(StringBuilder builder, IntProgression range) {
        for (int i = range.getFirst(); i <= range.getLast(); i += range.getStep()) {
            builder.append(i == range.getFirst() ? "" : ":").append(new CallbackDispatcher(this, 8).invoke(i));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && Arrays.equals(a, ((j_2) other).a) && java.util.Objects.equals(b, ((j_2) other).b);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }
}
