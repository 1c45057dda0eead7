package unnamed

/**
 * What the reader's LCR feature workflow reports (`LcrFailedResult`). Written from its callers.
 */
abstract class LcrEvent
