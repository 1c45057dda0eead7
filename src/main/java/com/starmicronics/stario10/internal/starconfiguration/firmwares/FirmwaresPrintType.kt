/*
 * Gives the print choice for firmware operations, serialized as "none" or "ascii".
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class FirmwaresPrintType {
    @SerialName("none")
    None,

    @SerialName("ascii")
    Ascii,
}
