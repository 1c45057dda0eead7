package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterModel

/** A model is supported when the spec table lists it. */
internal fun StarPrinterModel.isSupported(): Boolean = EmulationSpec.buildSpecMap().containsKey(this)

/** Models that can switch interface are the ones whose connection is detected automatically. */
internal fun StarPrinterModel.isAutoDetectSupported(): Boolean = isAutoSwitchInterfaceSupported(this)

/** Milliseconds to wait after the port opens before talking to the printer. */
internal fun StarPrinterModel.postOpenWaitTime(): Int = getBluetoothLeConnectDelay(this)

/** The Wi-Fi setting service is on the models reached as Bluetooth LE peripherals (the TSP100IV family). */
internal fun hasFeatureT(model: StarPrinterModel): Boolean = EmulationSpec.buildSpecMap()[model]?.peripheralNamePattern != null
