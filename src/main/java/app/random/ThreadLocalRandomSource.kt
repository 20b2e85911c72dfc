/*
 * Takes random values from the calling thread's ThreadLocalRandom; nextInt2 returns a value from
 * from inclusive up to until exclusive.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.RandomSourceBase

class ThreadLocalRandomSource : RandomSourceBase() {
    override fun nextInt2(from: Int, until:Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun threadLocalRandom(): Random = ThreadLocalRandom.current()

}
