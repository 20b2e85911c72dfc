/*
 * On drag start, vibrates for 100 ms and marks the dragged item for animation. It does this by
 * setting the shared PostSendPhotoAdapter.animatePosition and rebinding that position.
 */
package app.plaza.listener

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.VibrateUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.priderix.avatar.feature.plaza.ui.adapter.PostSendPhotoAdapter
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog

class PostSendPhotoDragListener(private val dialog: PostSendDialog) : OnItemDragListener {
    override fun onItemDragStart(holder: RecyclerView.ViewHolder?, pos: Int) {
        VibrateUtils.vibrate(100)

        dialog.postSendPhotoAdapter.apply {
            PostSendPhotoAdapter.animatePosition = pos
            // Rebinding makes the adapter redraw the item with animatePosition already set.
            // Neither onItemDragMoving nor onItemDragEnd resets that value.
            notifyItemChanged(pos)
        }
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {

    }

    override fun onItemDragEnd(holder: RecyclerView.ViewHolder?, pos: Int) {

    }
}
