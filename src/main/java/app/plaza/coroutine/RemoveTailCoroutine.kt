/*
 * Deletes the saved tail under the preference key "tail", the key SaveTailCoroutine writes.
 */
package app.plaza.coroutine

import com.blankj.utilcode.util.SPUtils

class RemoveTailCoroutine() {
    suspend operator fun invoke() {
        SPUtils.getInstance().remove("tail")
    }
}
