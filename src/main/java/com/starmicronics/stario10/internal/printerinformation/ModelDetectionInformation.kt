/*
 * Pairs a printer model with flags telling whether it was estimated, a fallback, or detected from
 * the Bluetooth name.
 */
package com.starmicronics.stario10.internal.printerinformation

import com.starmicronics.stario10.StarPrinterModel

internal data class ModelDetectionInformation(
    var model: StarPrinterModel,
    var isEstimated: Boolean = false,
    var isFallback: Boolean = false,
    var isModelDetectedByBluetoothName: Boolean = false,
)
