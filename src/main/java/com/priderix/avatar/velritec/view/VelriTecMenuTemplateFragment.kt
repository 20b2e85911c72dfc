package com.priderix.avatar.velritec.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.priderix.avatar.velritec.R
import com.priderix.avatar.velritec.databinding.FragmentVelriTecMenuTemplateBinding
import com.priderix.avatar.velritec.view.adapter.VelriTecMenuTemplateAdapter
import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel

import app.dialog3.BoundObserver
import app.listener.MultiClickListener

class VelriTecMenuTemplateFragment : Fragment() {

    private lateinit var binding: FragmentVelriTecMenuTemplateBinding

    /**
     * Scoped to the nav_graph_grid_cut back stack entry, so this menu shares one
     * VelriTecEditViewModel with the other screens of that graph. It is lazy because the parent
     * fragment and nav controller exist only once attached.
     */
    val viewModel: VelriTecEditViewModel by lazy {
        val viewModelStoreOwner =
            NavHostFragment.findNavController(requireParentFragment()).getViewModelStoreOwner(R.id.nav_graph_grid_cut)
        ViewModelProvider(viewModelStoreOwner).get(VelriTecEditViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_grid_cut_menu_template, container, false)
        binding = FragmentVelriTecMenuTemplateBinding.bind(root)
        return binding.root
    }

    companion object {
        /**
         * Seek bar position used when the selected item has no currentValue yet.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = VelriTecMenuTemplateAdapter()
        binding.recyclerTemplate.layoutManager = layoutManager
        binding.recyclerTemplate.adapter = adapter
        binding.layoutPhoto.setOnClickListener(MultiClickListener(this))
        // Selecting a template only updates the shared template and index. The observers below then
        // highlight its row and move the seek bar.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.setIndex(position)
        }
        viewModel.initialTemplateData.observe(viewLifecycleOwner, BoundObserver(this, adapter))
        viewModel.template.observe(viewLifecycleOwner) {
            val previous = adapter.selectedPosition
            adapter.selectedPosition = adapter.data.indexOf(it)
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
        viewModel.index.observe(viewLifecycleOwner) {
            // Setting progress in code also fires onProgressChanged, with fromUser false, whenever
            // the value differs.
            binding.seekBarLineWidth.progress = viewModel.getData()?.currentValue ?: DEFAULT_VALUE
        }
        binding.seekBarLineWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every change, from the user or from code, is stored and drawn as the line width. If
            // getData() returns null, the change is dropped.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.getData()?.let {
                    it.currentValue = progress
                    viewModel.index.value = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }
}
