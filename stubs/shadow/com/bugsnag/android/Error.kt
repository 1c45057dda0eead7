// Stand-in for shaded Bugsnag's Error (Bugsnag is not served): one error of an event, named by its class.
package shadow.com.bugsnag.android

class Error(val errorClass: String)
