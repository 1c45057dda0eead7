package unnamed

/**
 * What a BLE reader's connection is built with, as [UsbConnectionSettings] is for USB: the state
 * logger factory, whether the connection starts at once, and the feature flags client. Written from
 * its callers (CardreaderWorkflow builds it for the BLE connector).
 */
class BleConnectionSettings(val store: FeatureFlagStore, val immediate: Boolean, val payload: Clock2)
