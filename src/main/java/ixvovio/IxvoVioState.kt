package ixvovio

import androidx.annotation.DrawableRes
import com.priderix.avatar.feature.R

/**
 * The relationship types of the CP avatar screen. id is the CP category of cp/data.zip; the
 * nickname and writing category ids pick the texts for the pair.
 */
enum class IxvoVioState(
    val id: Long,
    val desc: String,
    @DrawableRes val backgroundImage: Int,
    @DrawableRes val cpImageText: Int,
    @DrawableRes val cpImageDescribe: Int,
    val cpNickNameCategoryId: Long,
    val cpWritingCategoryId: Long,
) {
    LOVERS(1L, "情侣", R.drawable.cp_bg_lovers, R.drawable.cp_text_lovers, R.drawable.cp_describe_lovers, 1L, 1L),
    BESTIES(2L, "闺蜜", R.drawable.cp_bg_besties, R.drawable.cp_text_besties, R.drawable.cp_describe_besties, 2L, 2L),
    BROTHERS(3L, "兄弟", R.drawable.cp_bg_brothers, R.drawable.cp_text_brothers, R.drawable.cp_describe_brothers, 3L, 3L),
}
