/*
 * Defines an item adapter contract: subclasses make a view holder for each view type and bind an
 * item of type T to it.
 */
package app.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.LazyThreadSafetyMode.NONE

abstract class BaseItemAdapter<T, VH : BaseViewHolder> {

    /**
     * Both lists are created only on first access; lazy(NONE) takes no lock, so use them from one
     * thread.
     */
    val items: Lazy<ArrayList<Any>> = lazy(NONE) { ArrayList() }

    val extras: Lazy<ArrayList<Any>> = lazy(NONE) { ArrayList() }

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun bind(holder: VH, item: T)

}
