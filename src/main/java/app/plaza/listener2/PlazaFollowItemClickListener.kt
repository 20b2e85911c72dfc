/*
 * Handles taps on posts in the plaza follow feed. Every handler first calls fragment.checkLogin()
 * and does nothing when it returns false, then reads the post at the given index from
 * contentAdapter.data, which must be an AvatarPost or the cast throws. Navigation goes through the
 * parent fragment's NavController, so the follow fragment has to be nested in a parent fragment
 * that can find navigation.
 */
package app.plaza.listener2

import androidx.navigation.fragment.NavHostFragment
import app.cache.FeedCache
import app.cache.ItemStore
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFollowFragment
import app.avatar2.AvatarMentionUser
import app.avatar2.AvatarPost
import app.model.PostSource
import app.model.Tag
import app.session.UserManager

internal class PlazaFollowItemClickListener(private val fragment: PlazaFollowFragment) :
    PostContentAdapter.PostItemListener {

    override fun onImageClick(postId: Int, tagPosition: Int) {
        if (!fragment.checkLogin()) return

        // Both indexes must be in range; the tag's id is widened to Long for the destination
        // argument.
        val tag = (fragment.contentAdapter.data[postId] as AvatarPost).tags[tagPosition] as Tag

        NavHostFragment.findNavController(fragment.requireParentFragment())
            .navigate(ActionPlazaToTagPost(tag.id.toLong()))
    }

    override fun onImageLongClick(postId: Int, imagePosition: Int) {
        if (!fragment.checkLogin()) return

        val post = fragment.contentAdapter.data[postId] as AvatarPost

        val items = post.images
        // The post and its images are put into FeedCache, with the feed type set to POST, before
        // the image list is opened at imagePosition.
        FeedCache.cacheItem(post)
        FeedCache.items = items
        GsonUtils.toJson(FeedCache.items)
        FeedCache.feedType = FeedCache.FeedType.POST
        try {
            NavHostFragment.findNavController(fragment.requireParentFragment())
                .navigate(ActionPlazaToAvatarImageList(imagePosition))
        } catch (e: Exception) {
            "onNineGridPosition: action_plazaFragment_to_avatarImageListFragment: $e"
        }

        // Runs whether or not the navigation above threw, since that exception is caught.
        TemplateCategoryRegistry.addTemplateToCategory(PostSource.FOLLOW, post)
    }

    override fun onTailClick(postId: Int) {
        if (!fragment.checkLogin()) return

        val post = fragment.contentAdapter.data[postId] as AvatarPost

        // The post is stored in ItemStore before navigating; the argument passed is the post's
        // userId, not its id.
        ItemStore.store(post)

        NavHostFragment.findNavController(fragment.requireParentFragment())
            .navigate(
                ActionPlazaToPostDetails(
                    post.userId.toLong()
                )
            )

        TemplateCategoryRegistry.addTemplateToCategory(PostSource.FOLLOW, post)
    }

    override fun onReplyClick(postId: Int, userName: String) {
        if (!fragment.checkLogin()) return

        val post = fragment.contentAdapter.data[postId] as AvatarPost

        // mentionUsers is a JSON array string parsed into AvatarMentionUser entries; with no name
        // match the tap does nothing.
        val users = GsonUtils.fromJson<List<AvatarMentionUser>>(
            post.mentionUsers,
            GsonUtils.getListType(AvatarMentionUser::class.java)
        )

        // The first mention with a matching name that is not the current user opens their home.
        // The current user's own mention shows a toast instead.
        users.forEach {
            "onClickAtUser: $userName"
            if (it.userName == userName) {
                if (it.userId == UserManager.getUserId()) {
                    ToastUtils.showShort(R.string.toast_to_other_home_page_fail)
                } else {
                    NavHostFragment.findNavController(fragment.requireParentFragment())
                        .navigate(ActionPlazaToOthersHomePage(it.userId.toLong()))
                    return
                }
            }
        }
    }
}
