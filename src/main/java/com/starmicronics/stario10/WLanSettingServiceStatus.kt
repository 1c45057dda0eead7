/*
 * Turns an integer status into four booleans. toByte keeps only its lowest eight bits, and
 * BitFlags tests one flag per property. Each value is computed once at construction from status,
 * so higher bits never affect them.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.util.BitFlags
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class WLanSettingServiceStatus(
    val status: Int
) {
    /**
     * The SerialName values pin the JSON keys to the property names.
     */
    @SerialName("isInfrastructureMode")
    val isInfrastructureMode: Boolean = BitFlags(status.toByte()).contains(BitFlags.FLAG_8)

    @SerialName("isConnectedWiredLan")
    val isConnectedWiredLan: Boolean = BitFlags(status.toByte()).contains(BitFlags.FLAG_4)

    @SerialName("isWlanDisabled")
    val isWlanDisabled: Boolean = BitFlags(status.toByte()).contains(BitFlags.FLAG_2)

    @SerialName("isAPConnectionSucceeded")
    val isAPConnectionSucceeded: Boolean = BitFlags(status.toByte()).contains(BitFlags.FLAG_1)

    /**
     * The raw status number is left out of this text.
     */
    override fun toString(): String {
        return "isInfrastructureMode : $isInfrastructureMode, isConnectedWiredLan : $isConnectedWiredLan, isWlanDisabled : $isWlanDisabled, isAPConnectionSucceeded : $isAPConnectionSucceeded"
    }
}
