/*
 * Stand-in for Kotlin's sequence over an iterator under a shrunk name; kind is kept as given.
 */
package Gg;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class d_2 implements Sequence<Object> {
    private final Iterator<?> iterator;
    public final int kind;

    public d_2(Iterator<?> iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) iterator;
    }
}
