/*
 * Holds a source, such as an audio input, for work posted later.
 */
package holders;

public final class SourceHolder {
    public final Object source;

    public SourceHolder(Object source) {
        this.source = source;
    }
}
