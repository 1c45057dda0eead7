/*
 * Gives the two notification settings, "none" and "all", the lowercase JSON names that
 * kotlinx.serialization reads and writes.
 */
package com.starmicronics.stario10.internal.starconfiguration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class StarConfigurationNotification {
    @SerialName("none")
    None,

    @SerialName("all")
    All,
}
