package sticker

/**
 * What the image-text editor hands on from its toolbar: the finish tap and the colour chosen in the
 * colour grid (its position in the grid).
 */
interface ColorPickerCallback {
    fun onCompleteClick()

    fun onColorChanged(position: Int)
}
