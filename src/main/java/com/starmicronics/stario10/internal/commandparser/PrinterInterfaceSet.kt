package com.starmicronics.stario10.internal.commandparser

/**
 * Which interfaces a printer model has mounted: LAN, Bluetooth (MFi and LE), the interface boxes,
 * SCS and USB.
 */
internal data class PrinterInterfaceSet(
    val isLan: Boolean = false,
    val isBluetoothMfi: Boolean = false,
    val isBluetoothLe: Boolean = false,
    val isIfBox3: Boolean = false,
    val isIfBox6: Boolean = false,
    val isIfBox9: Boolean = false,
    val isIfBox15: Boolean = false,
    val isIfBox21: Boolean = false,
    val isIfBoxHot31: Boolean = false,
    val isIfBoxHot32: Boolean = false,
    val isScs: Boolean = false,
    val isUsb: Boolean = false,
) {
    /** No interface known to be mounted. */
    val isUnknown: Boolean
        get() = this == PrinterInterfaceSet()
}
