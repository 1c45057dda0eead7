package com.starmicronics.stario10.starxpandcommand.printer

/**
 * content and symbology are fixed. The other fields keep their defaults until a setter replaces
 * them.
 */
class BarcodeParameter(val content: String, val symbology: BarcodeSymbology) {
    /**
     * Whether or not to display HRI characters
     *
     * true: Display HRI characters
     * false(Default): Do not display HRI characters
     **/
    var printHri = false
        private set

    /**
     *  Number of dots
     *
     *  Default: 2
     **/
    var barDots = 2
        private set

    /**
     *  Bar Ratio Level
     *
     *  Default: Level0
     **/
    var barRatioLevel = BarcodeBarRatioLevel.Level0
        private set

    /**
     *  Default: 10
     **/
    var height = 10.toDouble() // mm
        private set

    fun setBarDots(barDots: Int) = apply { this.barDots = barDots }

    fun setBarRatioLevel(barRatioLevel: BarcodeBarRatioLevel) = apply { this.barRatioLevel = barRatioLevel }

    /**
     * There is no range check, so a zero or negative height is stored as given.
     */
    fun setHeight(height: Double) = apply { this.height = height }

    fun setPrintHri(printHri: Boolean) = apply { this.printHri = printHri }
}
