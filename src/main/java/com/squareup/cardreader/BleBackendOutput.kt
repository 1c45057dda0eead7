package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * What the reader's BLE backend reports (OnBleBackendInitialized, ReadAckVector, ReadMtu,
 * WriteToCharacteristic, each in its own file). Written from its callers, which take it as a type.
 */
@Serializable
sealed interface BleBackendOutput : ReaderMessage.ReaderOutput, java.io.Serializable
