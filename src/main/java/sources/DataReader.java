/*
 * Reads data.
 */
package sources;

public interface DataReader {
}
