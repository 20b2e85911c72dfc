package listener

import android.content.Context
import android.view.View
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment

/**
 * A tap on the empty view loads the photo sets again from the first page.
 */
class PhotoSetsRetryListener(
    private val fragment: BelsaVexFragment,
    private val context: Context,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.loadBelsaVex(context)
    }
}
