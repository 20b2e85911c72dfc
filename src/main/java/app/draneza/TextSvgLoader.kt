/*
 * Gets the SVG markup for a text drawn in a given font, as a two-argument coroutine body that
 * gives a String or null. Results are cached as files under the app's external files path, keyed
 * by the trimmed text and the font name. On a cache miss it asks the avatar service and stores any
 * successful reply. create and invoke each build a fresh instance with the same text and font, and
 * invoke runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.draneza

import android.text.TextUtils
import app.api.ApiClientHolder
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(className = "com.priderix.avatar.feature.draneza.viewmodel.DraneZaEditViewModelV2\$getTextSvg\$2", sourceFile = "DraneZaEditViewModelV2.kt", lineNumbers = [], methodName = "invokeSuspend")
class TextSvgLoader(
    @JvmField val text: String?,
    @JvmField val fontName: String?,
    continuation: Continuation<in TextSvgLoader>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<String?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TextSvgLoader(text, fontName, completion as Continuation<in TextSvgLoader>) as Continuation<Unit>
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<String?>): Any? {
        return TextSvgLoader(text, fontName, continuation as Continuation<in TextSvgLoader>).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val readFile2String: String?
        result.throwOnFailure()
        // Null or empty text or font returns null without touching disk or network.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(fontName)) {
            readFile2String = null
        } else {
            // Only plain spaces are replaced, e.g. text " hello world " with font "Serif" gives
            // key "hello_world_Serif".
            val svgKey = (text as CharSequence).trim().toString().replace(" ", "_", false) + "_" + fontName
            "getTextSvg: 请求文本指定字体的SVG内容: $svgKey"
            // The same key always maps to the same path, so a stored reply is reused on later
            // calls.
            val svgPath = PathUtils.getExternalAppFilesPath() + "/raise_card/" + svgKey + ".xml"
            if (FileUtils.isFileExists(svgPath)) {
                readFile2String = FileIOUtils.readFile2String(svgPath)
            } else {
                // Blocks the current thread; retry(5L) resubscribes up to five times after an
                // error, and an error after the last retry is thrown out of invokeSuspend.
                val resultSvg = ApiClientHolder.getAvatarService().getTextSvg(text, fontName).retry(5L).blockingGet()
                "getTextSvg: resultSvg.success = ${resultSvg.success}"
                if (resultSvg.success) {
                    readFile2String = resultSvg.data
                    // Only successful replies are written, so a failed request is sent again on
                    // the next call.
                    FileIOUtils.writeFileFromString(svgPath, readFile2String)
                } else {
                    // Shows a short toast and returns null.
                    ToastUtils.showShort("小人举牌图片生成失败")
                    readFile2String = null
                }
            }
        }
        return readFile2String
    }
}
