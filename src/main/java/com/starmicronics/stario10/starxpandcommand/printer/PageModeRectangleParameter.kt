package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Position and size are fixed at construction. The corner and line options change only through the
 * chained setters, each returning this.
 */
class PageModeRectangleParameter(val x: Double, val y: Double, val width: Double, val height: Double) {
    /**
     * Corner Radius(mm)
     *
     * Default: 0(mm)
     **/
    var cornerRadius = 0.toDouble() // mm
        private set

    /**
     * Round Corner
     *
     * true: Round corners
     * false: Square corners
     **/
    var roundCorner: Boolean = false
        private set

    /**
     * Line Thickness(mm)
     *
     * Default: 0.25 (mm)
     **/
    var thickness: Double = 0.25 // mm
        private set

    /**
     * Line Style
     *
     * Default: Single
     **/
    var lineStyle: LineStyle = LineStyle.Single
        private set

    /**
     * Corner Radius(mm)
     *
     * Default: 0(mm)
     **/
    fun setCornerRadius(cornerRadius: Double) = apply { this.cornerRadius = cornerRadius }

    /**
     * Line Style
     *
     * Default: Single
     **/
    fun setLineStyle(lineStyle: LineStyle) = apply { this.lineStyle = lineStyle }

    /**
     * Round Corner
     *
     * true: Round corners
     * false: Square corners
     **/
    fun setRoundCorner(roundCorner: Boolean) = apply { this.roundCorner = roundCorner }

    /**
     * Line Thickness(mm)
     *
     * Default: 0.25 (mm)
     **/
    fun setThickness(thickness: Double) = apply { this.thickness = thickness }
}
