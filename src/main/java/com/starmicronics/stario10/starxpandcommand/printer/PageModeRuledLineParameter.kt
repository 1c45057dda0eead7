package com.starmicronics.stario10.starxpandcommand.printer

/**
 * The start and end points are fixed. thickness and lineStyle are the only fields that change, and
 * both are stored unchecked.
 */
class PageModeRuledLineParameter(val xStart: Double, val yStart: Double, val xEnd: Double, val yEnd: Double) {
    /**
     * Line Thickness(mm)
     *
     * Default: 0.25 (mm)
     **/
    var thickness: Double = 0.25
        private set

    /**
     * Line Style
     *
     * Default: Single
     **/
    var lineStyle: LineStyle = LineStyle.Single
        private set

    /**
     * Line Style
     *
     * Default: Single
     **/
    fun setLineStyle(lineStyle: LineStyle) = apply { this.lineStyle = lineStyle }

    /**
     * Line Thickness(mm)
     *
     * Default: 0.25 (mm)
     **/
    fun setThickness(thickness: Double) = apply { this.thickness = thickness }
}
