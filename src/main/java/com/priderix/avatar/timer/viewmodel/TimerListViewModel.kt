package com.priderix.avatar.timer.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timer.entity.TimerInfo2
import app.timer2.LoadTimerInfosLambda

/**
 * The three widget slots of the timer list. Each slot holds its stored row, or the default style
 * when it has none; selectedTimerInfo is the slot opened for editing.
 */
class TimerListViewModel : ViewModel() {

    val oneTimerInfo = MutableLiveData<TimerInfo2>()
    val twoTimerInfo = MutableLiveData<TimerInfo2>()
    val threeTimerInfo = MutableLiveData<TimerInfo2>()

    @JvmField
    var selectedTimerInfo: TimerInfo2? = null

    val editTimer: TimerInfo2?
        get() = selectedTimerInfo

    val timerOne: LiveData<TimerInfo2> get() = oneTimerInfo
    val timerTwo: LiveData<TimerInfo2> get() = twoTimerInfo
    val timerThree: LiveData<TimerInfo2> get() = threeTimerInfo

    fun timerOneLiveData(): LiveData<TimerInfo2> = oneTimerInfo
    fun timerTwoLiveData(): LiveData<TimerInfo2> = twoTimerInfo
    fun timerThreeLiveData(): LiveData<TimerInfo2> = threeTimerInfo

    suspend fun loadTimerInfos(context: Context) {
        LoadTimerInfosLambda(context, this)()
    }
}
