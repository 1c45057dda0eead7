/*
 * Serializable pair of a session token and its start time in milliseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionInfo2(val token: String, val startTimeMsec: Long) {
    override fun toString(): String = "SessionInfo(token=$token, startTimeMsec=$startTimeMsec)"
}
