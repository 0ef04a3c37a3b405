/*
 * Gives the reader it hands on to.
 */
package sources;

public interface DataSourceProvider {
    DataReader getDelegate();
}
