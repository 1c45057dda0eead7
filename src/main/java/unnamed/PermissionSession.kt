package unnamed

import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener

/**
 * The permissions a web page asked for while the activity's permission dialog runs: the geolocation
 * ask (its callback and origin), the media resources granted so far and the page's request they
 * answer, and the Android permissions still to ask. The listener gets the dialog's result.
 */
class PermissionSession(
  private val activity: PermissionAwareActivity,
  private val requestCode: Int,
) {
  lateinit var listener: PermissionListener
  var pendingPermissions: MutableList<String> = ArrayList()
  var permissionRequestInProgress = false
  var geolocationCallback: GeolocationPermissions.Callback? = null
  var geolocationOrigin: String? = null
  var grantedResources: MutableList<String>? = null
  var pendingPermissionRequest: PermissionRequest? = null

  /**
   * One dialog at a time: while one is showing, the permissions wait in pendingPermissions and the
   * listener asks for them when the dialog's result comes.
   */
  @Synchronized
  fun requestPermissions(permissions: List<String>) {
    if (permissionRequestInProgress) {
      pendingPermissions.addAll(permissions)
      return
    }
    permissionRequestInProgress = true
    activity.requestPermissions(permissions.toTypedArray(), requestCode, listener)
    pendingPermissions.clear()
  }
}
