package unnamed

internal data class PersistentState(
  @JvmField
  val pid: Int,
  @JvmField
  val timestamp: Long,
  @JvmField
  val processedExitInfoKeys: Set<ExitInfoKey>
) : StreamableItem {
  /**
   * Return the latest timestamp of all the processed obj or the value
   * from [timestamp] if we have an empty set of [processedExitInfoKeys].
   */
  fun latestTimestamp(): Long = processedExitInfoKeys.maxOfOrNull { it.timestamp } ?: timestamp

  /**
   * The set is written under the name exitInfoKeys, not the property name.
   */
  override fun toStream(writer: JsonStreamWriter) {
    writer.beginObject()
    writer.name("pid")
    writer.value(pid)
    writer.name("timestamp")
    // The timestamp is written as a string, not a number, so readers must parse it back to a Long.
    writer.value(timestamp.toString())
    writer.name("exitInfoKeys")
    writer.value(processedExitInfoKeys)
    writer.endObject()
  }
}
