package com.starmicronics.stario10.internal.autoswitchinterface

/**
 * The identifiers one printer has on each of its interfaces, so that an open can fall back from one
 * interface to another. An identifier not known is UNAVAILABLE. setXIdentifier and
 * setBaseIdentifier stage values; commit makes the staged values the current ones.
 */
internal class AutoSwitchInterfaceInfo {
    private val current = mutableMapOf<String, String>()
    private val staged = mutableMapOf<String, String>()

    private fun read(key: String): String? = current[key] ?: UNAVAILABLE

    fun bluetoothAddress() = read(BLUETOOTH)
    fun bluetoothLowEnergyAddress() = read(BLUETOOTH_LE)
    fun macAddress() = read(BLUETOOTH)
    fun lanMacAddress() = read(LAN)
    fun usbDeviceName() = read(USB)
    fun baseIdentifier() = current[BASE]

    /** Bluetooth address shown in the printer information. */
    fun address(): String? = current[BLUETOOTH]

    /** USB serial number shown in the printer information. */
    fun serialNumber(): String? = current[USB_SERIAL]

    fun setLanIdentifier(value: String) { staged[LAN] = value }
    fun setBluetoothIdentifier(value: String) { staged[BLUETOOTH] = value }
    fun setBluetoothLowEnergyIdentifier(value: String) { staged[BLUETOOTH_LE] = value }
    fun setUsbIdentifier(value: String) { staged[USB] = value }
    fun setUsbSerialNumber(value: String) { staged[USB_SERIAL] = value }
    fun setBaseIdentifier(value: String) {
        staged[BASE] = value
        commit()
    }

    fun commit() {
        current.putAll(staged)
        staged.clear()
    }

    /** Valid once it knows the identifier the printer was opened with. */
    fun isValid(): Boolean = current[BASE] != null

    internal fun toMap(): Map<String, String> = current.toMap()

    internal fun putAll(values: Map<String, String>) {
        current.putAll(values)
    }

    companion object {
        const val UNAVAILABLE = "Unavailable__DefinedByStar"
        const val LAN = "lanMacAddress"
        const val BLUETOOTH = "bluetoothAddress"
        const val BLUETOOTH_LE = "bluetoothLowEnergyAddress"
        const val USB = "usbDeviceName"
        const val USB_SERIAL = "usbSerialNumber"
        const val BASE = "baseIdentifier"
    }
}
