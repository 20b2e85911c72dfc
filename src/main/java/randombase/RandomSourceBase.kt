package randombase

import java.util.Random

/**
 * A source of random numbers backed by a java.util.Random that the subclass gives.
 */
public abstract class RandomSourceBase {
    /** A number in [from, until). */
    public abstract fun nextInt2(from: Int, until: Int): Int

    public abstract fun threadLocalRandom(): Random
}
