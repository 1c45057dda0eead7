/*
 * Collects how text fits its width: width type, alignment, ellipsize type and print type, each
 * starting at a default and changed by a setter that returns this object, so calls can chain.
 */
package com.starmicronics.stario10.starxpandcommand.printer

class TextWidthParameter {
    /**
     * Width Type
     *
     * Default: Half
     **/
    var widthType: TextWidthType = TextWidthType.Half
        private set

    /**
     * Alignment
     *
     * Default: Left
     **/
    var alignment: TextAlignment = TextAlignment.Left
        private set

    /**
     * Ellipsize type
     *
     * Default: None
     **/
    var ellipsizeType: TextEllipsizeType = TextEllipsizeType.None
        private set

    /**
     * Specify whether to print
     *
     * Default: GoneWhenEmpty
     **/
    var printType: TextPrintType = TextPrintType.GoneWhenEmpty
        private set

    /**
     * Setters may be called in any order; each changes only its own field.
     */
    fun setAlignment(alignment: TextAlignment) = apply { this.alignment = alignment }

    fun setEllipsizeType(ellipsizeType: TextEllipsizeType) = apply { this.ellipsizeType = ellipsizeType }

    fun setPrintType(printType: TextPrintType) = apply { this.printType = printType }

    fun setWidthType(widthType: TextWidthType) = apply { this.widthType = widthType }
}
