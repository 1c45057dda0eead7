/*
 * Probes the device once, during construction, for three root signs and keeps the result as a
 * fixed string. Each check yields either its marker or an empty string, and the empty ones are
 * dropped before joining.
 */
package unnamed

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import logcat.LogPriority.VERBOSE
import logcat.logcat

/**
 * Collects signs of a rooted device as a space separated list: "rsu" when an su binary exists,
 * "rdw" when /data is writable and "rro" when ro.secure is 0.
 */
class RootStatus {
  val rootInfo: String

  init {
    val suPaths = arrayOf(
      "/data/local/bin/su",
      "/data/local/xbin/su",
      "/data/local/su",
      "/system/bin/failsafe/su",
      "/system/bin/su",
      "/system/sd/su",
      "/system/xbin/su",
      "/sbin/su"
    )

    // The search stops at the first su path that exists, so one log line appears for each path
    // checked.
    val rsu = if (
      suPaths.any { path ->
        val hasRoot = File(path).exists()
        logcat(VERBOSE) { "Has root = $hasRoot" }
        hasRoot
      }
    ) "rsu" else ""

    val canWrite = File("/data").canWrite()
    logcat(VERBOSE) { "Can write /data = $canWrite" }
    val rdw = if (canWrite) "rdw" else ""

    val debuggable = try {
      Class.forName("android.os.SystemProperties")
        .getMethod("get", String::class.java)
        .invoke(null, "ro.secure") as String?
    } catch (e: Throwable) {
      // A reflective call wraps the real error in an InvocationTargetException, so the target's
      // message is logged when there is one.
      val message = ((e as? InvocationTargetException)?.targetException ?: e).message
      logcat(VERBOSE) { "Could not read ro.secure: $message" }
      // Fall back to asking the shell for the property.
      var process: Process? = null
      var reader: BufferedReader? = null
      // Stays empty if getprop cannot run and becomes null if it prints nothing; neither value
      // counts as ro.secure 0.
      var value: String? = ""
      try {
        process = Runtime.getRuntime().exec("getprop ro.secure")
        reader = BufferedReader(InputStreamReader(process.inputStream, UTF_8))
        value = reader.readLine()
        reader.close()
      } catch (ioe: IOException) {
        logcat(VERBOSE) { "Could not run getprop ro.secure" }
      } finally {
        // Runs whether or not reading failed, so the process is ended and the reader is closed on
        // every path.
        process?.destroy()
        try {
          reader?.close()
        } catch (ignored: IOException) {
        }
      }
      value
    }

    val rfs = if (debuggable != null && "0" == debuggable.trim()) "rro" else ""

    val allTypes = listOf(rsu, rdw, rfs)
    // Example: su found, /data not writable and ro.secure 0 give "rsu rro" with no doubled space;
    // when no signs are found the result is an empty string.
    val types = allTypes.filter { it.isNotBlank() }
    val info = types.joinToString(" ")
    logcat(VERBOSE) { "Root info = $info" }
    rootInfo = info
  }

  companion object {
    val UTF_8: Charset = Charset.forName("UTF-8")
  }
}
