package unnamed

/**
 * The ECR (the device's own NFC) connector's state: [ResetSink] while it waits for NFC to be on
 * with ECR enabled, [NoOpSink] once connected, until NFC goes off, ECR is disabled or a disconnect
 * is asked. Written from its callers (EcrConnector and its render steps).
 */
sealed interface PendingCardreader

object ResetSink : PendingCardreader

object NoOpSink : PendingCardreader
