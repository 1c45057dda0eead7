package unnamed

/**
 * A state of the BLE connector (`BleConnector`): waiting to connect ([PendingConnectionState]),
 * connecting, or connected; its state logger logs each one rendered. Written from its callers.
 */
interface RenderState2 : SafeToStringable
