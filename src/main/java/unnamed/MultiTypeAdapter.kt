package unnamed

/**
 * The callback the SDK's server record holds (R8 merged it with other classes under this name); the record only
 * null-checks it, so no member is written.
 */
class MultiTypeAdapter
