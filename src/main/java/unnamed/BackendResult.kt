package unnamed

/**
 * What a reader's backend workflow tells the workflow above it (the LCR feature workflow reads it
 * in `BackendResultMapper`): ready, or failed. Written from its callers (the USB, BLE and TCP
 * backends' handlers and the LCR feature's mappers).
 */
sealed interface BackendResult

/** The backend is initialized and ready for the reader's features. */
data object ReadyAction : BackendResult

/** The backend failed: a comms error, or a reader of a type it doesn't know. */
data object ErrorReportAction : BackendResult

/** An action of the USB backend workflow (`UsbBackendWorkflow`), as its handlers name it (`WorkflowAction`). */
typealias UsbBackendAction = com.squareup.workflow1.WorkflowAction<Any?, UsbBackendState, Any?>
