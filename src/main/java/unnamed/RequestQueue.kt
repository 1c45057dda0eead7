package unnamed

/**
 * The ECR feature's native interface, as the payment engine (`ecrFeatureNativeInterface`) and the
 * ECR feature handler are handed it. Written from its callers, which call no member of it.
 */
interface RequestQueue
