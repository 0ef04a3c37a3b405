/*
 * Stand-in for an AWS SDK retry strategy builder under a shrunk name: b is the maximum attempts,
 * a and c the token bucket's and the rate limiter's settings.
 */
package U4;

public class k {
    public final Setting<V4.j_2> a = new Setting<>();
    public int b = 3;
    public final Setting<V4.r_2> c = new Setting<>();

    public static final class Setting<T> {
        public T value;

        public void d(T value) {
            this.value = value;
        }
    }
}
