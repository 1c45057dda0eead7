package com.starmicronics.stario10.starxpandcommand.printer

/**
 * The mark is enabled by default, so setEnable(false) is needed to turn it off. position keeps its
 * value either way.
 */
class BlackMarkParameter {
    /**
     * Whether or not to print the black mark
     *
     * true(Default): Print black mark
     * false: Do not print black mark
     **/
    var enable = true
        private set

    /**
     * Black mark print position
     *
     * Default: Back
     **/
    var position: BlackMarkPosition = BlackMarkPosition.Back
        private set

    fun setEnable(enable: Boolean) = apply { this.enable = enable }

    fun setPosition(position: BlackMarkPosition) = apply { this.position = position }
}
