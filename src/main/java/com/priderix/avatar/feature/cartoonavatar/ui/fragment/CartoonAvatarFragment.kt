/*
 * Hosts the cartoon avatar screen. Once the user is logged in and has granted the needed
 * permissions, it takes an image from the album or the camera and passes it to cartoonAnimView.
 * Picker results arrive in onActivityResult and are pushed into the activity-scoped view model's
 * uriEvent. The observers registered in onCreateView forward uriEvent, extraEvent and boolEvent to
 * the animation view. The permission callback classes receive this fragment and decide what
 * happens after a grant.
 */
package com.priderix.avatar.feature.cartoonavatar.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.PermissionUtils
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.core.ui.dialog.UserLoginDialog
import com.priderix.avatar.feature.cartoonavatar.viewmodel.CartoonAvatarViewModel
import com.priderix.avatar.feature.databinding.FragmentCartoonAvatarBinding
import com.umeng.analytics.MobclickAgent
import app.avatar.feature.cartoon.ui.fragment.callback.StoragePermissionCallback
import app.avatar.feature.cartoon.ui.fragment.callback.RewardVideoCallback
import app.avatar.feature.cartoon.ui.fragment.callback.CameraPermissionCallback
import app.common.user.util.UserManager

class CartoonAvatarFragment : Fragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * events.
     */
    private val viewModel: CartoonAvatarViewModel by activityViewModels()

    companion object {
        const val DEFAULT_ZERO = 0
    }

    private lateinit var binding: FragmentCartoonAvatarBinding

    @JvmField var imageUri: Uri? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 delivers the image in the result intent, 1011 uses the stored imageUri
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            data?.data?.also {
                viewModel.uriEvent.value = it
            }
        }
        if (requestCode == 1011) {
            if (resultCode == RESULT_OK) {
                "onActivityResult: imageUri = $imageUri"
                if (imageUri != null) {
                    // Setting uriEvent triggers the observer below, which loads the image into
                    // cartoonAnimView.
                    viewModel.uriEvent.value = imageUri
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartoonAvatarBinding.inflate(inflater, container, false)
        "initView: imageUri = $imageUri"

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
        binding.ivAlbum.setOnClickListener {
            // Each entry point checks login first. Without a user, a login dialog appears and no
            // permission is requested.
            if (ensureLoggedIn()) {
                requestStoragePermission()
            }
        }
        binding.cartoonAnimView.setOnClickListener {
            if (ensureLoggedIn()) {
                requestCameraAndStoragePermission()
            }
        }

        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // registered again on the next onCreateView.
        viewModel.uriEvent.observe(viewLifecycleOwner) {
            binding.cartoonAnimView.setImageUri(it)
        }
        viewModel.extraEvent.observe(viewLifecycleOwner) {
            binding.cartoonAnimView.initAnim(it)
        }
        // The emitted value is ignored. Any boolEvent emission starts the animation immediately.
        viewModel.boolEvent.observe(viewLifecycleOwner) {
            binding.cartoonAnimView.immediatelyStartAnim()
        }

        return binding.root
    }

    /**
     * Returns true only when UserManager has a login user. Otherwise it shows UserLoginDialog
     * through childFragmentManager and returns false, so the caller stops.
     */
    private fun ensureLoggedIn(): Boolean {
        val loginUser = UserManager.getLoginUser()
        return if (loginUser == null) {
            UserLoginDialog().show(childFragmentManager, "UserLoginDialog")
            false
        } else {
            true
        }
    }

    private fun requestStoragePermission() {
        // The handling of a grant or a denial is left to StoragePermissionCallback.
        PermissionUtils.permission("STORAGE").callback(StoragePermissionCallback(this)).request()
    }

    private fun showRewardVideoDialog(onReward: () -> Unit) {
        // The hint text is passed under the "show_reward_text" key of the dialog arguments.
        val bundle = Bundle().apply {
            putString("show_reward_text", "观看视频解锁(首次有效)")
        }

        val rewardVideoDialog = RewardVideoHintDialog()
        rewardVideoDialog.arguments = bundle
        rewardVideoDialog.show(childFragmentManager, "RewardVideoHintDialog")
        // onReward is wrapped in a RewardVideoCallback together with this fragment.
        rewardVideoDialog.rewardCallback = RewardVideoCallback(this, onReward)
    }

    private fun requestCameraAndStoragePermission() {
        // Camera and storage are requested together, and CameraPermissionCallback handles the
        // outcome.
        PermissionUtils.permission("CAMERA", "STORAGE").callback(CameraPermissionCallback(this)).request()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // onPageStart here pairs with onPageEnd in onPause, so analytics times only the visible
        // period. Both calls must use the same page name.
        MobclickAgent.onPageStart("comic_avatar")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("comic_avatar")
    }
}
