/*
 * Handles taps on post items within a tag's post list, navigating through the parent fragment's
 * nav controller with TagPost directions. No handler checks login. Long-press and tail taps record
 * the post in TemplateCategoryRegistry under PostSource.RECOMMEND.
 */
package app.plaza.listener2

import app.avatar2.AvatarPost
import androidx.navigation.fragment.NavHostFragment
import app.avatar2.AvatarMentionUser
import app.cache.FeedCache
import app.cache.ItemStore
import app.model.PostSource
import app.session.AccountHelpers
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter
import com.priderix.avatar.feature.plaza.ui.fragment.TagPostFragment

/**
 * 帖子内容点击监听
 */
class TagPostContentListener(private val fragment: TagPostFragment) :
    PostContentAdapter.PostItemListener {

    override fun onImageClick(position: Int, imageIndex: Int) {
        // imageIndex is used as an index into the post's tags and must be below tags.size.
        val selectTagId = (fragment.postContentAdapter.data[position] as AvatarPost).tags[imageIndex].id.toLong()
        val tagId = fragment.tagId
        // A tap on the tag this page already shows does nothing. For example, on tag 7, tapping
        // tag 7 stays put and tapping tag 9 opens a new tag page.
        if (selectTagId != tagId) {
            val action = TagPostToTagPostDirections(selectTagId)
            NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
        }
    }

    override fun onImageLongClick(position: Int, imageIndex: Int) {
        val post = fragment.postContentAdapter.data[position] as AvatarPost

        // FeedCache is filled with the post, its images and feed type POST so the image list can
        // open at imageIndex.
        FeedCache.cacheItem(post)
        FeedCache.items = post.images
        GsonUtils.toJson(FeedCache.items)
        FeedCache.feedType = FeedCache.FeedType.POST

        // There is no try block around this navigation, so a navigation failure throws and the
        // registry call below is skipped.
        val action = TagPostToAvatarImageDirections(imageIndex)
        NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
        TemplateCategoryRegistry.addTemplateToCategory(PostSource.RECOMMEND, post)
    }

    override fun onTailClick(position: Int) {
        val post = fragment.postContentAdapter.data[position] as AvatarPost
        // The post goes into ItemStore before navigating. The details action receives post.userId
        // as a Long.
        ItemStore.store(post)
        val action = TagPostToPostDetailsDirections(post.userId.toLong())
        NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
        TemplateCategoryRegistry.addTemplateToCategory(PostSource.RECOMMEND, post)
    }

    /**
     * 跳转到他人主页
     */
    override fun onReplyClick(position: Int, atUserNickname: String) {
        // mentionUsers is parsed as a JSON list on each tap. If no userName equals the tapped
        // nickname, the loop ends quietly.
        val atUserList = GsonUtils.fromJson<List<AvatarMentionUser>>(
            (fragment.postContentAdapter.data[position] as AvatarPost).mentionUsers,
            GsonUtils.getListType(AvatarMentionUser::class.java)
        )
        // Matches are checked in order and the first one not your own id is opened. A match on
        // your own id shows a toast and moves on to the next match.
        for (user in atUserList) {
            "onClickAtUser: ${atUserNickname}"
            if (user.userName == atUserNickname) {
                if (user.userId == AccountHelpers.getUserId()) {
                    ToastUtils.showShort(R.string.toast_to_other_home_page_fail)
                    continue
                }
                val action = TagPostToOthersHomeDirections(user.userId.toLong())
                NavHostFragment.findNavController(fragment.requireParentFragment())
                    .navigate(action)
                return
            }
        }
    }
}
