package unnamed

/**
 * How a user journey ended (an Outcome2). The journey was still in flight when the process went away without a crash.
 */
object ProcessKilled : Outcome2 {
    override fun toString(): String = "ProcessKilled"
}
