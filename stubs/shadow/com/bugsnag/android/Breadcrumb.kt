// Stand-in for shaded Bugsnag's Breadcrumb (Bugsnag is not served): a message left on the trail before an error.
package shadow.com.bugsnag.android

class Breadcrumb(val message: String)
