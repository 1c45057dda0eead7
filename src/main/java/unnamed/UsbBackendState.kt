package unnamed

/**
 * The state of the USB reader's backend (UsbBackendWorkflow's state type): InitializingBackend until the
 * reader's backend answers that it is initialized, then BackendInitialized while the HID connection runs,
 * and BackendDisconnected once a reported error ends it. Written from its callers.
 */
sealed class UsbBackendState
