/*
 * Holds a text width and optional width settings, both null until set.
 */
package com.starmicronics.stario10.starxpandcommand.printer

class TextParameter {
    /**
     * Text width; null until set.
     **/
    var width: Int? = null
        private set

    var widthParameter: TextWidthParameter? = null
        private set

    /**
     * Overwrites both fields on each call; omitting widthParameter resets it to null.
     */
    fun setWidth(width: Int, widthParameter: TextWidthParameter? = null) = apply {
        this.width = width
        this.widthParameter = widthParameter
    }
}
