/*
 * Palette of 21 hex color strings, built once on first access; list order fixes each color's
 * index.
 */
package theme

object ThemeColors{
    val colors by lazy {
        // Values stay as #RRGGBB strings; nothing here parses them into color ints.
        listOf(
            "#FFFFFF",
            "#D1E0A0",
            "#E4A2C1",
            "#AFDFFD",
            "#95B8F0",
            "#C69BEB",
            "#B6A998",
            "#FFF58B",
            "#D02C25",
            "#275C20",
            "#9AD477",
            "#E53695",
            "#DA824C",
            "#60C5F1",
            "#000000",
            "#B5B5B5",
            "#2B0046",
            "#F2CD92",
            "#D9707A",
            "#9743FF",
            "#6CF2DE")
    }
}
