/*
 * Reads a flag's value.
 */
package operations;

public interface FlagReader {
    Object readFlagValue();
}
