/*
 * A running checksum over byte ranges: update feeds bytes, getValue reads the 32-bit result and
 * starts the next run.
 */
package checksum;

public abstract class ChecksumFunction {
    public abstract int getValue();

    public abstract void update(byte[] input, int offset, int length);
}
