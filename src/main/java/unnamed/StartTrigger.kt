package unnamed

/** The trigger of a QR screen's first fetch: it asks at once (Deferred2 waits for its refresh time). */
object StartTrigger : Trigger
