package app.grid

/**
 * One cell of a grid-cut template: left, top, right and bottom as fractions (0..1) of the picture.
 */
data class VelriTecFrame(val x: Double, val y: Double, val right: Double, val bottom: Double)
