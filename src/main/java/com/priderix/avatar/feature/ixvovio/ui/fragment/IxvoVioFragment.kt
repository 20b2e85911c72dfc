/*
 * Screen that starts a match: the back and start buttons go to IxvoVioClickListener, and the
 * relationship dialog writes the chosen type into the activity-scoped IxvoVioViewModel. Observers
 * on resultLiveData and cpTypeLiveData then drive the loading overlay, the matching dialog, the
 * failure toast and the relationship label. Page start and end are reported to analytics in
 * onResume and onPause.
 */
package com.priderix.avatar.feature.ixvovio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.ixvovio.ui.dialog.IxvoVioMatchingDialog
import com.priderix.avatar.feature.ixvovio.ui.dialog.IxvoVioRelationshipDialog
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import com.priderix.avatar.feature.databinding.FragmentIxvoVioBinding
import com.priderix.avatar.feature.base.livedata.StateData
import com.umeng.analytics.MobclickAgent
import app.ixvovio.callback.IxvoVioClickListener

class IxvoVioFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment and the dialogs it opens can share one
     * IxvoVioViewModel.
     */
    val viewModel by activityViewModels<IxvoVioViewModel>()
    /**
     * Assigned in onCreateView; onPause reads it only after onCreateView has run.
     */
    lateinit var binding: FragmentIxvoVioBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIxvoVioBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener(IxvoVioClickListener(this, 0))
        // The first match is free, then VIP, the day's unlock or the reward video.
        binding.ivStartMatching.setOnClickListener(IxvoVioClickListener(this, 1))

        binding.ivRelationshipDescribe.setOnClickListener {
            // The chosen type goes into the shared view model rather than straight to the label;
            // the cpTypeLiveData observer below turns it into text.
            IxvoVioRelationshipDialog { selectedCpType ->
                viewModel.cpTypeLiveData.value = selectedCpType
            }.show(parentFragmentManager, "relationship_describe")
        }

        // Tapping the background hides the keyboard
        binding.root.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }

        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not stack duplicate observers on the shared view model.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (it.state == StateData.State.LOADING) { // 开始匹配
                KeyboardUtils.hideSoftInput(binding.ivStartMatching)
                binding.loadingView.visibility = View.VISIBLE
            } else if (it.state == StateData.State.SUCCESS) {
                binding.loadingView.visibility = View.GONE
                // The match result carried by SUCCESS becomes the matching dialog's argument.
                IxvoVioMatchingDialog(it.data!!).show(parentFragmentManager, "matching")
            } else if (it.state == StateData.State.ERROR) {
                binding.loadingView.visibility = View.GONE
                ToastUtils.showShort(R.string.matching_fail)
            }
        }

        viewModel.cpTypeLiveData.observe(viewLifecycleOwner) {
            binding.tvChangerRelationship.text = it.desc
        }

        return binding.root
    }

    /**
     * onPageEnd pairs with onPageStart in onResume under the same page name, and the keyboard is
     * hidden when the screen is left.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("cp_avatar")
        KeyboardUtils.hideSoftInput(binding.root)
    }
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("cp_avatar")
    }

}
