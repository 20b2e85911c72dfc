/*
 * Supplies the fixed font and text color choices offered for editing, each list built once on
 * first use.
 */
package app.avatar

import com.priderix.avatar.feature.R

object AvatarConfig {

    /**
     * 用户可编辑的字体列表
     */
    val fontList by lazy {
        // Each pair links a preview drawable to a font name; the first uses a marker string
        // instead of a font file name.
        listOf<Pair<Int, String>>(
                Pair(R.drawable.gif_font_1, "SYSTEM_FONT"),
                Pair(R.drawable.gif_font_2, "80de4870372149a2981684e7a0ff1ef1.otf"),
                Pair(R.drawable.gif_font_3, "1cc8d6647fe04c0ebe671b8ff7998af5.ttf"),
                Pair(R.drawable.gif_font_4, "d2b037a6f7f24797b20f0675385f519d.ttf")
        )
    }

    /**
     * 用户可编辑的字体颜色列表
     */
    val colorList by lazy {
        // Colors are #RRGGBB hex strings.
        listOf(
                "#FFFFFF",
                "#000000",
                "#E4A2C1",
                "#AFDFFD",
                "#95B8F0",
                "#C69BEB",
                "#B6A998",
                "#FFF58B",
                "#D02C25",
                "#275C20",
                "#ABE389",
                "#E53695",
                "#DA704C",
                "#60C5F1"
        )
    }
}
