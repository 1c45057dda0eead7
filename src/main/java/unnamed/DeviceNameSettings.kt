package unnamed

/** The device's name setting, as the payment requests take it; `DeviceNameResolver` resolves it. Written from its callers. */
interface DeviceNameSettings
