package com.squareup.eventstream.v1

/**
 * The ES1 event stream. Written from its callers (LoggedEvent, AnalyticsLogger2, the reader mode
 * events): an event logged on a stream [Name] carries its [Name.loggingName] as its ES1 event name.
 */
class EventStream {
  enum class Name {
    ACTION,
    ERROR,
    FINISHED_PAYMENT,
    READER,
    SELECT,
    TAP,
    VIEW;

    @JvmField
    val loggingName: String = name.lowercase()
  }
}
