/*
 * Holds one text magnification level, starting at Standard and replaced through a setter that
 * returns this object.
 */
package com.starmicronics.stario10.starxpandcommand.printer

class BaseMagnificationParameter {
    /**
     * Magnification level
     *
     * Default: Standard
     **/
    var text: BaseMagnification = BaseMagnification.Standard
        private set

    fun setText(text: BaseMagnification) = apply { this.text = text }
}
