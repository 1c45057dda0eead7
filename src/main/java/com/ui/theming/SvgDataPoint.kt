/*
 * Pairs an SVG command with a float pair as its point; equality and hashing both use the two
 * fields together.
 */
package com.ui.theming

internal data class SvgDataPoint(
    val svgCommand: SvgCommand,
    val point: Pair<Float, Float>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SvgDataPoint) return false

        if (svgCommand != other.svgCommand) return false
        if (point != other.point) return false

        return true
    }

    override fun hashCode(): Int {
        var result = svgCommand.hashCode()
        // Multiplying by 31 mixes the two hashes, so points that are equal by equals also share a
        // hash.
        result = 31 * result + point.hashCode()
        return result
    }
}
