/*
 * Gives where a firmware file is found: "url", "path", "cloud" or "internal_file".
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class FirmwaresPathType {
    @SerialName("url")
    Url,

    @SerialName("path")
    Path,

    @SerialName("cloud")
    Cloud,

    /**
     * The serialized name uses snake case, unlike the entry name InternalFile.
     */
    @SerialName("internal_file")
    InternalFile,
}
