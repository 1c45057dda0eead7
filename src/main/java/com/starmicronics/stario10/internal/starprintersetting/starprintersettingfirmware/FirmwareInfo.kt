/*
 * Holds one firmware record with model, password, type, and main and boot versions. @Serializable
 * lets kotlinx.serialization convert it to and from JSON.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import kotlinx.serialization.Serializable

@Serializable
internal data class FirmwareInfo(
    val model: String,
    val password: String,
    val type: String,
    val mainVersion: String,
    val bootVersion: String
)
