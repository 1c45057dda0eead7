package unnamed

/**
 * The audio reader's component, which AwaitInitializeResponse1's component body finds by name (the
 * generated "Dagger" class of this type, in its package) and builds by reflection from the audio
 * workflow's four dependencies. Written from its caller; no member is called.
 */
interface ReaderComponent
