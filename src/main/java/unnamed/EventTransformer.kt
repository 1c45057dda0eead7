package unnamed

/**
 * Turns an event into the event passed on.
 */
fun interface EventTransformer {
    fun transform(o1: Any?): Any?
}
