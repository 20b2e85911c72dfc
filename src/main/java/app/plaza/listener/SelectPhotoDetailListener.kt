/*
 * Whenever the detail view changes its position, toggles that photo's selection within maxCount
 * and multiSelect limits. It then rebuilds the confirm button from the adapter's resulting
 * selection.
 */
package app.plaza.listener

import android.graphics.Color
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDetailsDialog
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog

class SelectPhotoDetailListener(private val dialog: SelectPhotoDialog) : SelectPhotoDetailsDialog.OnPositionChangeListener {
    override fun onPositionChanged(position: Int) {
        // Toggling runs before selectedPhotos is read, so the button reflects the selection after
        // this change.
        dialog.photoAdapter.togglePhotoCheck(position, dialog.maxCount, dialog.multiSelect)
        val selectPhotoList = dialog.photoAdapter.selectedPhotos
        if (selectPhotoList.isNotEmpty()) {
            dialog.binding.btnConfirm.isEnabled = true
            // The label is the confirm string followed by the count in parentheses, for example
            // "<confirm>(3)" for three photos.
            val confirmText = "${dialog.getString(R.string.confirm)}(${selectPhotoList.size})"
            dialog.binding.btnConfirm.text = confirmText
            dialog.binding.btnConfirm.setTextColor(Color.parseColor("#EA9082"))
        } else {
            // With nothing selected, the button is disabled and shows the plain confirm text
            // without a count.
            dialog.binding.btnConfirm.isEnabled = false
            dialog.binding.btnConfirm.text = dialog.getString(R.string.confirm)
            dialog.binding.btnConfirm.setTextColor(Color.parseColor("#B2B2B2"))
        }
    }
}
