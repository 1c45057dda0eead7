package unnamed

/**
 * Gives the device's location to the payment orchestrator. Written from its callers: the
 * orchestrator and the device headers take one and read it through [ValidatedLocationCache], the
 * location cache over the location monitor that the DI graph binds.
 */
interface LocationProvider
