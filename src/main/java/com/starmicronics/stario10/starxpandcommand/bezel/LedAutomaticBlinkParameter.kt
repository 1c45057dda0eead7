package com.starmicronics.stario10.starxpandcommand.bezel

/**
 * Represents information defining the interval of LED blinking.
 *
 * @property type Type of LED where you want to cause blinking.
 */
class LedAutomaticBlinkParameter(val type: LedType) {

    /**
     * Gets LED OFF interval.
     */
    var offTime: Int = 100
        /**
         * Defaults to 100 until setOffTime is called. The setter stores any Int as given, with no
         * range check.
         */
        private set

    /**
     * Gets LED ON interval.
     */
    var onTime: Int = 100
        /**
         * Defaults to 100, the same as offTime.
         */
        private set

    /**
     * Sets LED OFF Interval.
     */
    fun setOffTime(offTime: Int): LedAutomaticBlinkParameter {
        // Returns this so setters can be chained.
        this.offTime = offTime

        return this
    }

    /**
     * Sets LED ON Interval.
     */
    fun setOnTime(onTime: Int): LedAutomaticBlinkParameter {
        this.onTime = onTime

        return this
    }
}
