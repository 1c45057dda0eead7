package unnamed

// How a journey ended, besides TerminationWrapper: the ends its owner gives the tracer (succeeded,
// failed, canceled by the user) and the ends recorded for journeys still in flight when the process
// went away (crashed, killed).

object Succeeded : FeatureMarker {
    override fun toString(): String = "Succeeded"
}

object Failed : FeatureMarker {
    override fun toString(): String = "Failed"
}

object UserCanceled : FeatureMarker {
    override fun toString(): String = "UserCanceled"
}

object ProcessCrashed : Outcome2 {
    override fun toString(): String = "ProcessCrashed"
}

object ProcessKilled : Outcome2 {
    override fun toString(): String = "ProcessKilled"
}
