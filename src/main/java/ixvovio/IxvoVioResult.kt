package ixvovio

import app.avatar2.AvatarImage
import app.avatar2.AvatarNicknameText
import app.avatar2.AvatarWritingText

/**
 * One matching result: the pair of avatars, the pair's nicknames and writing, the two names typed
 * and the relationship type.
 */
data class IxvoVioResult(
    val categoryItemInfo: Item,
    val nickNameResponse: AvatarNicknameText,
    val writingResponse: AvatarWritingText,
    val leftInputName: String,
    val rightInputName: String,
    val ixvoVioState: IxvoVioState,
) {
    /** A left and a right avatar shown side by side. */
    data class Item(val imageLeft: AvatarImage, val imageRight: AvatarImage)

    val item: Item get() = categoryItemInfo
    val images: List<AvatarImage> get() = listOf(categoryItemInfo.imageLeft, categoryItemInfo.imageRight)
    val nickname: AvatarNicknameText get() = nickNameResponse
    val writing: AvatarWritingText get() = writingResponse
    val state: IxvoVioState get() = ixvoVioState
    val nameLeft: String get() = leftInputName
    val nameRight: String get() = rightInputName
    val leftName: String get() = leftInputName
    val rightName: String get() = rightInputName
}
