package com.starmicronics.stario10.internal

import com.starmicronics.stario10.StarIO10Logger

class InternalInterface {
    /**
     * Companion member, so callers need no InternalInterface instance.
     */
    companion object {
        /**
         * Add a string to log header.
         */
        fun addStringToLogHeader(string: String) {
            StarIO10Logger.addStringToHeader(string)
        }
    }
}
