/*
 * Permission callback for saving every image of a post. When permission is granted, it resets the
 * fragment's counter to 0 and starts one Glide file download per image, each handled by a
 * PostImageSaveTarget. When permission is denied, it sets an error state and shows a toast.
 */
package app.plaza.listener2

import app.avatar2.AvatarImage
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment
import app.dialog3.GlideHelper

class SavePostImagesPermissionCallback(
    private val fragment: PostDetailsPostFragment,
    private val images: List<AvatarImage>
) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        // An empty list starts nothing and leaves blockState unchanged.
        if (!images.isEmpty()) {
            // Reset before any request starts, because each target increments this counter and
            // compares it to images.size.
            fragment.currentPosition = 0
            for (image in images) {
                fragment.viewModel.blockState.setLoading()
                val requestBuilder = GlideHelper.getGlideFromFragment(fragment).asFile().load(image.url)
                requestBuilder.into(PostImageSaveTarget(fragment, image, images))
            }
        }
    }

    override fun onDenied() {
        fragment.viewModel.blockState.setError(Throwable())
        ToastUtils.showShort("没有权限保存图片")
    }
}
