package com.priderix.avatar.velritec.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velritec.CutImagesContinuation
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch
import model.GridCutTemplate
import com.priderix.avatar.velritec.base.SingleLiveEvent
import cache.GridCutCache

class VelriTecEditViewModel : ViewModel() {

    /**
     * Initial data is read from GridCutCache on first access of this property, not when the
     * ViewModel is built.
     */
    val initialTemplateData by lazy { MutableLiveData(GridCutCache.templateData) }
    private val templateLiveData by lazy { MutableLiveData<GridCutTemplate>() }
    val initialShapeData by lazy { MutableLiveData(GridCutCache.shapeData) }
    private val imagePathLiveData by lazy { MutableLiveData<String>() }
    private val indexLiveData by lazy { MutableLiveData<Int>() }
    private val uriLiveData by lazy { MutableLiveData<Uri>() }
    val singleEvent by lazy { SingleLiveEvent<Any>() }
    val toastEvent by lazy { SingleLiveEvent<String>() }

    /**
     * Plain fields, not LiveData, so changes here notify no observer.
     */
    @JvmField val bitmapList = mutableListOf<Bitmap>()
    var cutBitmap: Bitmap? = null

    /**
     * Getters hand out the mutable LiveData, so callers can both observe and set values.
     */
    val template get() = templateLiveData

    val index get() = indexLiveData

    val imagePath get() = imagePathLiveData

    val imageUri get() = uriLiveData

    val progressLiveData by lazy { MutableLiveData<Int>() }

    val cutFinishedEvent by lazy { SingleLiveEvent<Boolean>() }

    @JvmField val templateClickEvent = lazy { SingleLiveEvent<Boolean>() }

    fun getSelectedShape() = imagePathLiveData

    fun getSelectedTemplate() = templateLiveData

    fun getData(position: Int): GridCutTemplate = initialTemplateData.value!![position]

    fun getData(): GridCutTemplate? = templateLiveData.value

    /**
     * Selects the template at position in the template menu. index is the width the editor draws
     * the grid lines with: the template's own seek-bar value, the width its pieces are cut apart by.
     */
    fun setIndex(position: Int) {
        templateLiveData.value = getData(position)
        indexLiveData.value = getData(position).currentValue
    }

    /**
     * Cuts source into the selected template's cells (after drawing the selected shape on it); thumb
     * is kept as the preview. Loading shows until the cut has finished.
     */
    fun saveImage(source: Bitmap?, thumb: Bitmap) {
        val grid = templateLiveData.value
        if (source == null || grid == null) {
            toastEvent.value = "请先选择图片"
            return
        }
        cutBitmap = thumb
        bitmapList.clear()
        singleEvent.value = true
        viewModelScope.launch {
            CutImagesContinuation(imagePathLiveData.value, this@VelriTecEditViewModel, Utils.getApp(), source,
                grid.currentValue, grid).invoke()
            singleEvent.value = false
        }
    }
}
