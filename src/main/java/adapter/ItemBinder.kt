/*
 * Subclasses give a layout ID and bind one item of type T into a BaseViewHolder.
 */
package adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ItemBinder<T> {
    /**
     * Created without locking, so use these lists from one thread only.
     */
    val headers by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<T>() }
    val footers by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<T>() }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun convert(holder: BaseViewHolder, item: T)
}
