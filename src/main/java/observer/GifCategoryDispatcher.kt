package observer

import androidx.lifecycle.Observer
import app.avatar2.AvatarImage
import app.data.AvatarGifCategory
import app.gif.listener.GifCategoryDetailListener
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog
import com.priderix.avatar.feature.base.livedata.StateData
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryDetailFragment
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryFragment

/**
 * Observer of the two GIF list screens. For the category screen it shows the category list, or the
 * empty hint when there is none. For the list of one category it follows the page state: a
 * loading dialog while a later page loads, then the page appended, or the end of the list, or the
 * failure.
 */
class GifCategoryDispatcher private constructor(private val target: Any, private val kind: Int) : Observer<Any?> {

    constructor(fragment: GifCategoryFragment) : this(fragment, 0)

    constructor(fragment: GifCategoryDetailFragment) : this(fragment, 1)

    override fun onChanged(value: Any?) {
        when (target) {
            is GifCategoryFragment -> {
                val list = value as? List<*> ?: return
                if (list.isEmpty()) {
                    target.stateView.showTextHint()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    target.adapter.setList(list as List<AvatarGifCategory>)
                }
            }
            is GifCategoryDetailFragment -> {
                val state = value as? StateData<*> ?: return
                when (state.state) {
                    StateData.State.LOADING -> {
                        val dialog = PaginationLoadDialog()
                        dialog.listener = GifCategoryDetailListener(target, 3)
                        dialog.show(target.childFragmentManager, "PaginationLoadDialog")
                        target.loadingDialog = dialog
                    }
                    StateData.State.SUCCESS -> {
                        dismissLoading(target)
                        val loadMore = target.adapter.loadMoreModule
                        @Suppress("UNCHECKED_CAST")
                        val page = state.data as? List<AvatarImage> ?: emptyList()
                        target.categoryViewModel.cachedDetails.addAll(page)
                        target.adapter.addData(page)
                        // A page shorter than 20 is the last: the next would start past the list's end.
                        if (page.size < 20) {
                            loadMore.loadMoreEnd()
                        } else {
                            loadMore.loadMoreComplete()
                        }
                    }
                    StateData.State.ERROR -> {
                        dismissLoading(target)
                        target.adapter.loadMoreModule.loadMoreFail()
                        ToastUtils.showShort(state.error?.message ?: "加载失败")
                    }
                }
            }
        }
    }

    private fun dismissLoading(fragment: GifCategoryDetailFragment) {
        fragment.loadingDialog?.dismissAllowingStateLoss()
        fragment.loadingDialog = null
    }
}
