/*
 * Builds the grid-cut templates and shape list lazily on first read. Each template's cut lines are
 * in unit coordinates from 0 to 1 across the picture.
 */
package cache

import model.GridCutLine
import model.GridCutTemplate

/**
 * The grid-cut menus' data: the templates and the SVG shape assets ("" is "no shape").
 */
object GridCutCache {

    val templateData: List<GridCutTemplate> by lazy {
        listOf(
            grid("grid_3x3", 1f, 1f, 3, 3),
            grid("grid_2x2", 1f, 1f, 2, 2),
            grid("grid_1x3", 3f, 1f, 3, 1),
            grid("grid_3x1", 1f, 3f, 1, 3),
            grid("grid_2x3", 2f, 3f, 2, 3)
        )
    }

    val shapeData: List<String> by lazy {
        listOf("", "grid_cut/shape_circle.svg", "grid_cut/shape_heart.svg", "grid_cut/shape_star.svg")
    }

    private fun grid(name: String, width: Float, height: Float, columns: Int, rows: Int): GridCutTemplate {
        val lines = mutableListOf<GridCutLine>()
        // For grid_2x3, the 2 columns give one vertical line at x 0.5, and the 3 rows give
        // horizontal lines at y 1/3 and 2/3.
        for (i in 1 until columns) {
            lines.add(GridCutLine(i.toFloat() / columns, 0f, i.toFloat() / columns, 1f))
        }
        for (i in 1 until rows) {
            lines.add(GridCutLine(0f, i.toFloat() / rows, 1f, i.toFloat() / rows))
        }
        // The icon names are built from the template name, for example
        // cut_template_grid_3x3_selected and cut_template_grid_3x3_nor.
        return GridCutTemplate(name, width, height, lines, "cut_template_${name}_selected", "cut_template_${name}_nor", 5)
    }
}
