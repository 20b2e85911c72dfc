/*
 * Hosts the grid-cut editing screen. It asks for storage permission and opens the gallery, then
 * feeds the picked image and the view model's template, shape and line width into the edit view.
 * It also swaps the template and shape menus in a child container. The view model comes from the
 * nav graph's store owner, so the child menu fragments reach the same instance and a picked image
 * survives view recreation. Tapping done hands the cropped bitmap and mask thumbnail to the view
 * model, whose loading, toast and event LiveData this fragment observes.
 */
package com.priderix.avatar.velritec.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.AdPlatformRotator
import com.priderix.avatar.velritec.R
import com.priderix.avatar.velritec.databinding.FragmentVelriTecEditBinding
import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel
import com.umeng.analytics.MobclickAgent
import app.listener.PermissionExplainer
import app.velritec.listener.VelriTecEditObserver

class VelriTecEditFragment : Fragment() {
    /**
     * Resolved lazily on first use, which must come after the fragment is attached to a
     * NavController. It is scoped to nav_graph_grid_cut rather than to this fragment, so it
     * outlives the view.
     */
    val viewModel: VelriTecEditViewModel by lazy {
        val navController = findNavController()
        val navGraphId = R.id.nav_graph_grid_cut
        val viewModelStoreOwner = navController.getViewModelStoreOwner(navGraphId)
        ViewModelProvider(viewModelStoreOwner).get(VelriTecEditViewModel::class.java)
    }
    lateinit var binding: FragmentVelriTecEditBinding

    // 选中和未选中的文本颜色
    val selectedColor : Int by lazy { Color.parseColor("#EF8383") }
    val unselectedColor : Int by lazy { Color.parseColor("#BFBFBF") }

    /**
     * Tags the gallery request; onActivityResult stores a URI only when the returned request code
     * matches this one.
     */
    val requestCode = 1000

    companion object {
        const val DEFAULT_VALUE = 0
    }
    enum class MenuTab {
        TEMPLATE, // 模板
        SHAPE // 形状
    }

    /**
     * Opens the system image picker only after the STORAGE permission group is granted, with the
     * storage explainer attached. A denial only shows a toast and leaves the screen without an
     * image.
     */
    fun pickImage() {
        PermissionUtils.permission("STORAGE").explain(PermissionExplainer.storageExplainVelriTec)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // 打开相册页面
                    val intent = Intent()
                    intent.action = Intent.ACTION_PICK
                    intent.type = "image/*" // 设置选择类型为图片类型
                    startActivityForResult(intent, requestCode)
                    AdPlatformRotator.adRotationEnabled = false
                }

                override fun onDenied() {
                    ToastUtils.showShort("没有权限读取相册内容")
                }
            }).request()
    }

    /**
     * 切换选项Tab
     */
    fun showMenu(tab: MenuTab) {
        // Each call replaces the child menu with a new fragment instance and swaps icons and text
        // colours so that exactly one tab looks selected.
        when (tab) {
            MenuTab.TEMPLATE -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container_grid_cut_menu, VelriTecMenuTemplateFragment())
                    .commit()
                binding.ivTemplate.setImageResource(R.drawable.cut_diagram_mode_icon_selected)
                binding.tvTemplate.setTextColor(selectedColor)
                binding.ivShape.setImageResource(R.drawable.cut_diagram_shape_icon_nor)
                binding.tvShape.setTextColor(unselectedColor)
            }
            MenuTab.SHAPE -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container_grid_cut_menu, VelriTecMenuShapeFragment())
                    .commit()
                binding.ivTemplate.setImageResource(R.drawable.cut_diagram_mode_icon_nor)
                binding.tvTemplate.setTextColor(unselectedColor)
                binding.ivShape.setImageResource(R.drawable.cut_diagram_shape_icon_selected)
                binding.tvShape.setTextColor(selectedColor)
            }
        }
    }
    /**
     * Any non-OK result, such as backing out of the picker, leaves this screen via navigateUp
     * whatever the request code. An OK result without a URI is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (data != null) {
                val selectedImageUri: Uri? = data.data
                if (selectedImageUri != null) {
                    // 获取到了选择的图片
                    if (requestCode == this.requestCode) {
                        // Setting the URI triggers the imageUri observer, which loads the image
                        // into the edit view.
                        viewModel.imageUri.value = selectedImageUri
                    }
                }
            }
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates by layout id and binds afterwards. Binding must be set here because every later
        // method reads it.
        val view = inflater.inflate(R.layout.fragment_grid_cut_edit, container, false)
        binding = FragmentVelriTecEditBinding.bind(view)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Analytics page timing starts in onResume and ends here under the same page name.
        MobclickAgent.onPageEnd("grids_pic_edit")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("grids_pic_edit")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 点击返回
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // 当模板数据变化时，设置到编辑视图
        viewModel.template.observe(viewLifecycleOwner, { template ->
            binding.viewVelriTecEdit.setTemplate(template)
        })

        viewModel.imagePath.observe(viewLifecycleOwner, { path ->
            binding.viewVelriTecEdit.setShape(path)
        })

        // Here index carries the grid line width, not a list position.
        viewModel.index.observe(viewLifecycleOwner, { lineWidth ->
            binding.viewVelriTecEdit.setLineWidth(lineWidth)
        })

        // A null URI is skipped, so the edit view keeps whatever image it already shows.
        viewModel.imageUri.observe(viewLifecycleOwner, { uri ->
            uri?.let { binding.viewVelriTecEdit.setImage(it) }
        })

        // 点击模板
        binding.layoutTemplate.setOnClickListener {
            showMenu(MenuTab.TEMPLATE)
        }

        // 点击形状
        binding.layoutShape.setOnClickListener {
            showMenu(MenuTab.SHAPE)
        }

        // 显示或隐藏加载中
        viewModel.singleEvent.observe(viewLifecycleOwner, { showLoading ->
            binding.loadingView.visibility = if (showLoading == true) View.VISIBLE else View.GONE
        })

        // 点击完成按钮
        binding.btnDone.setOnClickListener {
            // The cropped bitmap is null when no image is loaded or the visible area is empty, and
            // the view model receives it unchanged.
            viewModel.saveImage(binding.viewVelriTecEdit.getSourceVisibleBitmap(), binding.viewVelriTecEdit.getThumb())
        }

        viewModel.toastEvent.observe(viewLifecycleOwner, { message ->
            ToastUtils.showShort(message)
        })
        // 裁剪完成后进入保存页
        viewModel.cutFinishedEvent.observe(viewLifecycleOwner, VelriTecEditObserver(this, 5))
        // 点击照片重新选图
        viewModel.templateClickEvent.value.observe(viewLifecycleOwner, VelriTecEditObserver(this, 4))
        // Opens the picker automatically only on first entry. When the view is recreated, the view
        // model still holds the URI and its observer reloads the image.
        if (viewModel.imageUri.value == null) {
            pickImage()
        }
        // Resets to the template tab on every view creation, whichever tab was open before.
        showMenu(MenuTab.TEMPLATE)
        // The line width is reset to 5 each time the view is created, which matches
        // VelriTecLineView's default.
        viewModel.index.value = 5
    }
}
