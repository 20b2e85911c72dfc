/*
 * Handles taps on post items in the recommend list. Each handler looks up the AvatarPost at the
 * adapter position and navigates through the parent fragment's nav controller. Image, tail and
 * mention taps call checkLogin first and stop if it returns false; long-press does not check
 * login. Long-press and tail taps add the post to TemplateCategoryRegistry under
 * PostSource.RECOMMEND.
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
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaRecommendFragment

/**
 * 帖子内容点击监听
 */
class RecommendContentListener(private val fragment: PlazaRecommendFragment) :
    PostContentAdapter.PostItemListener {

    override fun onImageClick(position: Int, imageIndex: Int) {
        if (!fragment.checkLogin()) return

        val avatarPost = fragment.postContentAdapter.data[position] as AvatarPost
        // imageIndex selects from the post's tags, not its images, so it must be within tags.size.
        val tagId = avatarPost.tags[imageIndex].id
        val action = ActionPlazaToTagPost(tagId.toLong())
        NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
    }

    override fun onImageLongClick(position: Int, imageIndex: Int) {
        // There is no login check here, so a signed-out user can still open the image list.
        val post = fragment.postContentAdapter.data[position] as AvatarPost

        // FeedCache receives the post, its images and feed type POST before the image list opens
        // at imageIndex.
        FeedCache.cacheItem(post)
        FeedCache.items = post.images
        GsonUtils.toJson(FeedCache.items)
        FeedCache.feedType = FeedCache.FeedType.POST
        // Navigation errors are swallowed, so the registry call still follows.
        try {
            val action = ActionPlazaToAvatarImageList(imageIndex)
            NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
        } catch (e: Exception) {
            "onNineGridPosition: action_plazaFragment_to_avatarImageListFragment: $e"
        }
        TemplateCategoryRegistry.addTemplateToCategory(PostSource.RECOMMEND, post)
    }

    override fun onTailClick(position: Int) {
        if (!fragment.checkLogin()) return

        val post = fragment.postContentAdapter.data[position] as AvatarPost
        // The post is stored before navigating. The details action is given the post's userId as a
        // Long.
        ItemStore.store(post)
        val action = ActionPlazaToPostDetails(post.userId.toLong())
        NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
        TemplateCategoryRegistry.addTemplateToCategory(PostSource.RECOMMEND, post)
    }

    /**
     * 跳转到他人主页
     */
    override fun onReplyClick(position: Int, atUserNickname: String) {
        if (!fragment.checkLogin()) return

        // Parsed from the post's mentionUsers JSON on each tap. If no userName matches, nothing
        // happens.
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
                val action = ActionPlazaToOthersHomePage(user.userId.toLong())
                NavHostFragment.findNavController(fragment.requireParentFragment())
                    .navigate(action)
                return
            }
        }
    }
}
