package com.priderix.avatar.velritec.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.GridCutTemplate
import com.priderix.avatar.velritec.base.SingleLiveEvent
import cache.GridCutCache

class VelriTecEditViewModel : ViewModel() {

    /**
     * Initial data is read from GridCutCache on first access of this property, not when the
     * ViewModel is built.
     */
    private val initialTemplateData by lazy { MutableLiveData(GridCutCache.templateData) }
    private val templateLiveData by lazy { MutableLiveData<GridCutTemplate>() }
    private val initialShapeData by lazy { MutableLiveData(GridCutCache.shapeData) }
    private val imagePathLiveData by lazy { MutableLiveData<String>() }
    private val indexLiveData by lazy { MutableLiveData<Int>() }
    private val uriLiveData by lazy { MutableLiveData<Uri>() }
    val singleEvent by lazy { SingleLiveEvent<Any>() }
    val toastEvent by lazy { SingleLiveEvent<Any>() }

    /**
     * Plain fields, not LiveData, so changes here notify no observer.
     */
    val bitmapList = mutableListOf<Bitmap>()
    var cutBitmap: Bitmap? = null

    /**
     * Getters hand out the mutable LiveData, so callers can both observe and set values.
     */
    fun getTemplate() = templateLiveData

    fun getIndex() = indexLiveData

    fun getImagePath() = imagePathLiveData

    fun getImageUri() = uriLiveData
}
