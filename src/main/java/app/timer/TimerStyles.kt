/*
 * Holds a fixed catalogue of display presets, background images and a colour palette, all built in
 * code from layout, drawable and id resources plus literals. The preset list is rebuilt by
 * createStyles on every call. The palette and the background list are each computed once, on first
 * access, and then cached. Each TimerStyle carries a background name string, and findImageByName
 * resolves that string against the cached images, so the names in the two lists must stay in step.
 * Beyond the lazy caches filling themselves, no call order is required.
 */
package app.timer

import android.graphics.Color
import app.timer.entity.TimerBackground
import app.timer.entity.TimerStyle
import com.priderix.avatar.timer.R

/**
 * As a Kotlin object, it has exactly one instance per class loader, so every caller shares the
 * same lazy properties. It keeps no mutable state of its own: each lazy value is written once and
 * handed out as a read-only List. Adding a preset means adding its TimerStyle entry and, if its
 * background name is new, also adding a TimerBackground whose imageName equals that name. Without
 * the matching background, findImageByName returns null for that preset's background.
 */
object TimerStyles {

    /**
     * Returns the object itself, so TimerStyles.instance and TimerStyles name the same singleton
     * and see the same cached colors and images. It is a computed getter with no backing field, so
     * reading it creates nothing and triggers neither lazy build. Code written against an
     * instance-style accessor can use it interchangeably with direct access to the object.
     */
    val instance: TimerStyles get() = this

    /**
     * Holds 24 colour literals in #RRGGBB form, six per row. They stay as text here and are turned
     * into packed ARGB ints only inside colors. An entry that Color.parseColor cannot read
     * therefore fails on the first read of colors, not when the object is loaded. The order of
     * this array is the order of colors, so a caller that stores a palette position instead of a
     * colour value depends on entries never being inserted or removed in the middle. Appending at
     * the end keeps earlier positions stable.
     */
    private val PALETTE_HEX = arrayOf(
        "#000000", "#FFFFFF", "#EF8383", "#EA3941", "#F0983E", "#818181",
        "#D893D4", "#6DB7D9", "#6AD96A", "#FFA4D2", "#E989FE", "#FFCD3E",
        "#FCFFAA", "#006898", "#FF66AA", "#830000", "#814300", "#4C8C45",
        "#FFE4AA", "#CAFFAA", "#AADCFF", "#DEAAFF", "#DEDEDE", "#D5B6DE"
    )

    /**
     * The parsed palette is built once, on first read, through Kotlin's lazy. Its default mode
     * synchronizes, so concurrent first reads still compute it only once, and every later read
     * returns the same list object. If the initializer throws, lazy stores nothing, so the next
     * read runs it again. Its size always equals that of PALETTE_HEX, 24 entries, and index i
     * holds the parsed form of PALETTE_HEX[i].
     */
    val colors: List<Int> by lazy {
        // Color.parseColor accepts #RRGGBB and #AARRGGBB. A six-digit entry, which is the only
        // form used here, gets full alpha, so each resulting int has 0xFF in its top byte. map
        // keeps order and yields one int per string without removing repeats, so a duplicated hex
        // literal would appear twice in colors.
        PALETTE_HEX.map { Color.parseColor(it) }
    }

    /**
     * The background catalogue is built by createImages on first read and reused afterwards.
     * findImageByName searches this cached list, so lookups do not rebuild the 75 TimerBackground
     * objects each time, and the first lookup pays the one-time build. Because createImages is
     * also public, calling it directly yields a new, separate list built from the same literals
     * rather than this cached one. An identity comparison between an element of that list and an
     * element of images therefore fails, even for the same image name.
     */
    val images: List<TimerBackground> by lazy {
        // Delegating to createImages keeps a single definition of the entries, so editing them
        // there changes both this cache and what any direct caller of createImages receives.
        createImages()
    }

    fun createStyles(): List<TimerStyle> {
        // Arguments are positional except isBold and isItalic, so their order must match the
        // TimerStyle constructor exactly. After the layout and drawable ids comes a background
        // name that equals an imageName in createImages, then a string literal and a parsed
        // colour. The first IntArray holds only tv_ ids and the second holds only iv_ ids. Either
        // can be empty; in style4, style7 and style9 both are. Next come a font key used as
        // written, two floats and the two flags. Every entry then has an empty string, four format
        // patterns and four ints. style5, style15 and style18 also add a trailing false.
        return listOf(
            TimerStyle(
                "style19",
                "big",
                R.layout.timer_style_19,
                R.drawable.timer_style_19,
                "timer_style_19_bg",
                "坚持学习了",
                Color.parseColor("#000000"),
                intArrayOf(),
                intArrayOf(R.id.iv_timer_day_right),
                "FangSong",
                26f,
                50f,
                isBold = true,
                isItalic = true,
                "",
                "%d",
                "",
                "",
                "",
                -215,
                0,
                0,
                0
            ),
            TimerStyle(
                "style21",
                "big",
                R.layout.timer_style_21,
                R.drawable.timer_style_21,
                "timer_style_21_bg",
                "距离见面还有",
                Color.parseColor("#712008"),
                intArrayOf(
                    R.id.tv_timer_day_right,
                    R.id.tv_timer_hour_right,
                    R.id.tv_timer_minute_right,
                    R.id.tv_timer_second_right
                ),
                intArrayOf(),
                "SiYuanHanTi",
                22f,
                35f,
                isBold = true,
                isItalic = true,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                25,
                6,
                24,
                30
            ),
            TimerStyle(
                "style22",
                "big",
                R.layout.timer_style_22,
                R.drawable.timer_style_22,
                "timer_style_22_bg",
                "距离见面还有",
                Color.parseColor("#02576D"),
                intArrayOf(R.id.tv_timer_day_right),
                intArrayOf(),
                "SiYuanHanTi",
                24f,
                60f,
                isBold = true,
                isItalic = true,
                "",
                "%d",
                "",
                "",
                "",
                1320,
                0,
                0,
                0
            ),
            TimerStyle(
                "style23",
                "big",
                R.layout.timer_style_23,
                R.drawable.timer_style_23,
                "timer_style_23_bg",
                "一起陪伴的",
                Color.parseColor("#262758"),
                intArrayOf(
                    R.id.tv_timer_day_right,
                    R.id.tv_timer_hour_right,
                    R.id.tv_timer_minute_right,
                    R.id.tv_timer_second_right
                ),
                intArrayOf(),
                "SiYuanHanTi",
                24f,
                40f,
                isBold = true,
                isItalic = true,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                -425,
                -6,
                -16,
                -40
            ),
            TimerStyle(
                "style24",
                "big",
                R.layout.timer_style_24,
                R.drawable.timer_style_24,
                "timer_style_24_bg",
                "距离旅游还有",
                Color.parseColor("#44241A"),
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_day_right,
                    R.id.iv_timer_hour_right,
                    R.id.iv_timer_minute_right
                ),
                "FangSong",
                24f,
                40f,
                isBold = true,
                isItalic = true,
                "",
                "%02d",
                "%02d",
                "%02d",
                "",
                130,
                20,
                10,
                0
            ),
            TimerStyle(
                "style25",
                "big",
                R.layout.timer_style_25,
                R.drawable.timer_style_25,
                "timer_style_25_bg",
                "一起相守的",
                Color.parseColor("#262758"),
                intArrayOf(
                    R.id.tv_timer_day_right,
                    R.id.tv_timer_hour_right,
                    R.id.tv_timer_minute_right
                ),
                intArrayOf(),
                "FangSong",
                22f,
                45f,
                isBold = true,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "",
                -425,
                -6,
                -16,
                0
            ),
            TimerStyle(
                "style26",
                "small",
                R.layout.timer_style_26,
                R.drawable.timer_style_26,
                "timer_style_26_bg",
                "在一起已经",
                Color.parseColor("#FE7CBC"),
                intArrayOf(R.id.tv_timer_day_right),
                intArrayOf(),
                "SiYuanHanTi",
                20f,
                60f,
                isBold = false,
                isItalic = false,
                "",
                "%d",
                "",
                "",
                "",
                -365,
                0,
                0,
                0
            ),
            TimerStyle(
                "style27",
                "small",
                R.layout.timer_style_27,
                R.drawable.timer_style_27,
                "timer_style_27_bg",
                "离生日还有",
                Color.parseColor("#41241B"),
                intArrayOf(),
                intArrayOf(R.id.iv_timer_day_right),
                "FangSong",
                24f,
                60f,
                isBold = true,
                isItalic = true,
                "",
                "%d",
                "",
                "",
                "",
                70,
                12,
                0,
                0
            ),
            TimerStyle(
                "style28",
                "small",
                R.layout.timer_style_28,
                R.drawable.timer_style_28,
                "timer_style_28_bg",
                "考试还有",
                Color.parseColor("#40518F"),
                intArrayOf(),
                intArrayOf(R.id.iv_timer_day_right),
                "FangSong",
                24f,
                50f,
                isBold = true,
                isItalic = true,
                "",
                "%d",
                "",
                "",
                "",
                110,
                12,
                0,
                0
            ),
            TimerStyle(
                "style29",
                "small",
                R.layout.timer_style_29,
                R.drawable.timer_style_29,
                "timer_style_29_bg",
                "距离一周年",
                Color.parseColor("#015368"),
                intArrayOf(),
                intArrayOf(R.id.iv_timer_day_right),
                "FangSong",
                18f,
                60f,
                isBold = true,
                isItalic = true,
                "",
                "%d",
                "",
                "",
                "",
                150,
                12,
                0,
                0
            ),
            TimerStyle(
                "style30",
                "small",
                R.layout.timer_style_30,
                R.drawable.timer_style_30,
                "timer_style_30_bg",
                "坚持学习英语",
                Color.parseColor("#59325B"),
                intArrayOf(),
                intArrayOf(R.id.iv_timer_day_right),
                "FangSong",
                15f,
                70f,
                isBold = true,
                isItalic = true,
                "",
                "%d",
                "",
                "",
                "",
                -265,
                0,
                0,
                0
            ),
            TimerStyle(
                "style1",
                "big",
                R.layout.timer_style_01,
                R.drawable.timer_style_1,
                "timer_1_bg",
                "距离生日还有",
                Color.WHITE,
                intArrayOf(
                    R.id.tv_timer_day_right,
                    R.id.tv_timer_hour_right,
                    R.id.tv_timer_minute_right,
                    R.id.tv_timer_second_right
                ),
                intArrayOf(),
                "default",
                23f,
                23f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                128,
                10,
                33,
                33
            ),
            TimerStyle(
                "style2",
                "big",
                R.layout.timer_style_02,
                R.drawable.timer_style_2,
                "timer_2_bg",
                "距离生日还有",
                Color.WHITE,
                intArrayOf(
                    R.id.tv_timer_day_right,
                    R.id.tv_timer_hour_right,
                    R.id.tv_timer_minute_right,
                    R.id.tv_timer_second_right
                ),
                intArrayOf(),
                "default",
                23f,
                23f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                128,
                10,
                33,
                33
            ),
            TimerStyle(
                "style3",
                "big",
                R.layout.timer_style_03,
                R.drawable.timer_style_3,
                "timer_3_bg",
                "距离生日还有",
                Color.WHITE,
                intArrayOf(
                    R.id.tv_timer_day_right,
                    R.id.tv_timer_hour_right,
                    R.id.tv_timer_minute_right,
                    R.id.tv_timer_second_right
                ),
                intArrayOf(),
                "default",
                23f,
                23f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                128,
                10,
                33,
                33
            ),
            TimerStyle(
                "style4",
                "big",
                R.layout.timer_style_04,
                R.drawable.timer_style_4,
                "timer_4_bg",
                "和小仙女在一起",
                Color.WHITE,
                intArrayOf(),
                intArrayOf(),
                "default",
                23f,
                25f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                -139,
                -20,
                -24,
                -10
            ),
            TimerStyle(
                "style5",
                "big",
                R.layout.timer_style_05,
                R.drawable.timer_style_5,
                "timer_5_bg",
                "我们已经相遇",
                Color.WHITE,
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_day_top,
                    R.id.iv_timer_day_top_right,
                    R.id.iv_timer_hour_top,
                    R.id.iv_timer_hour_right,
                    R.id.iv_timer_minute_top,
                    R.id.iv_timer_minute_right,
                    R.id.iv_timer_second_top
                ),
                "HuaKangShouJin",
                30f,
                34f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                0,
                0,
                0,
                0,
                false
            ),
            TimerStyle(
                "style6",
                "big",
                R.layout.timer_style_06,
                R.drawable.timer_style_6,
                "timer_6_bg",
                "我们在一起",
                Color.WHITE,
                intArrayOf(
                    R.id.tv_timer_day_right,
                    R.id.tv_timer_hour_right,
                    R.id.tv_timer_minute_right,
                    R.id.tv_timer_day_bottom,
                    R.id.tv_timer_hour_bottom,
                    R.id.tv_timer_minute_bottom,
                    R.id.tv_timer_second_bottom
                ),
                intArrayOf(),
                "default",
                23f,
                26f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                -139,
                -20,
                -24,
                -10
            ),
            TimerStyle(
                "style7",
                "big",
                R.layout.timer_style_07,
                R.drawable.timer_style_7,
                "timer_7_bg",
                "距离中考还有",
                Color.BLACK,
                intArrayOf(),
                intArrayOf(),
                "SiYuanHanTi",
                23f,
                26f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                39,
                20,
                24,
                6
            ),
            TimerStyle(
                "style8",
                "big",
                R.layout.timer_style_08,
                R.drawable.timer_style_8,
                "timer_8_bg",
                "距离期末还有",
                Color.BLACK,
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_day_right,
                    R.id.iv_timer_hour_right,
                    R.id.iv_timer_minute_right,

                    R.id.iv_timer_day_bottom,
                    R.id.iv_timer_hour_bottom,
                    R.id.iv_timer_minute_bottom,
                    R.id.iv_timer_second_bottom
                ),
                "HuaKangShouJin",
                32f,
                36f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                39,
                20,
                30,
                6
            ),
            TimerStyle(
                "style9",
                "big",
                R.layout.timer_style_09,
                R.drawable.timer_style_9,
                "timer_9_bg",
                "距离高考还有",
                Color.WHITE,
                intArrayOf(),
                intArrayOf(),
                "default",
                21f,
                31f,
                isBold = false,
                isItalic = false,
                "",
                "%02d 天",
                "",
                "",
                "",
                39,
                20,
                30,
                0
            ),
            TimerStyle(
                "style10",
                "big",
                R.layout.timer_style_10,
                R.drawable.timer_style_10,
                "timer_10_bg",
                "距离节日还有",
                Color.parseColor("#EF8383"),
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_line,
                    R.id.iv_timer_day_right,
                    R.id.iv_timer_hour_right,
                    R.id.iv_timer_minute_right
                ),
                "FangSong",
                21f,
                32f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "",
                39,
                20,
                30,
                0
            ),
            TimerStyle(
                "style11",
                "big",
                R.layout.timer_style_11,
                R.drawable.timer_style_11,
                "timer_11_bg",
                "离开始还有",
                Color.parseColor("#006898"),
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_day_right,
                    R.id.iv_timer_hour_right,
                    R.id.iv_timer_day_bottom,
                    R.id.iv_timer_hour_bottom,
                    R.id.iv_timer_minute_bottom
                ),
                "FangSong",
                21f,
                28f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "",
                39,
                20,
                30,
                0
            ),
            TimerStyle(
                "style12",
                "big",
                R.layout.timer_style_12,
                R.drawable.timer_style_12,
                "timer_12_bg",
                "离结束还有",
                Color.BLACK,
                intArrayOf(
                    R.id.tv_timer_day_right,
                    R.id.tv_timer_hour_right,
                    R.id.tv_timer_minute_right
                ),
                intArrayOf(
                    R.id.iv_timer_line,
                    R.id.iv_timer_day_top,
                    R.id.iv_timer_hour_top,
                    R.id.iv_timer_minute_top,
                    R.id.iv_timer_second_top
                ),
                "FangSong",
                24f,
                23f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                39,
                20,
                30,
                6
            ),
            TimerStyle(
                "style13",
                "big",
                R.layout.timer_style_13,
                R.drawable.timer_style_13,
                "timer_13_bg",
                "距离放假还有",
                Color.parseColor("#006898"),
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_day_right,
                    R.id.iv_timer_hour_right,
                    R.id.iv_timer_minute_right
                ),
                "FangSong",
                24f,
                28f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                5,
                16,
                4,
                0
            ),
            TimerStyle(
                "style14",
                "big",
                R.layout.timer_style_14,
                R.drawable.timer_style_14,
                "timer_14_bg",
                "距离放假还有",
                Color.BLACK,
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_day_bottom,
                    R.id.iv_timer_hour_bottom,
                    R.id.iv_timer_minute_bottom,
                    R.id.iv_timer_second_bottom
                ),
                "default",
                24f,
                26f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                5,
                16,
                4,
                17
            ),
            TimerStyle(
                "style15",
                "big",
                R.layout.timer_style_15,
                R.drawable.timer_style_15,
                "timer_15_bg",
                "已经离开你",
                Color.WHITE,
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_line,
                    R.id.iv_timer_day_right,
                    R.id.iv_timer_hour_right,
                    R.id.iv_timer_minute_right,
                    R.id.iv_timer_second_right
                ),
                "HuaKangShouJin",
                27f,
                33f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                0,
                0,
                0,
                0,
                false
            ),
            TimerStyle(
                "style16",
                "big",
                R.layout.timer_style_16,
                R.drawable.timer_style_16,
                "timer_16_bg",
                "已经坚持了",
                Color.WHITE,
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_line,
                    R.id.iv_timer_day_top,
                    R.id.iv_timer_hour_top,
                    R.id.iv_timer_minute_top,
                    R.id.iv_timer_second_top
                ),
                "SiYuanHanTi",
                24f,
                30f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                -5,
                -16,
                -4,
                -17
            ),
            TimerStyle(
                "style17",
                "big",
                R.layout.timer_style_17,
                R.drawable.timer_style_17,
                "timer_17_bg",
                "相遇已经有",
                Color.parseColor("#EF8383"),
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_day_right,
                    R.id.iv_timer_hour_right,
                    R.id.iv_timer_minute_right,
                    R.id.iv_timer_second_right
                ),
                "HuaKangShouJin",
                27f,
                33f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                -39,
                -20,
                -30,
                -6
            ),
            TimerStyle(
                "style18",
                "big",
                R.layout.timer_style_18,
                R.drawable.timer_style_18,
                "timer_18_bg",
                "我们已经相识",
                Color.WHITE,
                intArrayOf(),
                intArrayOf(
                    R.id.iv_timer_line,
                    R.id.iv_timer_day_bottom,
                    R.id.iv_timer_hour_bottom,
                    R.id.iv_timer_minute_bottom,
                    R.id.iv_timer_second_bottom
                ),
                "HuaKangShouJin",
                31f,
                31f,
                isBold = false,
                isItalic = false,
                "",
                "%02d",
                "%02d",
                "%02d",
                "%02d",
                0,
                0,
                0,
                0,
                false
            )
        )
    }

    /**
     * Scans the cached images linearly for an entry whose imageName equals the argument exactly,
     * with case-sensitive comparison. It returns null when nothing matches. Every background name
     * that createStyles passes is present in the list, so "timer_style_19_bg" resolves to the
     * entry created with flag = false, and "timer_1_bg" resolves to the plain entry for
     * timer_1_bg. A lookup compares at most 75 strings. The first call also triggers the lazy
     * build of images.
     */
    fun findImageByName(imageName: String): TimerBackground? {
        // find stops at the first hit. The imageName values in createImages are all distinct, so
        // an entry's position in the list does not change which entry is returned.
        return images.find { it.imageName == imageName }
    }

    /**
     * Rebuilds the whole preset list through createStyles on each call and then scans it. Every
     * lookup therefore parses the colours again and allocates 29 TimerStyle objects. Two lookups
     * for the same name never return the same object, so callers must not compare results by
     * identity. Matching is by equality, not by prefix, so "style1" matches only style1 and never
     * style19. An unknown name, such as "style20", yields null.
     */
    fun findStyleByName(styleName: String): TimerStyle? {
        // The list built here is a local temporary, so it is dropped once find returns. Preset
        // names are all distinct, so the first match is the only match, and reordering
        // createStyles cannot change which preset a name resolves to.
        return createStyles().find { it.name == styleName }
    }

    /**
     * Builds 75 TimerBackground entries in a fixed order. First come timer_37 to timer_42 and
     * timer_1 to timer_36. Then come 22 entries that pass "small" as a fourth argument. Last are
     * the eleven backgrounds that createStyles names for style19 and for style21 to style30, each
     * with flag = false. Every entry passes the same drawable id as its first two arguments and a
     * name string equal to that drawable's resource name. findImageByName matches against that
     * string, and nothing derives it from the R.drawable reference, so the two must be kept in
     * step by hand.
     */
    fun createImages(): List<TimerBackground> {
        // The five style backgrounds for style26 to style30 set type = "small" by name, matching
        // the "small" second argument of those presets. The six for style19 and style21 to style25
        // leave type at the constructor default and pair with "big" presets. Entries that omit
        // flag use the constructor's default; only the last eleven pass false explicitly. The
        // order here is the order of images, so the first element of the cached list is
        // timer_37_bg and the last is timer_style_30_bg.
        return listOf(
            TimerBackground(R.drawable.timer_37_bg, R.drawable.timer_37_bg, "timer_37_bg"),
            TimerBackground(R.drawable.timer_38_bg, R.drawable.timer_38_bg, "timer_38_bg"),
            TimerBackground(R.drawable.timer_39_bg, R.drawable.timer_39_bg, "timer_39_bg"),
            TimerBackground(R.drawable.timer_40_bg, R.drawable.timer_40_bg, "timer_40_bg"),
            TimerBackground(R.drawable.timer_41_bg, R.drawable.timer_41_bg, "timer_41_bg"),
            TimerBackground(R.drawable.timer_42_bg, R.drawable.timer_42_bg, "timer_42_bg"),
            TimerBackground(R.drawable.timer_1_bg, R.drawable.timer_1_bg, "timer_1_bg"),
            TimerBackground(R.drawable.timer_2_bg, R.drawable.timer_2_bg, "timer_2_bg"),
            TimerBackground(R.drawable.timer_3_bg, R.drawable.timer_3_bg, "timer_3_bg"),
            TimerBackground(R.drawable.timer_4_bg, R.drawable.timer_4_bg, "timer_4_bg"),
            TimerBackground(R.drawable.timer_5_bg, R.drawable.timer_5_bg, "timer_5_bg"),
            TimerBackground(R.drawable.timer_6_bg, R.drawable.timer_6_bg, "timer_6_bg"),
            TimerBackground(R.drawable.timer_7_bg, R.drawable.timer_7_bg, "timer_7_bg"),
            TimerBackground(R.drawable.timer_8_bg, R.drawable.timer_8_bg, "timer_8_bg"),
            TimerBackground(R.drawable.timer_9_bg, R.drawable.timer_9_bg, "timer_9_bg"),
            TimerBackground(R.drawable.timer_10_bg, R.drawable.timer_10_bg, "timer_10_bg"),
            TimerBackground(R.drawable.timer_11_bg, R.drawable.timer_11_bg, "timer_11_bg"),
            TimerBackground(R.drawable.timer_12_bg, R.drawable.timer_12_bg, "timer_12_bg"),
            TimerBackground(R.drawable.timer_13_bg, R.drawable.timer_13_bg, "timer_13_bg"),
            TimerBackground(R.drawable.timer_14_bg, R.drawable.timer_14_bg, "timer_14_bg"),
            TimerBackground(R.drawable.timer_15_bg, R.drawable.timer_15_bg, "timer_15_bg"),
            TimerBackground(R.drawable.timer_16_bg, R.drawable.timer_16_bg, "timer_16_bg"),
            TimerBackground(R.drawable.timer_17_bg, R.drawable.timer_17_bg, "timer_17_bg"),
            TimerBackground(R.drawable.timer_18_bg, R.drawable.timer_18_bg, "timer_18_bg"),
            TimerBackground(R.drawable.timer_19_bg, R.drawable.timer_19_bg, "timer_19_bg"),
            TimerBackground(R.drawable.timer_20_bg, R.drawable.timer_20_bg, "timer_20_bg"),
            TimerBackground(R.drawable.timer_21_bg, R.drawable.timer_21_bg, "timer_21_bg"),
            TimerBackground(R.drawable.timer_22_bg, R.drawable.timer_22_bg, "timer_22_bg"),
            TimerBackground(R.drawable.timer_23_bg, R.drawable.timer_23_bg, "timer_23_bg"),
            TimerBackground(R.drawable.timer_24_bg, R.drawable.timer_24_bg, "timer_24_bg"),
            TimerBackground(R.drawable.timer_25_bg, R.drawable.timer_25_bg, "timer_25_bg"),
            TimerBackground(R.drawable.timer_26_bg, R.drawable.timer_26_bg, "timer_26_bg"),
            TimerBackground(R.drawable.timer_27_bg, R.drawable.timer_27_bg, "timer_27_bg"),
            TimerBackground(R.drawable.timer_28_bg, R.drawable.timer_28_bg, "timer_28_bg"),
            TimerBackground(R.drawable.timer_29_bg, R.drawable.timer_29_bg, "timer_29_bg"),
            TimerBackground(R.drawable.timer_30_bg, R.drawable.timer_30_bg, "timer_30_bg"),
            TimerBackground(R.drawable.timer_31_bg, R.drawable.timer_31_bg, "timer_31_bg"),
            TimerBackground(R.drawable.timer_32_bg, R.drawable.timer_32_bg, "timer_32_bg"),
            TimerBackground(R.drawable.timer_33_bg, R.drawable.timer_33_bg, "timer_33_bg"),
            TimerBackground(R.drawable.timer_34_bg, R.drawable.timer_34_bg, "timer_34_bg"),
            TimerBackground(R.drawable.timer_35_bg, R.drawable.timer_35_bg, "timer_35_bg"),
            TimerBackground(R.drawable.timer_36_bg, R.drawable.timer_36_bg, "timer_36_bg"),
            TimerBackground(
                R.drawable.timer_44_bg,
                R.drawable.timer_44_bg,
                "timer_44_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_45_bg,
                R.drawable.timer_45_bg,
                "timer_45_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_46_bg,
                R.drawable.timer_46_bg,
                "timer_46_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_48_bg,
                R.drawable.timer_48_bg,
                "timer_48_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_49_bg,
                R.drawable.timer_49_bg,
                "timer_49_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_50_bg,
                R.drawable.timer_50_bg,
                "timer_50_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_51_bg,
                R.drawable.timer_51_bg,
                "timer_51_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_52_bg,
                R.drawable.timer_52_bg,
                "timer_52_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_53_bg,
                R.drawable.timer_53_bg,
                "timer_53_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_54_bg,
                R.drawable.timer_54_bg,
                "timer_54_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_55_bg,
                R.drawable.timer_55_bg,
                "timer_55_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_56_bg,
                R.drawable.timer_56_bg,
                "timer_56_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_57_bg,
                R.drawable.timer_57_bg,
                "timer_57_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_58_bg,
                R.drawable.timer_58_bg,
                "timer_58_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_59_bg,
                R.drawable.timer_59_bg,
                "timer_59_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_61_bg,
                R.drawable.timer_61_bg,
                "timer_61_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_62_bg,
                R.drawable.timer_62_bg,
                "timer_62_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_63_bg,
                R.drawable.timer_63_bg,
                "timer_63_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_64_bg,
                R.drawable.timer_64_bg,
                "timer_64_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_65_bg,
                R.drawable.timer_65_bg,
                "timer_65_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_66_bg,
                R.drawable.timer_66_bg,
                "timer_66_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_67_bg,
                R.drawable.timer_67_bg,
                "timer_67_bg",
                "small"
            ),
            TimerBackground(
                R.drawable.timer_style_19_bg,
                R.drawable.timer_style_19_bg,
                "timer_style_19_bg",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_21_bg,
                R.drawable.timer_style_21_bg,
                "timer_style_21_bg",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_22_bg,
                R.drawable.timer_style_22_bg,
                "timer_style_22_bg",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_23_bg,
                R.drawable.timer_style_23_bg,
                "timer_style_23_bg",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_24_bg,
                R.drawable.timer_style_24_bg,
                "timer_style_24_bg",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_25_bg,
                R.drawable.timer_style_25_bg,
                "timer_style_25_bg",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_26_bg,
                R.drawable.timer_style_26_bg,
                "timer_style_26_bg",
                type = "small",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_27_bg,
                R.drawable.timer_style_27_bg,
                "timer_style_27_bg",
                type = "small",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_28_bg,
                R.drawable.timer_style_28_bg,
                "timer_style_28_bg",
                type = "small",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_29_bg,
                R.drawable.timer_style_29_bg,
                "timer_style_29_bg",
                type = "small",
                flag = false
            ),
            TimerBackground(
                R.drawable.timer_style_30_bg,
                R.drawable.timer_style_30_bg,
                "timer_style_30_bg",
                type = "small",
                flag = false
            )
        )
    }
}
