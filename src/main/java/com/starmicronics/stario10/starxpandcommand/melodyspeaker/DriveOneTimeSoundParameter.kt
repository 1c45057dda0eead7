/*
 * Carries a sound byte array and a volume; setVolume returns the same object for chaining.
 */
package com.starmicronics.stario10.starxpandcommand.melodyspeaker

class DriveOneTimeSoundParameter(val source: ByteArray) {
    /**
     * Volume
     *
     * Default: -1
     **/
    var volume = -1
        private set

    fun setVolume(volume: Int) = apply { this.volume = volume }
}
