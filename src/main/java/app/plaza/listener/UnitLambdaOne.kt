/*
 * A singleton no-op function of no arguments. Invoking it has no effect and returns Unit.
 */
package app.plaza.listener

import kotlin.jvm.internal.Lambda

object UnitLambdaOne : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
