package unnamed

/**
 * The lcr BLE backend native interface that the BLE backend is built with; the backend calls
 * `BleBackendNativeJNI` directly and no member of it. Written from its callers (the tree passes core's
 * merged `UniversalAdapter` in its place).
 */
interface BleBackendNativeInterface
