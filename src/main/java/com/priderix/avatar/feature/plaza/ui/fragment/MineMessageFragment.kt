/*
 * Shows the user's message list. The view holds a RecyclerView bound to one lazily created
 * adapter, with click and child-click listeners attached. It observes the view model's
 * messageState and messageList for the view's lifetime, then starts the local message query in the
 * view model's scope with its own exception handler. Page start and end are reported to analytics
 * in onResume and onPause, and detaching hands the startup cache-clearing task to
 * CompletableIoHelper.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.CompletableIoHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cache.StartupTask
import app.plaza.coroutine.queryLocalMineMessageCoroutine
import app.plaza.listener2.MineMessageClickListener
import app.plaza.listener2.MineMessageObserver
import com.priderix.avatar.core.ui.view.PostEmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentMineMessageBinding
import com.priderix.avatar.feature.plaza.ui.adapter.MineMessageAdapter
import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel
import com.umeng.analytics.MobclickAgent
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.plaza.coroutine.MineMessageExceptionHandler

/**
 * 消息
 */
class MineMessageFragment : Fragment() {

    val viewModel by viewModels<MineMessageViewModel>()
    /**
     * Created once per fragment instance and kept across view recreations, so onCreateView sets
     * its empty view and listeners again each time the view is rebuilt.
     */
    val adapter by lazy {
        MineMessageAdapter()
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMineMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Uses the same "message" key as onPageEnd in onPause, so the page time is measured
        // between the two calls.
        MobclickAgent.onPageStart("message")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("message")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineMessageBinding.inflate(inflater, container, false)
        binding.apply {
            // 返回
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            val layoutManager = LinearLayoutManager(context)
            recyclerMessage.run {
                this.layoutManager = layoutManager
                this.adapter = this@MineMessageFragment.adapter

                //初始化空数据视图
                val empty = PostEmptyDataView(requireContext()).apply {
                    this.setTvHint(getString(R.string.view_post_empty_message_data))
                }
                this@MineMessageFragment.adapter.setEmptyView(empty)
                // 条目改变成同一个对象的时候，关闭动画
                (itemAnimator as? SimpleItemAnimator)?.apply {
                    this.supportsChangeAnimations = false
                }
            }
        }
        // One listener class serves both item and child clicks, told apart only by the trailing
        // int argument.
        adapter.setOnItemClickListener(MineMessageClickListener(this@MineMessageFragment, 0))
        adapter.setOnItemChildClickListener(MineMessageClickListener(this@MineMessageFragment, 1))
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even while
        // the fragment stays on the back stack.
        viewModel.messageState.observe(viewLifecycleOwner, MineMessageObserver(this@MineMessageFragment, 0))
        viewModel.messageList.observe(viewLifecycleOwner, MineMessageObserver(this@MineMessageFragment, 1))
        // 查询本地 我的消息
        val model = viewModel
        // Errors thrown by queryLocalMineMessageCoroutine go to MineMessageExceptionHandler, and
        // because the query runs in viewModelScope it is tied to the view model's lifetime rather
        // than the view's.
        model.viewModelScope.launch(
            MineMessageExceptionHandler(CoroutineExceptionHandler, model),
            block = { model.queryLocalMineMessageCoroutine() }
        )
        return binding.root
    }

    companion object {
        const val DEFAULT = 0
    }

    override fun onDetach() {
        super.onDetach()
        //设置缓存任务
        CompletableIoHelper.subscribeOnIo(Completable.fromAction(StartupTask.clearCacheTask))
    }
}
