package unnamed

/**
 * The name RealPinPadWorkflow and the SDK module's binding give the PIN pad workflow.
 */
typealias BaseBxdMarker = PinPadWorkflow
