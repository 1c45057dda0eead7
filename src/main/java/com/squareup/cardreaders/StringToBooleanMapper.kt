/*
 * Maps each DataStore Preferences value to the reduced charging setting: null when the key is
 * missing or blank, otherwise its text parsed as a boolean.
 */
package com.squareup.cardreaders

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringToBooleanMapper(
  private val downstream: FlowCollector<Boolean?>,
  private val store: RealCardreaderStore
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val string = value as Preferences
    val enabled= string[store.reducedChargingKey]
    downstream.emit(
      when {
      // toBoolean gives true only for "true" in any letter case, so any other non-blank text maps
      // to false rather than null.
      enabled.isNullOrBlank() -> null
      else -> enabled.toBoolean()
    })
  }
}
