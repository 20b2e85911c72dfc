package model

/**
 * One line of a grid-cut template; coordinates are fractions (0..1) of the grid's width and height.
 */
data class GridCutLine(val startX: Float, val startY: Float, val endX: Float, val endY: Float)
