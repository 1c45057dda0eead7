package unnamed

/** How the BLE connector reconnects to its reader. Written from its callers (CardreaderWorkflow passes it to BleConnector, which keeps it). */
interface ReconnectPolicy
