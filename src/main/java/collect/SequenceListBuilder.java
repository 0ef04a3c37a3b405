/*
 * Builds an immutable list.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects items in order, then copies them into an ImmutableSequence.
 */
public class SequenceListBuilder {
    private final List<Object> items = new ArrayList<>();

    /**
     * Returns this so that add calls can be chained.
     */
    public SequenceListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ImmutableSequence build() {
        return new ImmutableSequence<>(items);
    }
}
