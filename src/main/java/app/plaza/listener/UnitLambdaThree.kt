/*
 * A stateless singleton function with no parameters whose invoke body is empty and yields Unit.
 */
package app.plaza.listener

import kotlin.jvm.internal.Lambda

object UnitLambdaThree : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
