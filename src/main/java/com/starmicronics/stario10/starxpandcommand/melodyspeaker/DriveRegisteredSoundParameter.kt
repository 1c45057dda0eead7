/*
 * Names a stored sound by area and number, with a volume changed through a chainable setter.
 */
package com.starmicronics.stario10.starxpandcommand.melodyspeaker

class DriveRegisteredSoundParameter(val area: SoundStorageArea, val number: Int) {
    /**
     * Volume
     *
     * Default: -1
     **/
    var volume = -1
        private set

    fun setVolume(volume: Int) = apply { this.volume = volume }
}
