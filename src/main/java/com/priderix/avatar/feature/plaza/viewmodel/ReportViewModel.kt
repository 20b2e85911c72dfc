/*
 * Holds the outcome of a report so the screen can observe it.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.ViewModel
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData

class ReportViewModel : ViewModel() {

    @JvmField
    val reportResult = SingleStateLiveData<Boolean>()
}
