/*
 * Lets a node record which heap holds it and its slot.
 */
package melnebex

interface HeapNode {
    fun setHeap(heap: ObjectHeap<*>?)

    fun getHeap(): ObjectHeap<*>?

    fun setIndex(index: Int)

    fun getIndex(): Int
}
