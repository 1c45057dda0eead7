/*
 * Gives the print-when-completed choices, "none" or "ascii", as they appear in serialized JSON.
 */
package com.starmicronics.stario10.internal.starconfiguration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
internal enum class StarConfigurationPrintWhenCompletedType {
    /**
     * Decoding also accepts the alternative name from JsonNames as None, while encoding writes
     * "none".
     */
    @JsonNames("")
    @SerialName("none")
    None,

    @SerialName("ascii")
    Ascii,
}
