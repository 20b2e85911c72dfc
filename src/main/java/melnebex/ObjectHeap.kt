/*
 * Keeps a binary min-heap in a growable array, ordered by each node's compareTo. Every swap also
 * updates the moved nodes' stored indexes, so a node can later be removed by its own slot. push
 * places a node at the end and sifts it up. removeAt moves the last node into the gap, then sifts
 * it up or down.
 */
package melnebex

// 以数组存储的最小堆，节点自己记录所在的堆和下标
open class ObjectHeap<T>
        where T : HeapNode,
              T : Comparable<T> {

    var items: Array<T?>? = null

    @Volatile
    var _size: Int = 0

    // 交换指定索引的元素
    fun swap(i: Int, j: Int) {
        val items = items!!
        val node1 = items[j]!!
        val node2 = items[i]!!

        // 交换
        items[i] = node1
        items[j] = node2

        // 更新索引
        node1.setIndex(i)
        node2.setIndex(j)
    }


    // 向上调整堆
    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val parent = (i - 1) / 2
            val items = items!!
            if (items[parent]!! <= items[i]!!) break
            swap(i, parent)
            i = parent
        }
    }

    // 插入新值
    fun push(node: T) {
        with(node) {
            setHeap(this@ObjectHeap)
            val currentSize = _size
            var items = items
            if (items == null) {
                items = arrayOfNulls<HeapNode>(4) as Array<T?>
                this@ObjectHeap.items = items
            } else if (currentSize >= items.size) {
                // When full, capacity doubles: 4 slots become 8 when the fifth node arrives; the
                // write below uses the new array, not the stale local.
                this@ObjectHeap.items = items.copyOf(currentSize * 2)
            }
            this@ObjectHeap.items!![currentSize] = this
            setIndex(currentSize)
            siftUp(currentSize)
            // The size is raised only after sifting, because siftUp never reads it.
            _size = currentSize + 1
        }
    }

    // 获取最小值
    fun peek(): T? {
        // Returns null before any push, and again once every node is removed, since removal clears
        // the freed slot.
        return items?.get(0)
    }

    // 删除特定索引的值
    fun removeAt(index: Int): T {
        val items = items!!
        _size--
        if (index < _size) {
            // Moves the last node into the vacated slot; the node being removed now sits at index
            // _size.
            swap(index, _size)
            var i = index

            // 尝试向上调整堆
            val parent = (i - 1) / 2
            // The moved node came from another branch and may be smaller than its new parent, so
            // it rises; otherwise it sinks.
            if (i > 0 && items[i]!! < items[parent]!!) {
                swap(i, parent)
                siftUp(parent)
            } else {
                // 向下下调整堆
                while (true) {
                    var minIndex = i
                    val left = 2 * i + 1
                    val right = left + 1
                    if (left < _size && items[left]!! < items[minIndex]!!) minIndex = left
                    if (right < _size && items[right]!! < items[minIndex]!!) minIndex = right
                    if (minIndex == i) break
                    swap(i, minIndex)
                    i = minIndex
                }
            }
        }
        // Detaches the removed node so it no longer reports a heap or slot.
        val node = items[_size]!! as T
        node.setHeap(null)
        node.setIndex(-1)
        items[_size] = null
        return node
    }
}
