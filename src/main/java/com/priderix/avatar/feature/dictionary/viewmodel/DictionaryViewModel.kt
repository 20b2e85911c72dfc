/*
 * Replaces the stored planet dictionary table with a given list and posts either the whole list or
 * a random sample of at most 80 entries as a one-shot event.
 */
package com.priderix.avatar.feature.dictionary.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.feature.repo.dao.FeatureDatabase
import dictionary.AvatarPlanetDict
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DictionaryViewModel : ViewModel() {
    lateinit var words: List<AvatarPlanetDict>
    val wordsLiveData = SingleLiveEvent<List<AvatarPlanetDict>>()

    /**
     * Runs on the IO dispatcher and must be called from a coroutine; deleting first means the
     * table ends up holding exactly dicts.
     */
    suspend fun loadWords(context: Context, dicts: List<AvatarPlanetDict>) = withContext(Dispatchers.IO) {
        FeatureDatabase.getInstance(context).planetDictDao().apply {
            deleteAll()
            insertAll(dicts)
        }
    }

    fun shuffleAndPost(dicts: List<AvatarPlanetDict>) {
        // For 100 entries, a shuffled copy is cut to its first 80; the caller's list keeps its
        // order.
        if (dicts.size > 80) {
            val tempWords = dicts.toMutableList()
            tempWords.shuffle()
            wordsLiveData.value = tempWords.subList(0, 80)
        } else {
            wordsLiveData.value = dicts
        }
    }
}
