package unnamed

/** Whether a reader path can take the card: it is ready, or already taking this payment's card. Written from its callers. */
object ReaderReadiness {
  @JvmStatic
  fun isReady(readiness: Readiness): Boolean = readiness is ReaderConnected || readiness is InPayment
}
