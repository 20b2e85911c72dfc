/*
 * Handles taps on post items in the latest-posts list. Each handler reads the AvatarPost at the
 * given adapter position and navigates through the parent fragment's nav controller. Every handler
 * first calls ensureLoggedIn and stops if it returns false. Long-press and tail taps also record
 * the post in TemplateCategoryRegistry under PostSource.LATEST.
 */
package app.plaza.listener2

import app.avatar2.AvatarPost
import androidx.navigation.fragment.NavHostFragment
import app.cache.FeedCache
import app.cache.ItemStore
import app.avatar2.AvatarMentionUser
import app.model.PostSource
import app.session.AccountHelpers
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment

/**
 * 帖子内容点击监听
 */
class PlazaLatestContentListener(private val fragment: PlazaLatestFragment) :
    PostContentAdapter.PostItemListener {

    override fun onImageClick(position: Int, imageIndex: Int) {
        if (!fragment.ensureLoggedIn()) return

        val avatarPost = fragment.contentAdapter.data[position] as AvatarPost
        // imageIndex picks an entry from the post's tags, not from its images. It must be below
        // tags.size or the lookup throws.
        val tagId = avatarPost.tags[imageIndex].id
        val action = ActionPlazaToTagPost(tagId.toLong())
        NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
    }

    override fun onImageLongClick(position: Int, imageIndex: Int) {
        if (!fragment.ensureLoggedIn()) return

        val post = fragment.contentAdapter.data[position] as AvatarPost

        // The shared FeedCache is filled with the post, its image list and feed type POST before
        // navigating. The image list screen then opens at imageIndex.
        FeedCache.cacheItem(post)
        FeedCache.items = post.images
        GsonUtils.toJson(FeedCache.items)
        FeedCache.feedType = FeedCache.FeedType.POST
        // A failed navigation is caught and ignored, so the registry call below still runs.
        try {
            val action = ActionPlazaToAvatarImageList(imageIndex)
            NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
        } catch (e: Exception) {
            "onNineGridPosition: action_plazaFragment_to_avatarImageListFragment: $e"
        }
        TemplateCategoryRegistry.addTemplateToCategory(PostSource.LATEST, post)
    }

    override fun onTailClick(position: Int) {
        if (!fragment.ensureLoggedIn()) return

        val post = fragment.contentAdapter.data[position] as AvatarPost
        // The post is put in ItemStore before navigating. The details action receives the post's
        // userId as a Long.
        ItemStore.store(post)
        val action = ActionPlazaToPostDetails(post.userId.toLong())
        NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action)
        TemplateCategoryRegistry.addTemplateToCategory(PostSource.LATEST, post)
    }

    /**
     * 跳转到他人主页
     */
    override fun onReplyClick(position: Int, atUserNickname: String) {
        if (!fragment.ensureLoggedIn()) return

        // mentionUsers is a JSON list that is parsed into AvatarMentionUser objects on every tap.
        // If no userName equals the tapped nickname, the loop ends with no toast and no
        // navigation.
        val atUserList = GsonUtils.fromJson<List<AvatarMentionUser>>(
            (fragment.contentAdapter.data[position] as AvatarPost).mentionUsers,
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
