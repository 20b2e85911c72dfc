/*
 * Reads every stored gif category from the feature database, in the DAO's ordering, using this
 * context.
 */
package app.gif.save

import android.content.Context
import app.data.AvatarGifCategory
import com.priderix.avatar.feature.repo.dao.FeatureDatabase

suspend fun Context.getLocalListGifCategory(): List<AvatarGifCategory> {
    return FeatureDatabase.getInstance(this).gifCategoryDao().getAllOrdered()
}
