package unnamed

data class InEmvPayment(
  override val readers: CardreadersState,
  val interaction: Sink<CardReaderActionSink>,
  override val requestWorkerKey: String,
  val readerWorkflows: List<WorkflowOutput<Unit>>
) : SourceMarker {
  /**
   * Returns toSanitizedString() instead of the generated toString, which would print every
   * property.
   */
  override fun safeToString(): String {
    return toSanitizedString()
  }
}
