/*
 * Shows the selectable mask shapes in a horizontal list and keeps the selection in the shared view
 * model. The view model comes from the parent fragment's NavController and the same nav graph, so
 * it is the instance VelriTecEditFragment uses. A tap writes imagePath, which the editor turns
 * into the SVG mask, and this fragment then moves the highlight.
 */
package com.priderix.avatar.velritec.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.priderix.avatar.velritec.R
import com.priderix.avatar.velritec.databinding.FragmentVelriTecMenuShapeBinding
import com.priderix.avatar.velritec.view.adapter.VelriTecMenuShapeAdapter
import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel
import app.dialog3.BoundObserver

class VelriTecMenuShapeFragment : Fragment() {
    lateinit var binding: FragmentVelriTecMenuShapeBinding

    val viewModel: VelriTecEditViewModel by lazy {
        // requireParentFragment throws if this fragment is not attached as a child fragment.
        val navController = NavHostFragment.findNavController(requireParentFragment())
        val navGraphId = R.id.nav_graph_grid_cut
        val viewModelStoreOwner = navController.getViewModelStoreOwner(navGraphId)
        ViewModelProvider(viewModelStoreOwner).get(VelriTecEditViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_grid_cut_menu_shape,
            container, false
        )
        binding = FragmentVelriTecMenuShapeBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
        val adapter = VelriTecMenuShapeAdapter()
        binding.recyclerShape.layoutManager = layoutManager
        binding.recyclerShape.adapter = adapter


        // 监听 shape 数据列表，传递给 shape 列表。
        viewModel.initialShapeData.observe(viewLifecycleOwner, BoundObserver(adapter, this))

        // 点击 shape 列表时，更新选中的形状。
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.imagePath.value = adapter.getItem(position)
        }
        // LiveData also delivers the current path when the view is recreated, which restores the
        // highlight after switching tabs. Only the previously selected row and the newly selected
        // row rebind.
        viewModel.imagePath.observe(viewLifecycleOwner) {
            val previous = adapter.selectedPosition
            // indexOf compares paths with equals and gives -1 for a path not in the list.
            adapter.selectedPosition = adapter.data.indexOf(it)
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }

    }
}
