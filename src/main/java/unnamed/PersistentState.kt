package unnamed

internal data class PersistentState(
  @JvmField
  val pid: Int,
  @JvmField
  val timestamp: Long,
  @JvmField
  val processedExitInfoKeys: Set<ExitInfoKey>
) : StreamWritable {
  /**
   * Return the latest timestamp of all the processed obj or the value
   * from [timestamp] if we have an empty set of [processedExitInfoKeys].
   */
  fun latestTimestamp(): Long = processedExitInfoKeys.maxOfOrNull { it.timestamp } ?: timestamp

  /**
   * The set is written under the name exitInfoKeys, not the property name.
   */
  override fun toStream(writer: StreamWriter) {
    writer.beginObject()
    writer.name("pid")
    writer.intValue(pid)
    writer.name("timestamp")
    // The timestamp is written as a string, not a number, so readers must parse it back to a Long.
    writer.stringValue(timestamp.toString())
    writer.name("exitInfoKeys")
    writer.objectValue(processedExitInfoKeys)
    writer.endObject()
  }
}
