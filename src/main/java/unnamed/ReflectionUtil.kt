package unnamed

import logcat.LogPriority
import logcat.logcat

/**
 * The log line a Datadog SDK feature's setup ([SdkSetup]) writes as it runs, in Kotlin's default-argument form: bit 1
 * of [mask] leaves [message] at "setup()", bit 2 leaves [attributes] empty.
 */
object ReflectionUtil {
  @JvmStatic
  fun sendDiagnostics(setup: SdkSetup, message: String?, attributes: Map<String, String>?, mask: Int) {
    val text = if (mask and 1 != 0) "setup()" else message!!
    val values = if (mask and 2 != 0) emptyMap() else attributes!!
    setup.logcat(LogPriority.DEBUG) { if (values.isEmpty()) text else "$text $values" }
  }
}
