/*
 * Splits text into one string per UTF-16 char, for example "ab" to ["a", "b"], and posts the list
 * through charList; empty input posts a single empty string.
 */
package com.priderix.avatar.feature.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DictionaryEditViewModel : ViewModel() {

    val charList = MutableLiveData<List<String>>()

    fun splitIntoChars(content: String) {
        val words = mutableListOf<String>()
        var start = 0
        while (start <= content.length - 1) {
            words.add(content.substring(start, start + 1))
            start++
        }
        if (content.isEmpty()) words.add("")
        // postValue lets this run off the main thread.
        charList.postValue(words)
    }
}
