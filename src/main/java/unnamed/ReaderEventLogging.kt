package unnamed

/** Logs a reader event through the analytics logger. Written from its caller (AnalyticsContext). */
object ReaderEventLogging {
  @JvmStatic
  fun log(logger: AnalyticsLogger, event: PeripheralAnalyticsEvent) {
    logger.logEvent(event)
  }
}
