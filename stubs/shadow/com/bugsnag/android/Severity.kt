// Stand-in for shaded Bugsnag's Severity (Bugsnag is not served): how bad a reported event is.
package shadow.com.bugsnag.android

enum class Severity {
  ERROR,
  WARNING,
  INFO
}
