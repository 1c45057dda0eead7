/*
 * Gives the firmware action, serialized as "upgrade" or "force" in JSON.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class FirmwaresAction {
    @SerialName("upgrade")
    Upgrade,

    @SerialName("force")
    Force,
}
