/*
 * Data-free singleton BleBackendOutput, serializable through both kotlinx.serialization and Java
 * serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public object OnBleBackendInitialized:
  BleBackendOutput, java.io.Serializable
