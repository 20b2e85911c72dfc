package listener

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment

/**
 * Loads the next page of photo sets, of the chosen category or of all sets.
 */
class PhotoSetsLoadMoreListener(private val fragment: BelsaVexFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        val context = fragment.context ?: return
        val viewModel = fragment.viewModel
        val category = viewModel.selectedCategory
        if (category.isNullOrEmpty()) {
            viewModel.loadBelsaVex(context)
        } else {
            viewModel.loadCategoryBelsaVex(context, category)
        }
    }
}
