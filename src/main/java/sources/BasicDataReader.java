/*
 * Reads data from its source.
 */
package sources;

public class BasicDataReader implements DataReader {
}
