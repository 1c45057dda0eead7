package unnamed

/**
 * Whether the device meets what the Hieroglyph PIN key asks, as the payment engine is handed it
 * (the graph binds the pending `RealHieroglyphKeyProviderRequirementChecker`). Written from its
 * callers, which call no member of it.
 */
interface HieroglyphRequirementChecker
