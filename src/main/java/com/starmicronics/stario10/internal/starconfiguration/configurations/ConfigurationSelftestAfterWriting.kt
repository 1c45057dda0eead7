/*
 * Lists the self-test choices for after a configuration is written. kotlinx.serialization maps
 * each entry to the lowercase string in its SerialName, from "none" and "all" to "msw",
 * "bluetooth", "network", "printer" and "version".
 */
package com.starmicronics.stario10.internal.starconfiguration.configurations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ConfigurationSelftestAfterWriting {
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
