/*
 * Uploads each image through SocialApi.uploadImage and collects the returned ids in input order,
 * leaving out any image whose original upload returns null. Images at least 2.5 times taller than
 * wide also get a cropped thumbnail, which is saved to the app cache and uploaded. Each such
 * thumbnail is recorded in a map from original id to thumbnail id. PostSendCoroutine puts the
 * returned list and map into its request.
 */
package app.plaza.coroutine

import android.graphics.Bitmap
import android.text.TextUtils
import app.history.SocialApi
import app.media.PhotoItem
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel

class UploadImagesCoroutine(private val images: List<PhotoItem>, private val viewModel: PostViewModel) {
    suspend operator fun invoke(): Pair<List<String>, MutableMap<String, String>> {
        // 创建列表来存储图片标识符
        val imageIdList = mutableListOf<String>()
        val thumbnailImageIdList = mutableMapOf<String, String>()
        // 遍历所有的图片
        for (image in images) {
            val path = image.path
            val bitmap = ImageUtils.getBitmap(path)
            val thumbPath = let {
                var clip = ""
                // The ratio test picks long images: 1000x3000 gives 3.0 and gets a thumbnail,
                // while 1000x2400 gives 2.4 and is uploaded alone.
                if (bitmap.height.toFloat() / bitmap.width >= 2.5f) { // 判断是否长图
                    // 创建一个黄金比例的裁剪框
                    val bh = (bitmap.width * 1.618).toInt()
                    val bw = bitmap.width
                    val go = 0
                    val topjo = 0
                    val jr = ImageUtils.clip(bitmap, go, topjo, bw, bh, true)
                    val tempPath = "${PathUtils.getExternalAppCachePath()}/upload/${System.currentTimeMillis()}.jpg"
                    val save = ImageUtils.save(jr, tempPath, Bitmap.CompressFormat.JPEG, true)
                    // An empty path means there is no thumbnail, which includes the case where
                    // saving the crop fails, and sends the image down the single-upload branch.
                    clip = if (save) tempPath else ""
                }
                clip
            }
            if (TextUtils.isEmpty(thumbPath)) {
                // 原图
                SocialApi.uploadImage(path, "post")?.let { originIdentifier ->
                    // debug text only, not written anywhere
                    "uploadImage: 上传图片完成 $originIdentifier"
                    imageIdList.add(originIdentifier)
                }
            } else {
                // 原图
                val oi = SocialApi.uploadImage(path, "post")
                // 缩略图
                val t = SocialApi.uploadImage(thumbPath, "post")
                if (oi != null) {
                    imageIdList.add(oi)
                }
                // A thumbnail id is recorded only when both uploads return ids.
                if (oi != null && t != null) {
                    thumbnailImageIdList[oi] = t
                }
            }
        }
        // 返回图片标识符列表
        return Pair(imageIdList, thumbnailImageIdList)
    }
}
