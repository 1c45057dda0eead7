package com.starmicronics.stario10.starxpandcommand.drawer

/**
 * The setters return this. onTime is stored as given, with no range check.
 */
class OpenParameter {
    /**
     * Drawer Channel Number
     *
     * Default: No1
     **/
    var channel: Channel = Channel.No1
        private set

    /**
     * Drawer ON Time
     *
     * Default: 200
     **/
    var onTime = 200
        private set

    fun setChannel(channel: Channel) = apply { this.channel = channel }

    fun setOnTime(onTime: Int) = apply { this.onTime = onTime }
}
