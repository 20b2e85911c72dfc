/*
 * A shared object usable as a () -> Unit callback that does nothing when invoked.
 */
package app.plaza.listener

import kotlin.jvm.internal.Lambda

object UnitLambdaTwo : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
