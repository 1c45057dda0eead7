package unnamed

/** The mode id the device headers are built with (the graph's singleton); no file reads a member of it. */
class RealModeId

/** The device profile id the device headers are built with (the graph's singleton); no file reads a member of it. */
class RealDeviceProfileId
