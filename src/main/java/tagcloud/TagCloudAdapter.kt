/*
 * Feeds dictionary entries to a tag-cloud view as small text tags. Each tag shows an entry's word,
 * gets a popularity, text color and background chosen by cycling its position through fixed lists,
 * and reports clicks to listener; the cloud's rate callback sets each tag's alpha. Callers set
 * items and listener before views are requested.
 */
package tagcloud

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.moxun.tagcloudlib.view.TagsAdapter
import com.priderix.avatar.feature.R
import dictionary.AvatarPlanetDict

class TagCloudAdapter : TagsAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getPopularity(position: Int): Int {
        // Popularity cycles 0 to 4, e.g. position 7 gives 2.
        return position % 5
    }

    override fun getView(
        context: Context,
        position: Int,
        parent: ViewGroup?
    ): View {
        val textView = TextView(context)
        // Out-of-range positions get a blank, unstyled TextView without a click handler.
        if (position < items.size && position >= 0) {
            val dict = items[position]
            textView.text = dict.dictEntry
            textView.gravity = Gravity.CENTER
            textView.textSize = 9f
            textView.setPadding(10, 5, 10, 5)
            // Colors and backgrounds both cycle through nine entries, so position 10 uses the
            // second color and the second background.
            val textColor = textColors[position % textColors.size]
            textView.setTextColor(Color.parseColor(textColor))
            val backgroundResId = backgroundResIds[position % backgroundResIds.size]
            textView.setBackgroundResource(backgroundResId)
            textView.setOnClickListener {
                listener?.onItemClick(dict)
            }
        }
        return textView
    }

    override fun onThemeColorChanged(view: View, position: Int, rate: Float) {
        // Alpha stays between 0.5 and 1: rate 0.2 gives 0.7, and any rate from 0.5 up gives full
        // opacity.
        view.alpha = if (rate < 0.5) rate + 0.5f else 1f
    }

    private val backgroundResIds by lazy {
        listOf(
            R.drawable.shape_dictionary_tag_one,
            R.drawable.shape_dictionary_tag_two,
            R.drawable.shape_dictionary_tag_three,
            R.drawable.shape_dictionary_tag_four,
            R.drawable.shape_dictionary_tag_five,
            R.drawable.shape_dictionary_tag_six,
            R.drawable.shape_dictionary_tag_seven,
            R.drawable.shape_dictionary_tag_eight,
            R.drawable.shape_dictionary_tag_nine,
        )
    }

    private val textColors by lazy {
        listOf(
            "#DC7874",
            "#9054F2",
            "#82BB55",
            "#52A2D3",
            "#ECA738",
            "#DC73E7",
            "#63C4BA",
            "#E7C422",
            "#4B78EB",
        )
    }

    var listener: OnItemClickListener? = null
    /**
     * getCount and getView read this list directly, so replacing it changes what later views show.
     */
    var items: List<AvatarPlanetDict> = mutableListOf()

    interface OnItemClickListener {
        fun onItemClick(dict: AvatarPlanetDict)
    }

    @JvmField
    var onTagClickListener: OnTagClickListener? = null

    interface OnTagClickListener {
        fun onTagClick(dict: AvatarPlanetDict)
    }
}
