/*
 * Carries the JSON-encoded word list as the only argument of the navigation action from the
 * dictionary screen to its details screen.
 */
package app.dictionary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

class DictionaryDetailsDirections(
    val dictionaryList: String,
) : NavDirections {

    /** @return [R.id.action_plantDictionaryFragment_to_dictionaryDetailsFragment] */
    override val actionId = R.id.action_plantDictionaryFragment_to_dictionaryDetailsFragment

    /**
     * A new Bundle is built on each read, with the list stored under the key dictionaryList.
     */
    override val arguments: Bundle get() = Bundle().also { result ->
        result.putString("dictionaryList", dictionaryList)
    }

    /**
     * Equality and hash depend only on the list string, since every instance uses the same action
     * ID.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DictionaryDetailsDirections) {
            return false
        }
        if (dictionaryList != other.dictionaryList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = dictionaryList.hashCode()

    override fun toString(): String = "ActionPlantDictionaryFragmentToDictionaryDetailsFragment(dictionaryList=$dictionaryList)"
}
