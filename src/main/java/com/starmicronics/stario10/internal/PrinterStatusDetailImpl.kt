/*
 * Holds one printer status snapshot as nullable fields, each starting as null. The fields down to
 * rollPositionError implement StarPrinterStatusDetail. The rest exist only on this class. set
 * overwrites this object with another snapshot through Kotlin reflection, so a field added later
 * as a var is copied with no change to set.
 */
package com.starmicronics.stario10.internal

import com.starmicronics.stario10.DrawerOpenedMethod
import com.starmicronics.stario10.StarPrinterStatusDetail
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class PrinterStatusDetailImpl : StarPrinterStatusDetail {
    override var paperPresent: Boolean? = null
    override var detectedPaperWidth: Int? = null
    override var paperJamError: Boolean? = null
    override var cutterError: Boolean? = null
    override var unrecoverableError: Boolean? = null
    override var printHeadOverTemperature: Boolean? = null
    override var printHeadThermistorError: Boolean? = null
    override var printUnitOpen: Boolean? = null
    override var voltageError: Boolean? = null
    override var drawer1OpenCloseSignal: Boolean? = null
    override var drawer1OpenedMethod: DrawerOpenedMethod? = null
    override var drawer2OpenCloseSignal: Boolean? = null
    override var drawer2OpenedMethod: DrawerOpenedMethod? = null
    override var drawer3OpenCloseSignal: Boolean? = null
    override var drawer3OpenedMethod: DrawerOpenedMethod? = null
    override var drawer4OpenCloseSignal: Boolean? = null
    override var drawer4OpenedMethod: DrawerOpenedMethod? = null
    override var receiveBufferOverflow: Boolean? = null
    override var paperSeparatorError: Boolean? = null
    override var drawerOpenError: Boolean? = null
    override var externalDevice1Connected: Boolean? = null
    override var externalDevice2Connected: Boolean? = null
    override var externalDevice3Connected: Boolean? = null
    override var externalDevice4Connected: Boolean? = null
    override var partsReplacementNotification: Boolean? = null
    override var cleaningNotification: Boolean? = null
    override var rollPositionError: Boolean? = null
    /**
     * From here on the fields are not part of StarPrinterStatusDetail, so code that holds only the
     * interface type cannot read them. set copies them like the others.
     */
    var version: Int? = null
    var sensorAdjustmentError: Boolean? = null
    var eepromAccessError: Boolean? = null
    var boardOverTemperature: Boolean? = null
    var externalDevice12Ready: Boolean? = null
    var externalDevice34Ready: Boolean? = null
    var boardThermistorError: Boolean? = null
    var flashAccessError: Boolean? = null
    var sramAccessError: Boolean? = null
    var etbCounter: Int? = null
    var connectedInterface: Int? = null
    /** Jobs the spooler reported alongside the status (stream ports). */
    var jobCount: Int? = null

    /**
     * Takes every field of other, null ones included.
     */
    fun set(other: PrinterStatusDetailImpl) {
        // memberProperties lists every property of the class, including the overrides above. The
        // generic type arguments in filterIsInstance are erased at runtime, so it keeps any
        // mutable property whatever its value type, and the cast to Any? lets get and set work on
        // all of them. A field declared as val would not match and would be skipped.
        PrinterStatusDetailImpl::class.memberProperties
            .filterIsInstance<KMutableProperty1<PrinterStatusDetailImpl, Any?>>()
            .forEach { it.set(this, it.get(other)) }
    }
}
