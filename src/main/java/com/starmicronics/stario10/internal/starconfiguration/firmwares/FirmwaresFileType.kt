/*
 * Tells whether a file is firmware or a font, written as "firmware" or "font".
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class FirmwaresFileType {
    @SerialName("firmware")
    Firmware,

    @SerialName("font")
    Font,
}
