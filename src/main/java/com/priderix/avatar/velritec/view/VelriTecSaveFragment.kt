/*
 * This is the last screen of the grid-cut flow. It shows the cut bitmap from the shared
 * VelriTecEditViewModel as a preview and passes it to the share view. It also marks the page start
 * and end for analytics. saveImage writes each bitmap in bitmapList as a PNG to the camera
 * directory, asks the system to scan the file, shows a toast and reports an event asynchronously.
 * The view model is resolved through the nav_graph_grid_cut back stack entry, so this fragment
 * must be shown inside that graph.
 */
package com.priderix.avatar.velritec.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.core.ui.view.ShareSelectView
import com.priderix.avatar.velritec.R
import com.priderix.avatar.velritec.databinding.FragmentVelriTecSaveBinding
import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel
import com.umeng.analytics.MobclickAgent

import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import app.session.UserManager
import app.storage.StoragePaths
import app.api.ApiServices
import app.velritec.listener.VelriTecSaveClickListener

class VelriTecSaveFragment : Fragment() {

    private lateinit var binding: FragmentVelriTecSaveBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_grid_cut_save, container, false)
        binding = FragmentVelriTecSaveBinding.bind(root)
        return binding.root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        binding.ivBackToHome.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        // This is the first access to the lazy viewModel, so the nav-graph lookup happens here,
        // after the view exists.
        Glide.with(this)
            .load(viewModel.cutBitmap)
            .into(binding.ivPreview)

        binding.ivPreviewSave.setOnClickListener(VelriTecSaveClickListener(this, 2))
        // The share view is set up only when a cut bitmap exists; otherwise it keeps its default
        // state.
        if (viewModel.cutBitmap != null){
            binding.viewShareSelect.setShareBitmap(viewModel.cutBitmap!!, ShareSelectView.ShareType.GRID_CUT)
            binding.viewShareSelect.hideShadowTop()
        }
    }

    override fun onResume() {
        super.onResume()
        // The start here and the end in onPause use the same page name, so the time between resume
        // and pause counts as one visit.
        MobclickAgent.onPageStart("grids_pic_finish")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("grids_pic_finish")
    }

        fun saveImage() {
        var saved = false
        // Each file name joins the current millis with the list index. The index keeps names
        // distinct within one call even if the clock does not advance, for example <millis>_0.png
        // and <millis>_1.png.
        for ((index, bitmap) in viewModel.bitmapList.withIndex()) {
            // A bitmap is skipped if the fragment has no context. If every bitmap is skipped,
            // saved stays false and no toast appears.
            if (context != null) {
                //将图片保存到指定的文件夹
                val path = StoragePaths.cameraDir + "/" + System.currentTimeMillis() + "_" + index + ".png"
                ImageUtils.save(
                    bitmap, path,
                    Bitmap.CompressFormat.PNG
                )
                FileUtils.notifySystemToScan(path)
                saved = true
            }
        }
        if (saved) {
            ToastUtils.showLong("保存成功")
        }

        // Reporting runs after saving and is wrapped in a try block, so a failure while building
        // the request cannot undo or interrupt the saved files. The call retries up to three times
        // on the io scheduler, and both success and error are ignored.
        try {
            val map = LinkedHashMap<String, Boolean>()
            map["isVip"] = UserManager.isVip()


            val json = GsonUtils.toJson(map)
            // The body is the JSON object holding the single isVip flag, sent as text/plain.
            val requestBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(), GsonUtils.toJson(map))
            val requestBody3 =
                RequestBody.create("text/plain".toMediaTypeOrNull(), "avatar_lattice_pic_save")

            var requestBody2: RequestBody? = null
            // The user id part is sent only when an id exists; otherwise reportEvent receives null
            // for it.
            if (UserManager.getUserId() !== null)
                requestBody2 =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), UserManager.getUserId().toString())
            //大数据
            ApiServices.getDdnService().reportEvent(null, requestBody, null, requestBody3, requestBody2)
                .retry(3)
                .subscribeOn(Schedulers.io()).subscribe({ }, { })
        } catch (e: Exception) {
        }
    }
    /**
     * Resolves the same nav-graph-scoped VelriTecEditViewModel as the edit screens, so cutBitmap
     * and bitmapList come from there.
     */
    private val viewModel: VelriTecEditViewModel by lazy {
        // The lookup needs a nav controller, so the first access must come after the fragment is
        // attached inside the nav host.
        val viewModelStoreOwner =
            NavHostFragment.findNavController(this).getViewModelStoreOwner(R.id.nav_graph_grid_cut)
        ViewModelProvider(viewModelStoreOwner).get(VelriTecEditViewModel::class.java)
    }
}
