// Stand-in for shaded Bugsnag's NoopLogger (Bugsnag is not served): a logger that drops every message.
package shadow.com.bugsnag.android

object NoopLogger : Logger
