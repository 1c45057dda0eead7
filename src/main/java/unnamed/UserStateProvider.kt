package unnamed

import android.app.Application

/**
 * Gives the location monitor the application its permission checks run against (the monitor and
 * the payment activity read `application`). Written from its callers.
 */
interface UserStateProvider {
  val application: Application
}
