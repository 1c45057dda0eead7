package unnamed

import android.util.Log
import com.squareup.owners.Team

/** A non-fatal error reported for the team that owns it, logged as it is made; written from its callers. */
class ErrorReport(val message: String, val throwable: Throwable, val team: Team) {
  init {
    Log.w("ErrorReport", "$team: $message", throwable)
  }
}
