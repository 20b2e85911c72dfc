package app.ixvovio.task

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoadTask(private val context: Context, private val url: String) {

    /**
     * Glide's submit().get() blocks until the bitmap is decoded, so it runs on the IO dispatcher.
     */
    suspend fun load(): Bitmap? = withContext(Dispatchers.IO) {
        Glide.with(context).asBitmap().load(url).submit().get()
    }
}
