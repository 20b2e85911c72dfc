/*
 * Maps BaseLoadMoreView's view getters onto a second set of open hooks, so a subclass can override
 * either set. Each library getter forwards to a hook: getRootView to createLoadMoreView,
 * getLoadComplete through getLoadCompleteView to loadCompleteView, and the rest to their nullable
 * hooks.
 */
package feature.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The load-more footer of the adapters, under the two sets of names its subclasses use: either
 * the library's own (getRootView, getLoadingView, ...) or createLoadMoreView, loadingView, ...
 */
abstract class LoadMoreViewProvider : BaseLoadMoreView() {

    /**
     * Throws unless overridden, as does loadCompleteView, so a subclass must supply one name of
     * each pair.
     */
    open fun createLoadMoreView(parent: ViewGroup): View =
        throw UnsupportedOperationException("no load-more layout")

    open fun loadingView(holder: BaseViewHolder): View? = null

    open fun loadFailView(holder: BaseViewHolder): View? = null

    open fun loadEndView(holder: BaseViewHolder): View? = null

    open fun loadCompleteView(holder: BaseViewHolder): View =
        throw UnsupportedOperationException("no load-complete view")

    open fun getLoadCompleteView(holder: BaseViewHolder): View = loadCompleteView(holder)

    override fun getRootView(parent: ViewGroup): View = createLoadMoreView(parent)

    /**
     * The nullable hooks default to null, so a subclass overriding neither name gets a
     * NullPointerException from the !! when the library asks for the view.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = loadingView(holder)!!

    override fun getLoadComplete(holder: BaseViewHolder): View = getLoadCompleteView(holder)

    override fun getLoadEndView(holder: BaseViewHolder): View = loadEndView(holder)!!

    override fun getLoadFailView(holder: BaseViewHolder): View = loadFailView(holder)!!
}
