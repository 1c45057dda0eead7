package unnamed

/** The PIN stars' state once the entered digits are cleared: no stars. */
object StarsCleared : DefaultFlags()
