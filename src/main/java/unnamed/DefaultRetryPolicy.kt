package unnamed

/** The clock every reader's workflow is given. Written from its callers (RealCardreaders.connectTo). */
object DefaultRetryPolicy : ReaderClock
