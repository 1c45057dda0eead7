package unnamed

/**
 * The device the app runs on (its screen size: see RealDevice). Written from its callers (the payments
 * SDK's authentication holder, the feature flags' tablet attribute, the SDK's view environment).
 */
interface Device
