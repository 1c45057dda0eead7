// Stand-in for the crash state shaded Bugsnag's Client keeps (Bugsnag is not served): whether the client reports.
package shadow.com.bugsnag.android

class CrashState(val enabled: Boolean)
