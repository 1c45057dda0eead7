// Stand-in for shaded Bugsnag's OnErrorCallback (Bugsnag is not served): runs on each error before it is sent; false
// drops the error.
package shadow.com.bugsnag.android

fun interface OnErrorCallback {
  fun onError(event: Event): Boolean
}
