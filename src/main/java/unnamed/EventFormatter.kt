package unnamed

/** Sees every event logged to a LogDriver, kept or not (a log observer). Written from LogDriver. */
fun interface EventFormatter {
  fun record(event: Any)
}
