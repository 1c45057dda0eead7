// Stand-in for shaded Bugsnag's User (Bugsnag is not served): who the reports are about.
package shadow.com.bugsnag.android

class User(val id: String?, val email: String?, val name: String?)
