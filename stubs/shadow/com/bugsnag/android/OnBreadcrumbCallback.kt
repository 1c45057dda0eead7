// Stand-in for shaded Bugsnag's OnBreadcrumbCallback (Bugsnag is not served): runs on each breadcrumb before it is
// kept; false drops the breadcrumb.
package shadow.com.bugsnag.android

fun interface OnBreadcrumbCallback {
  fun onBreadcrumb(breadcrumb: Breadcrumb): Boolean
}
