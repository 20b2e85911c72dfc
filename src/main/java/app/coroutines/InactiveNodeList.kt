/*
 * Incomplete state that wraps a node list and always reports inactive.
 */
package app.coroutines

public class InactiveNodeList(
    override val list: NodeList
) : Incomplete {
    override val isActive: Boolean get() = false
    override fun toString(): String = super.toString()
}
