/*
 * Reads the firmware update time string from each Preferences snapshot and emits it parsed as a
 * LocalTime. A missing, blank or unparseable string emits null.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeParseException
import androidx.datastore.preferences.core.Preferences

class LocalTimeParser(
  private val downstream: FlowCollector<LocalTime?>,
  private val cardreaderStore: RealCardreaderStore,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    val timeString = value[cardreaderStore.firmwareUpdateTimeKey]
    // A blank value such as " " skips parsing entirely and emits null.
    downstream.emit(if (!timeString.isNullOrBlank()) try {
      LocalTime.parse(timeString)
    } catch (ex: DateTimeParseException) {
      null
    } else null)
  }
}
