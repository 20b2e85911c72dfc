/*
 * Full-screen dialog that previews a matched pair from an IxvoVioResult: it loads both resized
 * pair images and the rounded background with Glide, and fills in the pair name, both nicknames
 * and the writing text. Clicks on the backdrop and on the send button both go to
 * IxvoVioSendClickListener, told apart by its second argument and given the dialog itself. binding
 * and onSend are left visible outside the class, with onSend exposed to Java as a plain field.
 * Created with no result, the dialog dismisses itself in onCreate.
 */
package com.priderix.avatar.feature.ixvovio.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogIxvoVioSendBinding
import ixvovio.IxvoVioResult
import app.dialog.listeners.DialogWindowUtils
import app.dialog4.IxvoVioSendClickListener

class IxvoVioSendDialog(private val ixvoVioInfo: IxvoVioResult? = null, @JvmField internal val onSend: (Bitmap) -> Unit = {}) : BaseDialog() {

    // Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
    internal lateinit var binding: DialogIxvoVioSendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        // Recreated by the system (rotation, process death), it has neither the pair nor the send
        // action: it closes.
        if (ixvoVioInfo == null) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            DialogWindowUtils.applyDialogStyle(0, this, 0.0F)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        binding = DialogIxvoVioSendBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener(IxvoVioSendClickListener(this, 0))
        // Taps on the send button closer together than 500 ms are dropped, so one send cannot fire
        // twice in a row.
        ClickUtils.applySingleDebouncing(binding.ivSendToPlaza, 500L, IxvoVioSendClickListener(this, 1))

        // With a null result this block is skipped and the views keep their layout defaults.
        ixvoVioInfo?.run {
            val cpImage = item
            val leftImage = cpImage.imageLeft
            val rightImage = cpImage.imageRight
            val nickname = this.nickname
            val state = this.state
            // Ask OSS for a 500px wide WebP version of the image
            Glide.with(binding.ivCpImageLeft)
                .load("${leftImage.url}?x-oss-process=image/resize,w_500/format,webp")
                .into(binding.ivCpImageLeft)

            // Same OSS resize and WebP request as the left image.
            Glide.with(binding.ivCpImageRight)
                .load("${rightImage.url}?x-oss-process=image/resize,w_500/format,webp")
                .into(binding.ivCpImageRight)

            // leftName, rightName and writing come from ixvoVioInfo through run's receiver.
            binding.tvCpName.text = getString(R.string.cp_name, leftName, rightName)
            binding.tvCpNicknameLeft.text = nickname.nameLeft
            binding.tvCpNicknameRight.text = nickname.nameRight
            binding.tvCpWriting.text = writing.writingText

            // CenterCrop runs before RoundedCorners, so the 23 dp radius, converted to pixels for
            // the screen's density, is cut on the cropped bounds.
            Glide.with(binding.ivBg)
                .load(state.backgroundImage)
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(23.0F)))
                .into(binding.ivBg)
        }

        return binding.root
    }

    companion object {
        /** The constant the send dialog's click listener reads before it acts. */
        const val DEFAULT_VALUE = 0
    }
}
