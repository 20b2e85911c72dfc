/*
 * Returns up to five comment selections from the local database, first replacing that table from
 * the content service once per day. A date-keyed preference flag marks the day's refresh, and a
 * saved "fromIndex" rotates through the rows across calls.
 */
package comment.selection

import app.api.ApiClientHolder
import app.avatar2.AvatarPostCommentSelection
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.repo.dao.AppDataBase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FetchCommentSelection {
    suspend operator fun invoke(): List<AvatarPostCommentSelection> {
        val spUtils = SPUtils.getInstance()
        // The key is today's yyyyMMdd string plus "commentSelection", so on a new day this reads
        // false and a fresh download runs.
        val isSuccess = spUtils.getBoolean("${SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(
            Date()
        )}commentSelection",false)
        val dao = AppDataBase.getInstance().symbolTextDao()
        if (!isSuccess){
            val response = ApiClientHolder.getContentService().getCommentSelection().execute()
            if (response.isSuccessful){
                val list = response.body()!!
                // Message text is built but not used
                "listCommentSelection: 网络获取数据精选评论(彩虹屁)条目 " + list.size
                dao.deleteAll()
                dao.insertAll(list)
                // The flag is set only after the rows are replaced; a failed response throws
                // instead, so a later call retries.
                SPUtils.getInstance().put("${SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(
                    Date()
                )}commentSelection",true)
            }else throw java.lang.RuntimeException(response.message())
        }
        val all = dao.all
        val temp = mutableListOf<AvatarPostCommentSelection>()
        // Message text is built but not used
        "getFiveCommentSelection: 精选评论(彩虹屁)总条目 " + all.size
        val fromIndex = SPUtils.getInstance().getInt("fromIndex",0).let { if (it >= all.size) 0 else it }
        var endIndex = fromIndex + 5
        // With 12 rows and fromIndex 10, endIndex clamps to 12, two rows are returned, and 0 is
        // saved to wrap around.
        if (endIndex >= all.size) endIndex = all.size
        val pickedList = all.subList(fromIndex,endIndex)
        temp.addAll(pickedList)
        SPUtils.getInstance().put("fromIndex",
            if (endIndex < all.size) endIndex else 0
        )
        return pickedList
    }
}
