// Stand-in for shaded Bugsnag's Event (Bugsnag is not served): the error being reported, as an error callback sees it.
package shadow.com.bugsnag.android

class Event(val originalError: Throwable?)
