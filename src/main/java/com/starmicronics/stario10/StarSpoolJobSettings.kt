package com.starmicronics.stario10

/**
 * A Class containing (information about) a StarSpoolJob settings.
 */
class StarSpoolJobSettings() {
    /**
     * A flag indicating the retry setting when spooler print job failure.
     */
    var isRetryEnabled: Boolean = true
        /**
         * Setters are internal, so outside the module values come only from the constructors.
         */
        internal set

    /**
     * A time limit to keep retrying when spooler print job failure.
     *
     * The valid range is 0 to 3600.
     *
     */
    var timeout: Int = 0
        internal set

    /**
     * A string made up of any text.
     *
     * This setting is optional.
     */
    var note: String = ""
        internal set

    constructor(
        isRetryEnabled: Boolean,
        timeout: Int,
        note: String = ""
    ) : this() {
        this.isRetryEnabled = isRetryEnabled
        // Out-of-range values are clamped, not rejected. For example, -5 becomes 0 and 5000
        // becomes 3600.
        this.timeout = when {
            timeout < 0 -> 0
            timeout > 3600 -> 3600
            else -> timeout
        }
        this.note = note
    }

    override fun toString(): String {
        return "isRetryEnabled : $isRetryEnabled, timeout : $timeout, note : $note"
    }
}
