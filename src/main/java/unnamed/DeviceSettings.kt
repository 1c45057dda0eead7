package unnamed

/** The device's settings as one reader's workflow takes them. Written from its callers (CardreaderWorkflow takes it; none of its members is called there). */
interface DeviceSettings
