/*
 * Holds application, session and view ids as strings, plus a constant built from a zero UUID.
 */
package unnamed

import java.util.UUID

public data class SessionReplayRumContext(
    public val applicationId: String,
    public val sessionId: String,
    public val viewId: String
) {

    public companion object {
        public val NIL_UUID: String = UUID(0, 0).toString()
    }
}
