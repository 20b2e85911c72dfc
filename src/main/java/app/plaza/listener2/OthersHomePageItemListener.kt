/*
 * Reacts to taps on posts in OthersHomePageFragment's adapter, reading the post at postPosition
 * from adapter.data. Most callbacks navigate with the parent fragment's nav controller. Mention
 * taps instead reload this page for another user. Long-clicks and comment clicks fill FeedCache or
 * ItemStore before navigating, then register the post under PostSource.OTHER.
 */
package app.plaza.listener2

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.adapter.OthersHomePageAdapter
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment
import app.avatar2.AvatarMentionUser
import app.cache.FeedCache
import app.cache.ItemStore
import app.model.PostSource
import app.session.UserManager

class OthersHomePageItemListener(private val fragment: OthersHomePageFragment) : OthersHomePageAdapter.OnPostInteractionListener {
    override fun onPictureClick(postPosition: Int, pictureIndex: Int) {
        // pictureIndex indexes the post's tags, so a value outside the tag list throws before
        // navigation.
        val tagId = fragment.adapter.data[postPosition].getTags()[pictureIndex].getId()

        val nav = NavHostFragment.findNavController(fragment.requireParentFragment())
        nav.navigate(
            OthersHomePageToTagPostDirections(
            tagId.toLong()
        )
        )
    }

    override fun onPictureLongClick(postPosition: Int, pictureIndex: Int) {
        val post = fragment.adapter.data[postPosition]
        // FeedCache is loaded with this post, its images and the POST feed type before the image
        // list opens at pictureIndex.
        FeedCache.cacheItem(post)
        FeedCache.items = post.getImages()
        GsonUtils.toJson(FeedCache.items)
        FeedCache.feedType = FeedCache.FeedType.POST

        // A navigation failure is caught, so the post is still registered below.
        try {
            val nav = NavHostFragment.findNavController(fragment.requireParentFragment())
            nav.navigate(OthersHomePageToAvatarImageDirections(pictureIndex))
        } catch (e: Exception) {
            "initView: exception = $e"
        }


        TemplateCategoryRegistry.addTemplateToCategory(PostSource.OTHER, post)
    }

    override fun onCommentClick(postPosition: Int) {
        val post = fragment.adapter.data[postPosition]
        // The post is stored before the deep link is followed, and the link path carries the
        // post's user id.
        ItemStore.store(post)
        //帖子详情链接
        val uri: Uri = Uri.parse("avatar://postDetails/index/${post.getUserId()}")
        val nav = NavHostFragment.findNavController(fragment.requireParentFragment())
        nav.navigate(uri)
        TemplateCategoryRegistry.addTemplateToCategory(PostSource.OTHER, post)
    }

    override fun onTagClick(postPosition: Int, userName: String) {
        // mentionUsers is a JSON list of AvatarMentionUser. Every entry whose name equals userName
        // is handled, and the loop does not stop after a match.
        val users = GsonUtils.fromJson<List<AvatarMentionUser>>(fragment.adapter.data[postPosition].getMentionUsers(), GsonUtils.getListType(AvatarMentionUser::class.java))
        for (user in users) {
            "onClickAtUser: $userName"
            if (user.getUserName() == userName) {
                // A mention of the current user only shows a toast and skips that entry.
                if(user.getUserId() == UserManager.getUserId()){
                    ToastUtils.showShort(R.string.toast_to_other_home_page_fail)
                    continue
                }
                // Clearing the list and showing the loading view before queryUserProfile reloads
                // this page for the mentioned user instead of navigating.
                fragment.adapter.setList(null)
                fragment.emptyView.showLoadingIndicator()
                fragment.viewModel.queryUserProfile(user.getUserId())
            }
        }
    }


}
