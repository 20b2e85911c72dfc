/*
 * Holds five colour themes, each pairing a fill colour with a darker border colour.
 */
package app.decor

enum class ColorTheme(val color: String, val borderColor: String) {
    WHITE("#FFFFFF", "#EEEEEE"),
    PINK("#FAE8E7", "#E9BBBA"),
    BLUE("#C5ECF6", "#99D6E7"),
    YELLOW("#FEF9EE", "#EED5A0"),
    PURPLE("#DACDFB", "#B19AEB");

    companion object
}
