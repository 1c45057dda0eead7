// Stand-in for shaded Bugsnag's delivery logging (Bugsnag is not served): the delivery's messages at their levels,
// passed to the client's Logger.
package shadow.com.bugsnag.android

class DeliveryLogger(private val logger: Logger) {
  fun debug(msg: String) = logger.d(msg)

  fun info(msg: String) = logger.i(msg)

  fun warn(msg: String) = logger.w(msg)
}
