/*
 * Stores the given tail as Gson JSON under the preference key "tail", clearing any earlier value
 * first; RemoveTailCoroutine deletes the same key.
 */
package app.plaza.coroutine

import app.model.Tail
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

class SaveTailCoroutine(private val tail: Tail) {
    suspend operator fun invoke() {
        val spUtils = SPUtils.getInstance()
        spUtils.remove("tail")
        val json = GsonUtils.toJson(tail, Tail::class.java)
        spUtils.put("tail", json)
    }
}
