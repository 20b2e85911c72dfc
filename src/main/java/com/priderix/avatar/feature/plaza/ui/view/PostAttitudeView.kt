/*
 * Inflates the post attitude layout into this FrameLayout and checks that the four avatar images
 * and the count TextView exist, failing during construction if any of them is missing. No
 * references to these children are kept; the view only holds the inflated content.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.makeramen.roundedimageview.RoundedImageView
import com.priderix.avatar.feature.R

class PostAttitudeView : FrameLayout {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated with attachToRoot false and then added, so the layout root becomes this view's
        // single child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_post_attitude, this, false)
        addView(view)
        // 检查布局中必需的子视图是否存在
        var id = R.id.iv_user_avatar_four
        if (ViewBindings.findChildViewById<RoundedImageView>(view, id) != null) {
            id = R.id.iv_user_avatar_one
            if (ViewBindings.findChildViewById<RoundedImageView>(view, id) != null) {
                id = R.id.iv_user_avatar_three
                if (ViewBindings.findChildViewById<RoundedImageView>(view, id) != null) {
                    id = R.id.iv_user_avatar_two
                    if (ViewBindings.findChildViewById<RoundedImageView>(view, id) != null) {
                        id = R.id.tv_attitude_number
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            // Reached only when all five lookups succeed. The cast throws
                            // ClassCastException if the layout root is not a LinearLayout.
                            view as LinearLayout
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
