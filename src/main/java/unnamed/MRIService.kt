package unnamed

/**
 * The MRI endpoints of the authenticated Square API, created by the component's service creator.
 */
interface MRIService
