package app.imagetext.nav

import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextFragment

/**
 * Buttons of the image-text input page: 0 goes back, 1 takes the typed text to the picture list.
 * Empty text stays on the page with a hint.
 */
internal class ImageTextClickListener(
    private val fragment: ImageTextFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            else -> {
                val text = fragment.binding.editText.text.toString()
                if (TextUtils.isEmpty(text.trim())) {
                    ToastUtils.showShort("请输入文字")
                    return
                }
                KeyboardUtils.hideSoftInput(fragment.binding.editText)
                NavHostFragment.findNavController(fragment)
                    .navigate(ActionImageTextFragmentToImageTextShowFragment(text))
            }
        }
    }
}
