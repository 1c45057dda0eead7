// Stand-in for shaded Bugsnag's JSON stream, its streamable items, breadcrumb and thread payloads (Bugsnag is not
// served), under the names the tree gives them: the members the tree's breadcrumb and thread report wrappers call.
// JsonStreamWriter writes through Gson's JsonWriter, without checked exceptions, as the tree's Java callers expect.
package unnamed

import com.google.gson.stream.JsonWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import shadow.com.bugsnag.android.BreadcrumbType
import shadow.com.bugsnag.android.ErrorType

open class JsonStreamWriter(out: Writer) {
  private val writer = JsonWriter(out)

  fun beginObject(): JsonStreamWriter = apply { writer.beginObject() }
  fun endObject(): JsonStreamWriter = apply { writer.endObject() }
  fun beginArray(): JsonStreamWriter = apply { writer.beginArray() }
  fun endArray(): JsonStreamWriter = apply { writer.endArray() }
  fun name(name: String): JsonStreamWriter = apply { writer.name(name) }
  fun value(value: String?): JsonStreamWriter = apply { writer.value(value) }
  fun value(value: Boolean): JsonStreamWriter = apply { writer.value(value) }
  fun value(value: Number?): JsonStreamWriter = apply { writer.value(value) }
  fun flush() = writer.flush()

  /** A value of any kind: a streamable item writes itself, maps and lists become objects and arrays. */
  fun value(value: Any?): JsonStreamWriter = apply {
    when (value) {
      null -> writer.nullValue()
      is StreamableItem -> value.toStream(this)
      is String -> writer.value(value)
      is Number -> writer.value(value)
      is Boolean -> writer.value(value)
      is Date -> writer.value(iso8601(value))
      is Map<*, *> -> {
        writer.beginObject()
        value.forEach { (k, v) -> writer.name(k.toString()); value(v) }
        writer.endObject()
      }
      is Iterable<*> -> {
        writer.beginArray()
        value.forEach { value(it) }
        writer.endArray()
      }
      else -> writer.value(value.toString())
    }
  }

  companion object {
    fun iso8601(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
      .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
  }
}

fun interface StreamableItem {
  fun toStream(writer: JsonStreamWriter)
}

class BreadcrumbData(
  @JvmField var message: String,
  @JvmField var type: BreadcrumbType,
  @JvmField var metadata: Map<String, Any?>?,
  @JvmField val timestamp: Date,
) : StreamableItem {
  override fun toStream(writer: JsonStreamWriter) {
    writer.beginObject()
    writer.name("timestamp").value(JsonStreamWriter.iso8601(timestamp))
    writer.name("name").value(message)
    writer.name("type").value(type.toString())
    writer.name("metaData").value(metadata ?: emptyMap<String, Any?>())
    writer.endObject()
  }
}

class StackTraceInfo(@JvmField val frames: List<Any?>) : StreamableItem {
  /** At most 200 frames of [stacktrace], each marked in project when its class is in one of [projectPackages]. */
  constructor(stacktrace: Array<StackTraceElement>, projectPackages: Collection<String?>, logger: Logger3) : this(
    stacktrace.take(200).mapNotNull { frame ->
      try {
        mapOf(
          "method" to if (frame.className.isEmpty()) frame.methodName else "${frame.className}.${frame.methodName}",
          "file" to (frame.fileName ?: "Unknown"),
          "lineNumber" to frame.lineNumber,
          "inProject" to projectPackages.any { it != null && frame.className.startsWith(it) },
        )
      } catch (e: Exception) {
        logger.warning("Failed to serialize stacktrace", e)
        null
      }
    }
  )

  override fun toStream(writer: JsonStreamWriter) {
    writer.value(frames)
  }
}

class ThreadPayload(
  @JvmField var id: String,
  @JvmField var name: String,
  @JvmField var type: ErrorType,
  @JvmField val isErrorReportingThread: Boolean,
  @JvmField var state: String,
  @JvmField var stacktrace: StackTraceInfo,
) : StreamableItem {
  override fun toStream(writer: JsonStreamWriter) {
    writer.beginObject()
    writer.name("id").value(id)
    writer.name("name").value(name)
    writer.name("type").value(type.desc)
    writer.name("state").value(state)
    writer.name("stacktrace")
    stacktrace.toStream(writer)
    if (isErrorReportingThread) writer.name("errorReportingThread").value(true)
    writer.endObject()
  }
}

/** A background worker thread that runs one kind of task. */
class TaskTypeThread(runnable: Runnable, name: String, @JvmField val taskType: shadow.com.bugsnag.android.internal.TaskType) :
  Thread(runnable, name)

/** Bugsnag's reader of a user from JSON (its `User`'s companion), which `UserProfile` holds; no file reads with it. */
class UserProfileSerializer
