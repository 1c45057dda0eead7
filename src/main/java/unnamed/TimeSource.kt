package unnamed

/**
 * The system feature's settings source (the lifecycle scheduler's `timeSource`), which the system and docked state features take and call no member of. Written from its callers; they name it `SystemFeatureSettings` and `EnvironmentHint` as well.
 */
interface TimeSource
