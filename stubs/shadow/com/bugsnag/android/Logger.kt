// Stand-in for shaded Bugsnag's Logger (Bugsnag is not served): the levels a client logs its own messages at; each
// does nothing unless an implementation says otherwise.
package shadow.com.bugsnag.android

interface Logger {
  fun e(msg: String) {}
  fun e(msg: String, throwable: Throwable) {}
  fun w(msg: String) {}
  fun w(msg: String, throwable: Throwable) {}
  fun i(msg: String) {}
  fun d(msg: String) {}
  fun d(msg: String, throwable: Throwable) {}
}
