/*
 * Builds the text-input page of the image-text feature, wires its click and text listeners, and
 * reports the page to the analytics agent. onCreateView inflates the layout and looks up six
 * required children in a fixed order. Before each lookup it updates `id`, so a missing view
 * produces an exception naming exactly that view's resource. Only when every lookup succeeds is
 * `binding` assigned and the listeners attached. Code that runs before onCreateView returns must
 * not read `binding`.
 */
package com.priderix.avatar.feature.imagetext.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.imagetext.nav.ImageTextClickListener
import app.imagetext.nav.LineLimitTextWatcher
import com.priderix.avatar.core.ui.view.TitleLayout
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentImageTextBinding
import com.umeng.analytics.MobclickAgent

/**
 * 图文匹配[输入文字]页
 *
 */
class ImageTextFragment : Fragment() {
    /**
     * Assigned only in onCreateView after all six child lookups succeed; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentImageTextBinding

    companion object {
        /**
         * 默认值
         */
        const val defaultInt = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_image_text, container, false)
        // 逐个查找子视图，缺少任一视图时抛出异常
        var id = R.id.btn_next
        val nextButton = ViewBindings.findChildViewById<Button>(view, id)
        if (nextButton != null) {
            id = R.id.et_text
            val textInput = ViewBindings.findChildViewById<EditText>(view, id)
            if (textInput != null) {
                id = R.id.iv_back
                val backView = ViewBindings.findChildViewById<ImageView>(view, id)
                if (backView != null) {
                    id = R.id.iv_input_bg
                    val inputBackground = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (inputBackground != null) {
                        id = R.id.tv_title
                        val titleView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (titleView != null) {
                            id = R.id.view_toolbar
                            val toolbar = ViewBindings.findChildViewById<TitleLayout>(view, id)
                            if (toolbar != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // top-level element must be one or this cast throws
                                // ClassCastException.
                                binding = FragmentImageTextBinding(
                                    view as ConstraintLayout, nextButton, textInput, backView,
                                    inputBackground, titleView, toolbar
                                )

                                // The back view and the confirm button share one listener class,
                                // told apart only by the integer passed with the fragment: 0 for
                                // back, 1 for confirm.
                                backView.setOnClickListener(ImageTextClickListener(this, 0))
                                binding.confirmButton.setOnClickListener(ImageTextClickListener(this, 1))
                                // The watcher receives the fragment itself and is attached to the
                                // same EditText held by the binding.
                                binding.editText.addTextChangedListener(LineLimitTextWatcher(this))
                                return binding.rootLayout
                            }
                        }
                    }
                }
            }
        }
        // `id` still holds the ID of the lookup that returned null; for example, if iv_back is
        // absent, `id` is R.id.iv_back and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onPause() {
        super.onPause()
        // Uses the same "pic_word_match" key as onResume, so each page start is paired with an end
        // every time the page is hidden.
        MobclickAgent.onPageEnd("pic_word_match")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("pic_word_match")
    }
}
