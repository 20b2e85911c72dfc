/*
 * Lets the user pick a report reason from a three-column grid and submit it for the post and user
 * ids received as navigation arguments. Taps on reasons, on the commit and back buttons, and on
 * the two guideline titles go to listener objects that hold this fragment. ReportViewModel's
 * reportResult is delivered to an ObserverDispatcher.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentReportBinding
import com.priderix.avatar.feature.plaza.ui.adapter.ReportAdapter
import com.priderix.avatar.feature.plaza.viewmodel.ReportViewModel
import app.dialog.listeners.ObserverDispatcher
import app.listener.MultiTargetListener
import app.plaza.listener2.CommunityAgreementSpan
import app.plaza.listener2.ComplaintGuidelineSpan
import app.plaza.listener2.ReportClickListener
import comment.selection.ReportReasons

class ReportFragment : Fragment() {

    lateinit var binding: FragmentReportBinding
    val adapter by lazy { ReportAdapter() }
    val viewModel by viewModels<ReportViewModel>()

    /**
     * Both ids start at 0 and keep that value when the fragment has no arguments or a key is
     * missing.
     */
    @JvmField var blockPostId = 0L
    @JvmField var blockUserId = 0L

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            ReportFragmentArgs.fromBundle(bundle).let {
                val blockPostId = it.blockPostId
                val blockUserId = it.blockUserId
                this.blockPostId = blockPostId
                this.blockUserId = blockUserId
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportBinding.inflate(inflater, container, false).apply {
            rvOption.layoutManager =
                GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            // After the adapter is attached, change animations are turned off so that a changed
            // item redraws in place instead of cross-fading.
            rvOption.adapter = adapter
            (rvOption.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
            adapter.setOnItemClickListener(MultiTargetListener(this@ReportFragment))
            // Color both guideline titles and make each one clickable
            SpannableStringBuilder("了解《社区规范》和《侵权投诉指引》").apply {
                // Offsets are character indices into the 17-character text. 2 to 8 covers the
                // first bracketed title including its brackets, and length - 8 to length (9 to 17)
                // covers the second. Editing the string means updating these numbers.
                setSpan(
                    ForegroundColorSpan("#F48D8D".toColorInt()),
                    2,
                    8,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan("#F48D8D".toColorInt()),
                    length - 8,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The click spans reuse the same two ranges, so the colored text and the tappable
                // text coincide.
                setSpan(
                    CommunityAgreementSpan(this@ReportFragment),
                    2,
                    8,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ComplaintGuidelineSpan(this@ReportFragment),
                    length - 8,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Highlight color 0 is transparent, so no box flashes on tap. LinkMovementMethod
                // forwards touches to the clickable spans; without it the titles would not
                // respond.
                tvAgreement.highlightColor = 0
                tvAgreement.movementMethod = LinkMovementMethod.getInstance()
                tvAgreement.text = this
            }
            tvCommit.setOnClickListener(
                ReportClickListener(this@ReportFragment, 0)
            )
            ivBack.setOnClickListener(
                ReportClickListener(this@ReportFragment, 1)
            )
        }
        adapter.setList(ReportReasons.REASONS)
        // The result observer is tied to viewLifecycleOwner, so it stops when the view is
        // destroyed.
        viewModel.reportResult.observe(viewLifecycleOwner, ObserverDispatcher(this))
        return binding.root
    }
}
