/*
 * Shows dictionary entries as a stack of cards that can only be swiped horizontally. The entries
 * are decoded from a JSON navigation argument. onCreateView configures a CardStackLayoutManager
 * with a CardSwipeListener. It passes that same manager to both the save and share click
 * listeners. It then converts each decoded AvatarPlanetDict into a DICTIONARY-type item for the
 * adapter. onResume and onPause mark the start and end of an analytics page visit.
 */
package com.priderix.avatar.feature.dictionary.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.databinding.FragmentDictionaryDetailsBinding
import com.priderix.avatar.feature.dictionary.ui.adapter.DictionaryDetailsAdapter
import com.priderix.avatar.feature.dictionary.viewmodel.DictionaryDetailsViewModel
import com.umeng.analytics.MobclickAgent
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import app.dictionary.CardSwipeListener
import app.dictionary.DictionaryDetailsClickListener
import dictionary.AvatarPlanetDict
import app.listener.MultiClickListener
import dictionary.DictionaryDetailItem

class DictionaryDetailsFragment : Fragment() {

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDictionaryDetailsBinding

    val viewModel by viewModels<DictionaryDetailsViewModel>()

    /**
     * Created on first access in onCreateView, then reused if the view is recreated while this
     * fragment instance lives.
     */
    val adapter by lazy {
        DictionaryDetailsAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDictionaryDetailsBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener(MultiClickListener(this))

        // Three cards stacked from the top, swiped horizontally only
        val manager = CardStackLayoutManager(context, CardSwipeListener(this))
        manager.setStackFrom(StackFrom.Top)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0F)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollVertical(false)
        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = adapter

        // Save (code 0) and share (code 1) each get the same manager instance that drives the card
        // stack.
        binding.ivSave.setOnClickListener(
            DictionaryDetailsClickListener(manager, this, 0
        ))

        binding.ivShare.setOnClickListener(
            DictionaryDetailsClickListener(manager, this, 1
        ))

        val bundle = arguments
        // A missing or empty bundle takes the toast branch. A non-empty bundle without the
        // dictionaryList key instead makes fromBundle throw IllegalArgumentException.
        if (bundle != null && !bundle.isEmpty) {
            val dictionaryListJson = DictionaryDetailsFragmentArgs.fromBundle(bundle).dictionaryList
            // An explicit list type is passed because List<AvatarPlanetDict> loses its element
            // type at runtime, and Gson needs it to build AvatarPlanetDict objects.
            val dictionaryList = GsonUtils.fromJson<List<AvatarPlanetDict>>(
                dictionaryListJson,
                GsonUtils.getListType(AvatarPlanetDict::class.java)
            )
            // Each entry becomes one item that copies id, entry text, explanation and image, with
            // the last three constructor fields left null. For example, three decoded entries give
            // three cards.
            val dictionaryDetailItems = dictionaryList.map { it ->
                DictionaryDetailItem(
                    it.id,
                    it.dictEntry,
                    it.dictExplanation,
                    it.image,
                    DictionaryDetailItem.ItemType.DICTIONARY,
                    null,
                    null,
                    null
                )
            }

            adapter.setList(dictionaryDetailItems)
        } else {
            // The adapter stays empty in this case, so no cards appear.
            ToastUtils.showShort("没有待显示的词典数据")
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The page name must match the one passed to onPageStart so that the visit is paired and
        // timed.
        MobclickAgent.onPageEnd("tool_dictionary_detail")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("tool_dictionary_detail")
    }

}
