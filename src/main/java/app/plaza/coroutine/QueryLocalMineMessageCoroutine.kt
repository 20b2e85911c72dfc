/*
 * Loads the current user's stored messages from the local database off the main thread and
 * publishes them on the view model's messageList. QueryLocalMineMessageCoroutine wraps that call
 * as a block that can be launched.
 */
package app.plaza.coroutine

import app.session.UserManager
import com.blankj.utilcode.util.GsonUtils
import com.priderix.avatar.core.repo.dao.AppDataBase
import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs on Dispatchers.IO so the blocking DAO query never executes on the caller's thread, such as
 * the main thread.
 */
suspend fun MineMessageViewModel.queryLocalMineMessageCoroutine() = withContext(Dispatchers.IO){
    val userId = UserManager.getUserId()
    val messageList = AppDataBase.getInstance().messageDao.getMessagesByUser(userId)
    // Size and JSON are computed but not used
    messageList.size
    GsonUtils.toJson(messageList)
    this@queryLocalMineMessageCoroutine.messageList.postSuccess(messageList)
}

/**
 * queryLocalMineMessageCoroutine as a coroutine block: launching it runs queryLocalMineMessageCoroutine.
 */
class QueryLocalMineMessageCoroutine(
    private val viewModel: MineMessageViewModel
) : suspend CoroutineScope.() -> Unit {
    /**
     * The continuation argument is ignored; this overload only delegates to the primary
     * constructor.
     */
    constructor(viewModel: MineMessageViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.queryLocalMineMessageCoroutine()
    }
}
