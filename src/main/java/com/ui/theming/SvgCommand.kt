/*
 * Sealed set of SVG path commands, each holding its letter code.
 */
package com.ui.theming

internal sealed class SvgCommand(private val command: String) {
    object Moveto : SvgCommand("M")

    object Lineto : SvgCommand("L")
}
