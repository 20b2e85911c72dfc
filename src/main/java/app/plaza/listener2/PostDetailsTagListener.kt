/*
 * Opens the tag-post page for a tag tapped in the post's tag view. It reads the tag id at the
 * tapped position from the fragment's current post, and does nothing when there is no post.
 */
package app.plaza.listener2

import androidx.navigation.fragment.NavHostFragment
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment
import com.priderix.avatar.feature.plaza.ui.view.PostTagView

/**
 * 点击标签跳转到对应
 */
class PostDetailsTagListener(private val fragment: PostDetailsPostFragment) :
    PostTagView.TagClickListener {

    override fun onTagClick(position: Int) {
        fragment.post?.let { post ->
            val tagId = post.tags[position].id
            val action = ActionPostDetailsToTagPost(tagId.toLong())
            NavHostFragment.findNavController(fragment.requireParentFragment())
                .navigate(action)
        }
    }
}
