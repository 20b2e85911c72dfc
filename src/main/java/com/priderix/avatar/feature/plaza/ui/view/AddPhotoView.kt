/*
 * A custom FrameLayout that inflates view_add_photo into itself. During construction it checks
 * that the inflated layout has an iv_photo ImageView and a ConstraintLayout root, and fails at
 * once otherwise.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.priderix.avatar.feature.R

class AddPhotoView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        init {
            val v =
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.view_add_photo,
                        this,
                        false,
                    )

            // Inflated with attachToRoot false so the layout params come from this parent, then
            // added by hand.
            addView(v)

            // The layout must contain the photo view
            val id = R.id.iv_photo
            if (ViewBindings.findChildViewById<ImageView>(v, id) == null) {
                val missingId = v.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            // Throws ClassCastException if the layout root is anything but a ConstraintLayout.
            v as ConstraintLayout
        }
    }
