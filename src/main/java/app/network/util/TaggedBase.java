/*
 * Abstract base whose subclasses receive an integer tag fixed at construction.
 */
package app.network.util;

public abstract class TaggedBase {
    public final int tag;

    public TaggedBase(int tag) {
        this.tag = tag;
    }
}
