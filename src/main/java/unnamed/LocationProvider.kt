package unnamed

/**
 * Gives the device's location to the payment orchestrator. Written from its callers: the
 * orchestrator takes one and reads it through [RealLocationProvider]; the DI graph binds the
 * location cache built over the location monitor in its place.
 */
interface LocationProvider
