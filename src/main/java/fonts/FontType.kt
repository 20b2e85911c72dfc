/*
 * Pairs a drawable preview resource with a font file name; the four entries mix .ttf and .otf
 * files.
 */
package fonts

import com.priderix.avatar.feature.R

enum class FontType(val FontIcon: Int,val FontName:String) {
    FONT_ONE(R.drawable.gif_font_1, "90ba8fb60fc64a53af2f5b54512117c6.ttf"),
    FONT_TWO(R.drawable.gif_font_2,  "80de4870372149a2981684e7a0ff1ef1.otf"),
    FONT_THREE(R.drawable.gif_font_3, "1cc8d6647fe04c0ebe671b8ff7998af5.ttf"),
    FONT_FOUR(R.drawable.gif_font_4, "d2b037a6f7f24797b20f0675385f519d.ttf");
}
