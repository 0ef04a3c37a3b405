/*
 * Stand-in for Kotlin's sequence operations under a shrunk name: c collects a sequence into a
 * list, through Kotlin's toList.
 */
package Sg;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h {
    private h() {
    }

    public static List<Object> c(Sequence<Object> sequence) {
        return SequencesKt.toList(sequence);
    }
}
