package com.starmicronics.stario10.starxpandcommand.presenter

/**
 * The three flags and holdTime are stored separately. None of the setters changes another field.
 */
class ModeParameter {
    /**
     * Hold Mode
     *
     * true: Enable
     * false(Default): Disable
     **/
    var hold = false
        private set

    /**
     * Hold Time
     *
     * Default: 0
     **/
    var holdTime = 0
        private set

    /**
     * Loop Mode
     *
     * true: Enable
     * false(Default): Disable
     **/
    var loop = false
        private set

    /**
     * Retraction Mode
     *
     * true: Enable
     * false(Default): Disable
     **/
    var retract = false
        private set

    fun setHold(hold: Boolean) = apply { this.hold = hold }

    /**
     * This stores holdTime only. hold keeps whatever value it already had.
     */
    fun setHoldTime(holdTime: Int) = apply { this.holdTime = holdTime }

    fun setLoop(loop: Boolean) = apply { this.loop = loop }

    fun setRetract(retract: Boolean) = apply { this.retract = retract }
}
