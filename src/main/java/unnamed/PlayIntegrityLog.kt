/*
 * Event carrying a message and exception text, owned by client trust engineering.
 */
package unnamed

import com.squareup.owners.Team

internal data class PlayIntegrityLog(val message : String, val exception: String) : SealedEvent(Team.CLIENT_TRUST_ENGINEERING)
