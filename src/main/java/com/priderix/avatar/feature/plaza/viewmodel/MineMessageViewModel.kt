/*
 * Loads the signed-in user's message list from the server, stamps each message with the current
 * user id, records in shared preferences whether any messages came back, stores them in the local
 * message table and publishes them through messageList. A failed request ends in
 * QueryExceptionHandler, which posts an error on that same LiveData. updateMessageState writes one
 * changed message back to the database off the main thread, and its failures are dropped.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClientHolder
import app.avatar2.AvatarPost
import app.avatar2.AvatarUserMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.UserManager
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.repo.dao.AppDataBase
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MineMessageViewModel : ViewModel() {

    @JvmField
    val messageList = SingleStateLiveData<List<AvatarUserMessage>>()
    // 消息状态
    var messageState = SingleStateLiveData<AvatarPost>()

    /**
     * 查询初项目服务器-我的消息列表
     */
    fun queryServiceMineMessage() {
        // With no logged-in user nothing is requested and messageList keeps whatever value it
        // already had.
        if (UserManager.getLoginUser() == null) {
            return
        }
        // Any exception thrown inside, including the RuntimeException for a non-successful
        // response, goes to QueryExceptionHandler instead of crashing, because the handler is part
        // of the launch context.
        viewModelScope.launch(QueryExceptionHandler(viewModel = this)) {
            withContext(Dispatchers.IO) {
                val timeStamp = System.currentTimeMillis()
                val response = ApiClientHolder.getAvatarSecondService()
                    .getUserMessages(UserManager.getUserId(), timeStamp).execute()
                if (response.isSuccessful) {
                    val result = response.body()!!

                    // The user id is set before insertAll, so the stored rows carry it.
                    result.forEach {
                        //设置消息用户id
                        it.userId = UserManager.getUserId()
                    }

                    // Example: three messages set new_message to true, and an empty list sets it
                    // to false, so the flag reflects only the latest fetch.
                    if (result.isNotEmpty()){
                        SPUtils.getInstance().put("new_message",true) //设置有新消息
                    }else{
                        SPUtils.getInstance().put("new_message",false) //设置无新消息
                    }

                    AppDataBase.getInstance().getMessageDao().insertAll(result)
                    messageList.postSuccess(result)
                } else {
                    throw RuntimeException(response.message())
                }
            }
        }
    }

    /**
     * 更新消息状态
     */
    fun updateMessageState(message: AvatarUserMessage) {
        // UpdateExceptionHandler has an empty body, so a failed update posts no error anywhere.
        viewModelScope.launch(UpdateExceptionHandler()) {
            withContext(Dispatchers.IO) {
                AppDataBase.getInstance().getMessageDao().update(message)
            }
        }
    }

    private class QueryExceptionHandler(private val viewModel: MineMessageViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LiveDataErrors.postError(viewModel.messageList)
        }
    }

    private class UpdateExceptionHandler() : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }


}
