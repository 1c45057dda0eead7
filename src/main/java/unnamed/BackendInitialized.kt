package unnamed

/**
 * The USB backend is initialized: the HID connection runs, carrying the backend's reports out and the
 * reader's in. Written from its callers.
 */
data object BackendInitialized : UsbBackendState()
