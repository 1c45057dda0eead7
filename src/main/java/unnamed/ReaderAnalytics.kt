package unnamed

/** The reader workflow's analytics. Written from its callers (CardreaderWorkflow). */
interface ReaderAnalytics {
  /** Logs whether a ready reader is PCI compliant, from its readiness. */
  suspend fun logPciCompliance(readiness: ReaderReadinessRendering)
}
