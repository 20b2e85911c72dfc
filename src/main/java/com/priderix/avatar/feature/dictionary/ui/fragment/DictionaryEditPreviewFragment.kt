/*
 * Shows a finished dictionary entry built from navigation arguments, with close, save and share
 * actions handled by one click listener class keyed by 0, 1 and 2. onCreateView copies the entry
 * and explanation from the arguments into fields and hands them, with the image path, to the
 * details view. uploadDictionary captures the rendered details view as a bitmap and has the view
 * model add a QR-code watermark. It then sends a down-sampled PNG plus JSON metadata to the server
 * in the background. A flag allows at most one completed upload attempt per fragment instance.
 */
package com.priderix.avatar.feature.dictionary.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.databinding.FragmentDictionaryEditPreviewBinding
import com.priderix.avatar.feature.dictionary.viewmodel.DictionaryDetailsViewModel
import com.umeng.analytics.MobclickAgent
import app.api.ApiClientHolder
import app.dictionary.DictionaryEditPreviewClickListener
import app.session.UserManager
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DictionaryEditPreviewFragment : Fragment() {

    lateinit var binding: FragmentDictionaryEditPreviewBinding
    val viewModel by viewModels<DictionaryDetailsViewModel>()
    /**
     * Copied from the arguments in onCreateView so uploadDictionary can send them later; they stay
     * empty if no arguments arrived.
     */
    private var entry: String = ""
    private var explanation: String = ""

    /**
     * Set at the end of uploadDictionary, whether or not a request was sent, so any later call
     * returns at once.
     */
    private var uploaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDictionaryEditPreviewBinding.inflate(inflater, container, false)

        binding.ivClose.setOnClickListener(DictionaryEditPreviewClickListener(this, 0))
        binding.ivSave.setOnClickListener(DictionaryEditPreviewClickListener(this, 1))
        binding.ivShare.setOnClickListener(DictionaryEditPreviewClickListener(this, 2))

        val bundle = arguments
        // Without arguments the screen still inflates, but the fields stay empty and the details
        // view is never filled.
        if (bundle == null || bundle.isEmpty) {
            ToastUtils.showShort("没有待显示的语录")
            return binding.root
        }
        val args = DictionaryEditPreviewFragmentArgs.fromBundle(bundle)
        val entry = args.dictionary
        this.entry = entry
        val explanation = args.explanation
        this.explanation = explanation
        val imagePath = args.imagePath
        binding.dictionaryDetailsView.showDictionary(entry, explanation, imagePath)

        return binding.root
    }

    /**
     * A null capture from the details view returns before the flag is set, so a later call can try
     * again.
     */
    fun uploadDictionary() {
        if (uploaded) {
            return
        }
        val bitmap = binding.dictionaryDetailsView.getBitmapByNestedScrollView()
        if (bitmap == null) {
            return
        }
        val watermarkBitmap = viewModel.addQrCodeWatermark(bitmap)

        val entry = this.entry
        val explanation = this.explanation
        try {

            val dictionaryParams = mutableMapOf<String, Any>()
            // These three values are serialized into one JSON string that is sent as the
            // text/plain info part.
            dictionaryParams["isVip"] = UserManager.isVip()
            dictionaryParams["dictEntry"] = entry
            dictionaryParams["dictExplanation"] = explanation

            GsonUtils.toJson(dictionaryParams)

            val infoBody = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                GsonUtils.toJson(dictionaryParams)
            )
            val typeBody = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                "avatar_planet_dict_make"
            )
            // The user id part is passed as null when no user id is known.
            val userIdBody = if (UserManager.getUserId() != null) {
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    UserManager.getUserId().toString()
                )
            } else {
                null
            }

            // A sample size of 2 roughly halves each dimension; for example, a 1080x3000 capture
            // becomes about 540x1500. The PNG bytes are encoded before the sample bitmap is
            // recycled.
            val sampleBitmap = ImageUtils.compressBySampleSize(watermarkBitmap, 2, true)
            val imageBytes = ImageUtils.bitmap2Bytes(sampleBitmap, Bitmap.CompressFormat.PNG, 100)
            if (sampleBitmap != null) {
                if (!sampleBitmap.isRecycled) {
                    sampleBitmap.recycle()
                }
                val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), imageBytes)
                val imagePart =
                    MultipartBody.Part.createFormData("file", "make_dictionary", requestFile)
                // Fire-and-forget: the call is retried up to three times on error and runs on the
                // io scheduler. Its success and error handlers are empty, so no result reaches the
                // screen.
                ApiClientHolder.getDdnService()
                    .makeDictionary(imagePart, infoBody, null, typeBody, userIdBody)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            }
        } catch (e: Exception) {
            // upload failures are ignored
        }

        uploaded = true
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPageEnd in onPause so MobclickAgent measures time on this page under the
        // same name.
        MobclickAgent.onPageStart("tool_dictionary_diy_preview")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("tool_dictionary_diy_preview")
    }
}
