/*
 * Randomly reorders the stored image-text categories on the IO dispatcher, renumbers displayOrder
 * from 1, and rewrites the table with the result.
 */
package app.imagetext

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.priderix.avatar.feature.repo.dao.FeatureDatabase

class ShuffledImageTextListLambda(
    private val context: Context
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val imageTextCategoryDao = FeatureDatabase.getInstance(context).matchImageDao()

            val categories = imageTextCategoryDao.getAll()
            categories.shuffle()
            // Example: if the shuffle gives [C, A, B], then C gets displayOrder 1, A gets 2 and B
            // gets 3.
            categories.forEachIndexed { index, category ->
                category.displayOrder = index + 1
            }

            imageTextCategoryDao.deleteAll()
            imageTextCategoryDao.insertAll(categories)
        }
    }
}
