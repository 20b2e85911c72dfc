/*
 * Handles a click on a tag-cloud word by opening the details screen with the word list rotated to
 * start at the clicked entry, then reporting the click as an event in the background. Navigation
 * happens before the report, so a failing report never blocks the screen change.
 */
package app.dictionary

import androidx.navigation.Navigation
import com.blankj.utilcode.util.GsonUtils
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryFragment
import dictionary.AvatarPlanetDict
import app.api.ApiClientHolder
import app.session.UserManager
import tagcloud.TagCloudAdapter
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DictionaryClickHandler(
    val fragment: DictionaryFragment,
) : TagCloudAdapter.OnItemClickListener {

    override fun onItemClick(dict: AvatarPlanetDict) {
        val dictEntry = dict.dictEntry
        val dictId = dict.id
        // Nothing happens, neither navigation nor report, while the view model holds no words.
        val dictList = fragment.viewModel.words ?: return
        val index = dictList.indexOf(dict)

        // Entries before the clicked one move to the end, so the clicked entry comes first
        val dict2 = dictList.subList(0, index.coerceAtLeast(0))

        // For words [A,B,C,D] with C clicked, index 2 gives the prefix [A,B] and the result
        // [C,D,A,B]. An entry that is not found gives index -1, an empty prefix and an unchanged
        // list.
        val dictionaryList = dictList.minus(dict2).plus(dict2)

        val action = DictionaryDetailsDirections(GsonUtils.toJson(dictionaryList))
        Navigation.findNavController(fragment.binding.rootLayout).navigate(action)

        try {
            val map = mutableMapOf<String, Any>()

            map["isVip"] = UserManager.isVip()
            map["dictEntry"] = dictEntry
            GsonUtils.toJson(map)

            val mediaType = "text/plain;charset=utf-8".toMediaTypeOrNull()
            val body = GsonUtils.toJson(map).toRequestBody(mediaType)
            val event = "avatar_planet_dict_click".toRequestBody(mediaType)
            val typeId = dictId.toString().toRequestBody(mediaType)
            val userId: RequestBody? = if (UserManager.getUserId() != null) {
                UserManager.getUserId().toString().toRequestBody(mediaType)
            } else {
                null
            }

            // Every part is sent as a text/plain body. The report is retried up to three times on
            // the IO scheduler, and its result and errors are ignored.
            ApiClientHolder.getDdnService().reportEvent(null, body, typeId, event, userId)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        } catch (e: Exception) {
        }
    }
}
