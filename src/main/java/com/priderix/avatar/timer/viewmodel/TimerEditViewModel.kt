package com.priderix.avatar.timer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.timer.entity.TimerBackground
import app.timer.entity.TimerInfo2
import app.timer.entity.TimerStyle

/**
 * The timer being edited: title, target time, text colour, style, preset background or photo
 * path, and the style and background lists offered. timerInfo is the slot's row; the edit screen's
 * save (TimerEditClickListener) copies the chosen values into it and stores it.
 */
class TimerEditViewModel(application: Application) : AndroidViewModel(application) {

    val title = MutableLiveData<String>()
    private val target = MutableLiveData<Long>()
    val color = MutableLiveData<Int>()
    val timerStyle = MutableLiveData<TimerStyle>()
    val selectedBackground = MutableLiveData<TimerBackground?>()
    val customImagePath = MutableLiveData<String>()
    private val styles = MutableLiveData<List<TimerStyle>>()
    private val backgrounds = MutableLiveData<List<TimerBackground>>()

    @JvmField
    var timerInfo: TimerInfo2? = null

    var timer: TimerInfo2?
        get() = timerInfo
        set(value) {
            timerInfo = value
        }

    val style get() = timerStyle
    val background get() = selectedBackground
    val backgroundPath get() = customImagePath

    fun text() = title
    fun time() = target
    fun color() = color
    fun style() = timerStyle
    fun background() = selectedBackground
    fun photoPath() = customImagePath
    fun styleList() = styles
    fun backgroundList() = backgrounds

    fun titleLiveData() = title
    fun targetTimeLiveData() = target

    fun getTargetTime() = target

    /**
     * The time picked on the time picker is the target time.
     */
    fun getSelectedTime() = target
    fun colorLiveData() = color
    fun styleLiveData() = timerStyle
    fun backgroundImageLiveData() = selectedBackground
    fun backgroundPathLiveData() = customImagePath

    fun selectColor(value: Int) {
        color.value = value
    }

    fun setColor(value: Int) = selectColor(value)

    fun selectBackground(value: TimerBackground) {
        selectedBackground.value = value
    }

    fun setBackground(value: TimerBackground) = selectBackground(value)
}
