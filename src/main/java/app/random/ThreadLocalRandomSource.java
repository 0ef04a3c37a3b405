/*
 * RandomSource backed by the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator without sharing state.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;
import app.rng.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final double nextDouble(double until) {
        // Returns a value in [0, until); ThreadLocalRandom rejects an until that is not positive
        // with IllegalArgumentException.
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public final Random asJavaRandom() {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(tlr, "current(...)");
        return tlr;
    }
}
