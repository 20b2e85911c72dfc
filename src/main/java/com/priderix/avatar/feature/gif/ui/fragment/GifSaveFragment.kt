/*
 * Shows a saved GIF from a path in the navigation arguments, with save and share actions and links
 * back and to the homepage. The path is checked by hand the same way
 * GifEditFragmentArgs.fromBundle checks it. A missing or empty bundle leads only to a toast.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listener.ExtraClickListener
import app.gif.listener.GifSaveClickListener
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.core.ui.view.ShareSelectView
import com.priderix.avatar.feature.databinding.FragmentGifSaveBinding
import com.umeng.analytics.MobclickAgent

class GifSaveFragment : Fragment() {

    private lateinit var binding: FragmentGifSaveBinding

    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentGifSaveBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener(GifSaveClickListener(this, 0))

        val bundle = arguments
        // Without arguments, only the back button is wired; the save, share and homepage actions
        // stay unset.
        if (bundle != null && !bundle.isEmpty) {

            // 读取导航参数 path
            bundle.setClassLoader(GifSaveFragmentArgs::class.java.classLoader)
            // A bundle that has other keys but no "path" throws instead of showing the toast.
            if (!bundle.containsKey("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val argPath = bundle.getString("path")
                ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            // Wrapping in GifSaveFragmentArgs only hands back the same string.
            val path = GifSaveFragmentArgs(argPath).path
            Glide.with(binding.ivGif).load(path).into(binding.ivGif)
            // The same path is shared by the image load, the save listener and the share view.
            binding.btnSave.setOnClickListener(ExtraClickListener(this, path))
            binding.viewShareSelect.setShareInfo(path, ShareSelectView.ShareType.GIF)
            binding.ivToHomepage.setOnClickListener(GifSaveClickListener(this, 1))

        } else {
            ToastUtils.showShort("没有待保存的GIF")
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This page is tracked as "gif_edit_finish", separate from the editor's "gif_edit".
        MobclickAgent.onPageEnd("gif_edit_finish")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("gif_edit_finish")
    }
}
