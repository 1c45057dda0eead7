/*
 * Lists the self-test choices for after firmware is written. The entries and serialized names are
 * the same seven as in ConfigurationSelftestAfterWriting, so JSON strings read the same way in
 * both enums.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class FirmwaresSelftestAfterWriting {
    @SerialName("none")
    None,

    @SerialName("all")
    All,

    @SerialName("msw")
    Msw,

    @SerialName("bluetooth")
    Bluetooth,

    @SerialName("network")
    Network,

    @SerialName("printer")
    Printer,

    @SerialName("version")
    Version,
}
