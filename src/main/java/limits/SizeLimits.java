/*
 * The largest size that a read takes, in bytes.
 */
package limits;

public final class SizeLimits {
    public static final SizeLimits INSTANCE = new SizeLimits();
    private int maxSize = 8192;

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
