package unnamed

/**
 * The state of the hieroglyph key workflow (RealHieroglyphKeyWorkflow): [FetchKey] while a key
 * fetch is due, [KeyReadyState] once the keys are in. The tree's Java FetchKey names it
 * CacheKeyBase. Written from its callers.
 */
abstract class KeyRenderState
