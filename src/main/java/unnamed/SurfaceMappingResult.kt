package unnamed

/**
 * What mapping the outputs to surfaces gave: SuccessResult holds the maps.
 */
interface SurfaceMappingResult
