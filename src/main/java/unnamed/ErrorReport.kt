package unnamed

import android.util.Log
import com.squareup.owners.Team

/**
 * A non-fatal error reported for the team that owns it, with its extra data, logged as it is made; written from its
 * callers. MetricsReporter hands it to MetronLogger as a LogMessage.
 */
class ErrorReport(val message: String, val throwable: Throwable, val team: Team, val metadata: Map<String, Any?> = emptyMap()) : LogMessage {
  constructor(team: Team, message: String, throwable: Throwable, metadata: Map<String, Any?>) : this(message, throwable, team, metadata)

  init {
    Log.w("ErrorReport", "$team: $message", throwable)
  }
}
