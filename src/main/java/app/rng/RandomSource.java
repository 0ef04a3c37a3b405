/*
 * A source of random numbers backed by a java.util.Random: subclasses draw a double below a bound
 * and hand out the generator behind them.
 */
package app.rng;

import java.util.Random;

public abstract class RandomSource {
    public abstract double nextDouble(double until);

    public abstract Random asJavaRandom();
}
