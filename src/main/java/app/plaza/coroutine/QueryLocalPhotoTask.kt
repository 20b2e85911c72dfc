/*
 * Reads JPEG, PNG and GIF images from the device's external MediaStore on the IO dispatcher and
 * posts them to the view model as a list of albums. The first album holds every photo, and one
 * more album follows for each bucket id. Instances serve as coroutine blocks, with invoke
 * delegating to run.
 */
package app.plaza.coroutine

import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import app.media.PhotoAlbum
import app.media.PhotoItem
import com.priderix.avatar.feature.plaza.viewmodel.SelectPhotoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class QueryLocalPhotoTask(
    private val context: Context,
    private val viewModel: SelectPhotoViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }


    suspend fun run() {
        withContext(Dispatchers.IO) {
            val photoAlbumList: MutableList<PhotoAlbum> = ArrayList(50)
            val allPhotoList: MutableList<PhotoItem> = ArrayList(100)
                val projImage = arrayOf(
                    MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE
                )

                // Rows come back highest _ID first, so index 0 of every list built below is the
                // photo with the highest id. A null cursor leaves both lists empty.
                val cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projImage,
                    MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                    arrayOf("image/jpeg", "image/png", "image/gif"),
                    MediaStore.Images.Media._ID + " desc"
                )
                cursor?.let {
                    while (it.moveToNext()) {
                        // Column indexes follow the order of projImage: 0 id, 1 data path, 2
                        // bucket id, 3 bucket name, 4 size.
                        val id = it.getLong(0)
                        val path = it.getString(1)
                        val bucketId = it.getString(2)
                        var bucketName = it.getString(3)
                        val size = it.getLong(4)

                        // TextUtils.isEmpty is true for null as well, so a missing bucket name
                        // becomes an empty string.
                        if (TextUtils.isEmpty(bucketName)) {
                            bucketName = ""
                        }
                        // Rows whose size is zero or below never enter any album.
                        if (size > 0L) {
                            val photoItem = PhotoItem(id, path, bucketId, bucketName)
                            allPhotoList.add(photoItem)
                        }
                    }
                    it.close()
                }
            if (allPhotoList.isNotEmpty()) {
                val firstAlbum =
                    PhotoAlbum(
                        "Camera Roll",
                        allPhotoList.size,
                        allPhotoList[0].path,
                        allPhotoList
                    )
                photoAlbumList.add(firstAlbum)

                // mutableMapOf keeps insertion order, so buckets are listed by their highest-id
                // photo. For ids 9 in A, 7 in B and 5 in A, the result is Camera Roll with 3
                // photos and cover 9, then A with 2 and cover 9, then B with 1 and cover 7.
                val group = mutableMapOf<String?, MutableList<PhotoItem>>()
                allPhotoList.forEach {
                    val bucketId = it.buckedId
                    group.getOrPut(bucketId) { ArrayList() }.add(it)
                }
                for (id in group.keys) {
                    val photoList = group[id]
                    if (!photoList.isNullOrEmpty()) {
                        val firstPhoto = photoList[0]
                        photoAlbumList.add(
                            PhotoAlbum(
                                firstPhoto.buckedName.orEmpty(),
                                photoList.size,
                                firstPhoto.path,
                                photoList
                            )
                        )
                    }
                }
            }
            // the message is built but not output
            "queryLocalPhoto: " + photoAlbumList.size
            // With no matching photos an empty list is still posted.
            viewModel.photoEvent.postValue( photoAlbumList)
        }
    }
}
