package com.starmicronics.stario10.starxpandcommand.buzzer

/**
 * Represents information indicating buzzer-related settings.
 */
class DriveParameter {

    /**
     * Gets buzzer channel to be used for driving the buzzer.
     */
    var channel: Channel = Channel.No1
        /**
         * Stays Channel.No1 unless setChannel is called.
         */
        private set

    /**
     * Gets buzzer OFF time which is set in one bleeping operation.
     */
    var offTime: Int = 200
        /**
         * onTime and offTime both default to 200. The setters store any Int as given, with no
         * range check.
         */
        private set

    /**
     * Gets buzzer ON time which is set in one bleeping operation.
     */
    var onTime: Int = 200
        private set

    /**
     * Gets number of times the bleeping operation is repeated.
     */
    var repeat: Int = 1
        /**
         * Defaults to 1 and is also stored as given by setRepeat.
         */
        private set

    /**
     * Sets buzzer channel to be used for driving the buzzer.
     */
    fun setChannel(channel: Channel): DriveParameter {
        // Each setter returns this so calls chain, for example
        // DriveParameter().setOnTime(300).setRepeat(2).
        this.channel = channel

        return this
    }

    /**
     * Sets buzzer OFF time which is set in one bleeping operation.
     */
    fun setOffTime(offTime: Int): DriveParameter {
        this.offTime = offTime

        return this
    }

    /**
     * Sets buzzer ON time which is set in one bleeping operation.
     */
    fun setOnTime(onTime: Int): DriveParameter {
        this.onTime = onTime

        return this
    }

    /**
     * Sets number of times the bleeping operation is repeated.
     */
    fun setRepeat(repeat: Int): DriveParameter {
        this.repeat = repeat

        return this
    }
}
