/*
 * Calls the view model's two-argument saveServiceToLocal, passing null for both arguments.
 */
package app.imagetext

import com.priderix.avatar.feature.imagetext.viewmodel.ImageTextViewModel

// 保存服务数据到本地
suspend fun ImageTextViewModel.saveServiceToLocal() {
        this.saveServiceToLocal(
            null,
            null
        )
}
