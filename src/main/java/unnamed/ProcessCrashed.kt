package unnamed

/**
 * How a user journey ended (an Outcome2). The journey was still in flight when the process crashed.
 */
object ProcessCrashed : Outcome2 {
    override fun toString(): String = "ProcessCrashed"
}
