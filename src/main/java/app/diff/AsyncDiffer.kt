/*
 * Holds a DiffUtil item callback and an optional per-instance worker executor. The companion keeps
 * one main-thread executor and a lock object shared by all instances.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

class AsyncDiffer<T> {

    @JvmField
    val itemCallback: DiffUtil.ItemCallback<T>

    @JvmField
    var workerExecutor: Executor? = null


    /**
     * 初始化异步差异调度器
     *
     * @param itemCallback 差异回调
     */
    constructor(itemCallback: DiffUtil.ItemCallback<T>) {
        this.itemCallback = itemCallback
    }


    companion object {
        @JvmField
        var sMainThreadExecutor: Executor? = null

        @JvmField
        val sExecutorLock = Any()
    }
}
