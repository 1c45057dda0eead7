/*
 * Holds an LED type plus on and off times, each changed by a setter that returns the same object,
 * so calls can chain.
 */
package com.starmicronics.stario10.starxpandcommand.presenter

class LedAutomaticBlinkParameter(val type: LedType) {
    /**
     * On Time
     *
     * Default: 100
     **/
    var onTime = 100
        private set

    /**
     * Off Time
     *
     * Default: 100
     **/
    var offTime = 100
        private set

    fun setOffTime(offTime: Int) = apply { this.offTime = offTime }

    fun setOnTime(onTime: Int) = apply { this.onTime = onTime }
}
