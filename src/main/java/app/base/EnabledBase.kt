/*
 * Abstract component base that adds a public mutable enabled flag, true by default.
 */
package app.base

abstract class EnabledBase : BaseComponent() {

    @JvmField
    var enabled = true
}
