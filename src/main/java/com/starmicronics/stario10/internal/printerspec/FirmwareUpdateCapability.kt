package com.starmicronics.stario10.internal.printerspec

/**
 * Whether a model's firmware can be updated from the host, and which parts of it.
 */
internal data class FirmwareUpdateCapability(
    val isSupported: Boolean = false,
    val canUpdateRuntime: Boolean = false,
    val canUpdateBootloader: Boolean = false,
)
