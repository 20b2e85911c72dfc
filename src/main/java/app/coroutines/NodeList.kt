package app.coroutines

import melnebex.LinkedNode

/**
 * The list of handlers of an active job; it is its own list.
 */
public class NodeList : LinkedNode(), Incomplete {
    override val isActive: Boolean get() = true
    override val list: NodeList get() = this
}
