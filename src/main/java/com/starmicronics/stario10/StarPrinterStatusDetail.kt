/*
 * Read-only view of detailed printer status: error conditions, open signals and opening methods
 * for up to four drawers, connections for up to four external devices, and the detected paper
 * width. Every property is nullable, so callers must handle values that were never set.
 */
package com.starmicronics.stario10

interface StarPrinterStatusDetail {
    /**
     * PrinterStatusDetailImpl implements this interface, and StarPrinterStatus.detail returns that
     * implementation typed as this interface.
     */
    val unrecoverableError: Boolean?

    val printHeadOverTemperature: Boolean?

    val printUnitOpen: Boolean?

    val cutterError: Boolean?

    val voltageError: Boolean?

    val receiveBufferOverflow: Boolean?

    val paperJamError: Boolean?

    val drawer1OpenCloseSignal: Boolean?

    val drawer1OpenedMethod: DrawerOpenedMethod?

    val drawer2OpenCloseSignal: Boolean?

    val drawer2OpenedMethod: DrawerOpenedMethod?

    val drawer3OpenCloseSignal: Boolean?

    val drawer3OpenedMethod: DrawerOpenedMethod?

    val drawer4OpenCloseSignal: Boolean?

    val drawer4OpenedMethod: DrawerOpenedMethod?

    val drawerOpenError: Boolean?

    val cleaningNotification: Boolean?

    val paperPresent: Boolean?

    val partsReplacementNotification: Boolean?

    val printHeadThermistorError: Boolean?

    val externalDevice1Connected: Boolean?

    val externalDevice2Connected: Boolean?

    val externalDevice3Connected: Boolean?

    val externalDevice4Connected: Boolean?

    val paperSeparatorError: Boolean?

    val rollPositionError: Boolean?

    val detectedPaperWidth: Int?
}
