/*
 * Passes seek bar moves made by the user into the menu fragment's view model progress LiveData.
 * Touch start and touch stop do nothing.
 */
package app.velritec.listener

import android.widget.SeekBar
import com.priderix.avatar.velritec.view.VelriTecMenuTemplateFragment

class VelriTecMenuSeekBarListener(private val fragment: VelriTecMenuTemplateFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress set from code is skipped, so updates driven by the view model do not feed back
        // into the LiveData.
        if (fromUser) {
            fragment.viewModel.progressLiveData.value = progress
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
