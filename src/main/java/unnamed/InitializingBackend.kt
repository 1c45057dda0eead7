package unnamed

/**
 * UsbBackendWorkflow's first state: the backend is asked to initialize and the workflow waits for its
 * initialized output. Written from its callers.
 */
data object InitializingBackend : UsbBackendState()
