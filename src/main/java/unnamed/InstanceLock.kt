package unnamed

/** A lock object that a lazily made shared instance is created under. Written from its callers (AppBuildInfo). */
class InstanceLock(@Suppress("UNUSED_PARAMETER") kind: Byte)
