package unnamed

/**
 * The USB backend was ended by a reported error; the workflow runs nothing more in it. Written from its
 * callers.
 */
data object BackendDisconnected : UsbBackendState()
