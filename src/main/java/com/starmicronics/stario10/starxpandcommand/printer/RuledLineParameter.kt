/*
 * Describes a ruled line by a width fixed at construction, plus a start position x, a thickness
 * and a line style, each with a chainable setter.
 */
package com.starmicronics.stario10.starxpandcommand.printer

class RuledLineParameter(val width: Double) {
    /**
     * Start Position
     *
     * Default: 0
     **/
    var x = 0.toDouble()
        /**
         * x stays at 0.0 unless setX is called.
         */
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

    fun setLineStyle(lineStyle: LineStyle) = apply { this.lineStyle = lineStyle }

    fun setThickness(thickness: Double) = apply { this.thickness = thickness }

    fun setX(x: Double) = apply { this.x = x }
}
