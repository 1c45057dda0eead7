package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeParseException
import unnamed.KeyValueStore

class LocalTimeParser(
  private val downstream: FlowCollector<LocalTime?>,
  private val cardreaderStore: RealCardreaderStore,
) : FlowCollector<KeyValueStore> {
  override suspend fun emit(value: KeyValueStore) {
    // Missing, blank or unparseable times all emit null. For example, "09:30" parses but "9:30"
    // does not.
    val timeString = value.get(cardreaderStore.timeOfDayKey) as String?
    downstream.emit(if (!timeString.isNullOrBlank()) try {
      LocalTime.parse(timeString)
    } catch (ex: DateTimeParseException) {
      null
    } else null)
  }
}
