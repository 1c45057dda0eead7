package unnamed

/**
 * An action of the firmware update workflow (`FirmwareUpdateWorkflow`, which its handlers name
 * `RealFirmwareUpdateWorkflow`), as those handlers name it (`WorkflowAction`).
 */
typealias FirmwareUpdateAction = com.squareup.workflow1.WorkflowAction<FirmwareUpdateProps, ManifestSendState, Nothing>
