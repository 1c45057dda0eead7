package unnamed

/**
 * What a USB reader's connection is built with (`UsbConnector` names it `DiscoveryWorkflow`): the state
 * logger factory [store] and the feature flags client [payload], handed on to the USB backend of each
 * connection (`StateMachineConnection`). Written from its callers (CardreaderWorkflow builds it from those
 * two, RenderStateMachineBlock reads them).
 */
class UsbConnectionSettings(val store: FeatureFlagStore, val payload: Clock2)
