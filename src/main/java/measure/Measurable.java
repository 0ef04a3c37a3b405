/*
 * Something that knows its size.
 */
package measure;

public interface Measurable {
    int size();
}
