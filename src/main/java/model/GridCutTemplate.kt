package model

import app.grid.VelriTecFrame

/**
 * A grid-cut template: the grid's aspect (width:height), its lines, the menu icons (drawable names)
 * and the line width last chosen for it.
 */
data class GridCutTemplate(
    val name: String,
    val width: Float,
    val height: Float,
    val gridLines: List<GridCutLine>,
    val selectedIcon: String,
    val unselectedIcon: String,
    var currentValue: Int? = null
) {
    /**
     * The cells the full-length vertical and horizontal lines cut the grid into, row by row.
     */
    fun cells(): List<VelriTecFrame> {
        val xs = (gridLines.filter { it.startX == it.endX }.map { it.startX.toDouble() } + listOf(0.0, 1.0)).distinct().sorted()
        val ys = (gridLines.filter { it.startY == it.endY }.map { it.startY.toDouble() } + listOf(0.0, 1.0)).distinct().sorted()
        val cells = mutableListOf<VelriTecFrame>()
        for (row in 0 until ys.size - 1) {
            for (column in 0 until xs.size - 1) {
                cells.add(VelriTecFrame(xs[column], ys[row], xs[column + 1], ys[row + 1]))
            }
        }
        return cells
    }
}
