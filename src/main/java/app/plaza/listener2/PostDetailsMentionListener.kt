/*
 * Handles taps on an @mention in a post description on the details page. It parses the post's
 * mentionUsers JSON, finds the first user whose userName equals the tapped nickname, and opens
 * that user's home page. Nothing happens if the fragment has no post.
 */
package app.plaza.listener2

import androidx.navigation.fragment.NavHostFragment
import app.avatar2.AvatarMentionUser
import app.session.AccountHelpers
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView

/**
 * 文本描述监听, 点击@用户
 */
class PostDetailsMentionListener(private val fragment: PostDetailsPostFragment) :
    ExpansionTextView.ExpansionListener {

    override fun onMentionClick(atUserNickname: String) {
        fragment.post?.let {
            val atUserList = GsonUtils.fromJson<List<AvatarMentionUser>>(
                it.mentionUsers,
                GsonUtils.getListType(AvatarMentionUser::class.java)
            )
            for (user in atUserList) {
                "onClickAtUser: ${atUserNickname}"
                if (user.userName == atUserNickname) {
                    // Unlike the list listeners, a match on your own id shows a toast and ends the
                    // search. Later entries with the same name are not tried.
                    if (user.userId == AccountHelpers.getUserId()) {
                        ToastUtils.showShort(R.string.toast_to_other_home_page_fail)
                        return
                    }
                    val action = ActionPostDetailsToOthersHomePage(user.userId.toLong())
                    NavHostFragment.findNavController(fragment.requireParentFragment())
                        .navigate(action)
                    return
                }
            }
        }
    }

    /**
     * Left empty, so taps on the description body have no effect here.
     */
    override fun onContentClick() {
    }
}
