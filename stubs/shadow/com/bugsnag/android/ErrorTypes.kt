// Stand-in for shaded Bugsnag's ErrorTypes (Bugsnag is not served): which kinds of error a client reports.
package shadow.com.bugsnag.android

class ErrorTypes {
  var anrs: Boolean = true
  var ndkCrashes: Boolean = true
  var unhandledExceptions: Boolean = true
  var unhandledRejections: Boolean = true
}
