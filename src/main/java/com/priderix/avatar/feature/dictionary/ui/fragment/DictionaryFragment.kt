/*
 * Shows the dictionary tag cloud and starts loading its words. onCreateView inflates the layout,
 * wires the adapter and the two click listeners, observes the words LiveData of the
 * activity-scoped view model, then launches the load, whose results come back through that
 * observer. onResume and onPause bracket analytics page timing for this screen.
 */
package com.priderix.avatar.feature.dictionary.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentDictionaryBinding
import com.priderix.avatar.feature.dictionary.viewmodel.DictionaryViewModel
import com.umeng.analytics.MobclickAgent
import app.dictionary.DictionaryClickHandler
import app.dictionary.DictionaryClickListener
import app.dictionary.coroutine.loadPlanetDictionary
import kotlinx.coroutines.launch
import app.dialog.listeners.ObserverDispatcher
import tagcloud.TagCloudAdapter

class DictionaryFragment : Fragment() {


    lateinit var binding: FragmentDictionaryBinding

    val adapter by lazy { TagCloudAdapter() }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * loaded words.
     */
    val viewModel by activityViewModels<DictionaryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDictionaryBinding.bind(
            inflater.inflate(R.layout.fragment_dictionary, container, false)
        )

        adapter.listener = DictionaryClickHandler(this)



        binding.ivBack.setOnClickListener(DictionaryClickListener(this, 0))
        binding.ivBg.setOnClickListener(DictionaryClickListener(this, 1))
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onCreateView.
        viewModel.wordsLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this))

        // Runs in the view model's scope, so the load outlives this view; it is skipped when the
        // fragment has no context.
        context?.let { ctx -> viewModel.viewModelScope.launch { viewModel.loadPlanetDictionary(ctx) } }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("tool_dictionary")
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // timed once.
        MobclickAgent.onPageStart("tool_dictionary")
    }
}
