/*
 * Loads an image URL as a bitmap through Glide on the IO dispatcher, waiting for the request to
 * finish, and returns a copy of it.
 */
package app.ixvovio.task

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoadTask(private val context: Context, private val url: String) {

    suspend fun load(): Bitmap? = withContext(Dispatchers.IO) {
        val requestManager = Glide.with(context)
        val target = requestManager.asBitmap().load(url).submit()
        try {
            val bitmap = target.get()
            // The copy is made before the finally clears the Glide request, so the caller keeps
            // its own pixels; a null config falls back to ARGB_8888.
            bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        } finally {
            requestManager.clear(target)
        }
    }
}
