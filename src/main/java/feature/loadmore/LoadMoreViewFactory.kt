/*
 * Supplies the load-more footer and its four state views for a list adapter. Style 0 uses the
 * adapter library's built-in layout, and any other style uses the app's core layout. Both layouts
 * use the same id names, so each lookup only switches which R class it reads from.
 */
package feature.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import view.util.ViewInflater
import com.priderix.avatar.core.R as CoreR

class LoadMoreViewFactory(private val style: Int) : LoadMoreViewProvider() {
    override fun createLoadMoreView(parent: ViewGroup): View {
        // The core layout is inflated against parent for its layout params, without being attached
        // to it.
        return when (style) {
            0 -> ViewInflater.inflate(parent, R.layout.brvah_quick_view_load_more)
            else -> LayoutInflater.from(parent.context).inflate(CoreR.layout.view_load_more, parent, false)
        }
    }

    override fun loadingView(holder: BaseViewHolder): View? {
        return when (style) {
            // Style 0 uses getView, which expects the view to exist; other styles use
            // getViewOrNull and return null when the core layout lacks the view.
            0 -> holder.getView(R.id.load_more_loading_view)
            else -> holder.getViewOrNull(CoreR.id.load_more_loading_view)
        }
    }

    override fun loadFailView(holder: BaseViewHolder): View? {
        return when (style) {
            0 -> holder.getView(R.id.load_more_load_fail_view)
            else -> holder.getViewOrNull(CoreR.id.load_more_load_fail_view)
        }
    }

    override fun loadEndView(holder: BaseViewHolder): View? {
        return when (style) {
            0 -> holder.getView(R.id.load_more_load_end_view)
            else -> holder.getViewOrNull(CoreR.id.load_more_load_end_view)
        }
    }

    override fun loadCompleteView(holder: BaseViewHolder): View {
        return when (style) {
            // The return type is non-null, so the core layout must contain this view; otherwise !!
            // throws.
            0 -> holder.getView(R.id.load_more_load_complete_view)
            else -> holder.getViewOrNull<View>(CoreR.id.load_more_load_complete_view)!!
        }
    }
}
