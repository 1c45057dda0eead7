package unnamed

/**
 * The card readers before their lifecycle has started, and again after they are torn down.
 */
object Uninitialized : SealedState()
