package unnamed

/** The server refused the session. Written from its callers (the payments SDK's session expired handler). */
object SessionExpiredEvent
