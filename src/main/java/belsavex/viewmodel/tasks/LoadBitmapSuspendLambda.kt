/*
 * Turns an image URL into a Bitmap through Glide, blocking the calling thread until loading
 * completes.
 */
package belsavex.viewmodel.tasks

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

class LoadBitmapSuspendLambda(
    private val context: Context, private val url: String
) {
    suspend fun run(): Bitmap {
        return Glide.with(context)
            .asBitmap().load(url)
            .submit().get()
    }
}
