/*
 * Lists the GIF set categories and passes the chosen one to the detail screen through a view model
 * scoped to the activity. When the view is created, it wires up the RecyclerView and adapter,
 * starts loading the categories, and observes two LiveData values. The loaded list fills the
 * adapter, and any change to the selected category redraws every row. A click stores the item as
 * the selected category before navigating, so the detail fragment can read it when it is created.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentGifSetCategoryBinding
import com.priderix.avatar.feature.gif.ui.adapter.GifSetCategoryAdapter
import com.priderix.avatar.feature.gif.viewmodel.GifSetCategoryViewModel
import app.data.GifSetCategory

class GifSetCategoryFragment: Fragment() {
    lateinit var binding: FragmentGifSetCategoryBinding
    /**
     * Scoped to the activity, so GifSetDetailFragment gets this same instance and sees the
     * category chosen here.
     */
    val viewModel by activityViewModels<GifSetCategoryViewModel>()
    val adapter: GifSetCategoryAdapter by lazy {
        GifSetCategoryAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGifSetCategoryBinding.inflate(
            inflater, container, false
        )

        binding.rvGifSetCategory.layoutManager = LinearLayoutManager(context)
        binding.rvGifSetCategory.adapter = adapter
        // Without a context no empty view is attached; otherwise the empty view starts in its
        // loading state before the list has been requested.
        context?.let {
            val emptyView = EmptyDataView(it)
            emptyView.showLoadingIndicator()
            adapter.setEmptyView(emptyView)
        }
        // The selection must be stored before navigate runs, because the detail fragment reads it
        // only once, in its own onCreateView; the cast throws ClassCastException if the item is
        // not a GifSetCategory.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.categoryLiveData.value = adapter.getItem(position) as GifSetCategory
            findNavController().navigate(R.id.action_gifSetCategoryFragment_to_gifSetDetailFragment)
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.bannerContainer.post(HostDispatchRunnable(this))

        context?.let {
            viewModel.loadGifSetCategoryList(it)
        }

        viewModel.categoryListLiveData.observe(viewLifecycleOwner) { categoryList ->
            adapter.setList(categoryList)
        }

        viewModel.categoryLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
