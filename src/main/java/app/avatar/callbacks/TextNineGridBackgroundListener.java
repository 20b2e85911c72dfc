/*
 * Forwards every seek bar change, whether from the user or set in code, to the view model's size
 * LiveData as a float; for example, progress 12 posts 12.0f.
 */
package app.avatar.callbacks;

import android.widget.SeekBar;

import com.priderix.avatar.view.fragment.TextNineGridBackgroundSettingFragment;

public class TextNineGridBackgroundListener implements SeekBar.OnSeekBarChangeListener {
    public final TextNineGridBackgroundSettingFragment fragment ;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.viewModel.sizeLiveData.setValue((float) progress);
    }
    /**
     * Only the progress value matters, so start and stop of tracking are ignored.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
    public TextNineGridBackgroundListener(TextNineGridBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }
}
