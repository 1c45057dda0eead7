package unnamed

/** A failed value held in place of a value by StateHolder, whose source future fails with its error. Written from its caller. */
class Failure(@JvmField val error: Throwable)
