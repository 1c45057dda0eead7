package com.starmicronics.stario10.internal.rawport

/**
 * What a port is opened for. A setting device is a printer reached to change its settings.
 */
internal enum class RawPortKind {
    Printer,
    SettingDevice
}
