package unnamed

/** Holds the previous and current reader connection errors. */
internal data class ConnectionErrors(
  val previousReason: ReaderUnavailableInfo?,
  val currentState: CurrentErrors
)
