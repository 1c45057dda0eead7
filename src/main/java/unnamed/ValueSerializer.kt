package unnamed

/**
 * Serializes one kind of value; a ValueEncoder writes a value with it.
 */
interface ValueSerializer
