package unnamed

/**
 * The USB connector's last argument: CardreaderWorkflow passes its reader transport factory, the reader analytics
 * ([AnalyticsContext]) that the BLE connector also takes; the connector never reads it, so it has no members.
 * Written from its callers.
 */
interface SessionSink
