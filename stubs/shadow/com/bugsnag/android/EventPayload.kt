// Stand-in for shaded Bugsnag's event delivery payload and what it is made of (Bugsnag is not served): the payload
// (an event in memory, or the file it was stored to), the event's metadata, threads, breadcrumbs and trim counters,
// the file's reader, the request's endpoint and headers, the JSON bytes and the trimming of long metadata strings.
package shadow.com.bugsnag.android

import com.google.gson.Gson
import java.io.File
import java.io.StringWriter
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.BreadcrumbEntry
import unnamed.JsonStreamWriter
import unnamed.StreamableItem

class EventPayload(var apiKey: String?, var event: Event?, val eventFile: File?, val config: Configuration) :
  StreamableItem {
  /** The bytes last serialized; null makes [toByteArray] serialize again. */
  var cachedBytes: ByteArray? = null

  /** The payload's JSON; an event not in memory is sent as its file holds it. */
  fun toByteArray(): ByteArray =
    cachedBytes ?: (if (event == null) eventFile!!.readBytes() else JsonHelper.serialize(this)).also { cachedBytes = it }

  /** The Bugsnag-Integrity header: the SHA-1 of the bytes sent. */
  val integrityToken: String
    get() = "sha1 " + MessageDigest.getInstance("SHA-1").digest(toByteArray()).joinToString("") { "%02x".format(it) }

  override fun toStream(writer: JsonStreamWriter) {
    val event = event!!
    val data = event.data
    writer.beginObject().name("apiKey").value(apiKey ?: event.apiKey ?: config.apiKey).name("payloadVersion").value("4.0")
    writer.name("events").beginArray().beginObject()
    writer.name("exceptions").value(event.errors.map { mapOf("errorClass" to it.errorClass) })
    writer.name("severity").value(event.severity.name.lowercase(Locale.ROOT)).name("unhandled").value(event.isUnhandled)
    writer.name("metaData").value(data.metadata.sections).name("breadcrumbs").value(data.breadcrumbs)
    writer.name("threads").value(data.threads).name("usage").value(data.metrics.counts)
    writer.endObject().endArray().endObject()
  }
}

class EventInternal {
  val metadata = Metadata()
  val threads: MutableList<StreamableItem> = mutableListOf()
  val breadcrumbs: MutableList<StreamableItem> = mutableListOf()
  val metrics = InternalMetrics()
}

class Metadata {
  val sections: MutableMap<String, MutableMap<String, Any?>> = mutableMapOf()
}

/** What trimming an oversized payload removed, reported with the event. */
class InternalMetrics {
  val counts: MutableMap<String, Int> = mutableMapOf()

  fun recordMetadataTrim(itemsTrimmed: Int, dataTrimmed: Int) {
    counts["stringsTruncated"] = itemsTrimmed
    counts["stringCharsTruncated"] = dataTrimmed
  }

  fun recordBreadcrumbTrim(breadcrumbsRemoved: Int, breadcrumbBytesRemoved: Int) {
    counts["breadcrumbsRemoved"] = breadcrumbsRemoved
    counts["breadcrumbBytesRemoved"] = breadcrumbBytesRemoved
  }
}

/** Where an error request goes and the headers it carries. */
class DeliveryParams(val endpoint: String, val headers: Map<String, String?>)

/** Reads back an event stored to [file] (as [EventPayload.toStream] writes it), for a payload that holds only its file. */
class MarshalledEventSource(val file: File?, val apiKey: String, val logger: Logger) {
  fun invoke(): Event {
    val json = try {
      Gson().fromJson(file!!.readText(), Map::class.java)
    } catch (e: Exception) {
      logger.w("could not read event file $file", e)
      null
    }
    val stored = ((json?.get("events") as List<*>?)?.firstOrNull() ?: json) as Map<*, *>?
    val event = Event(null).also { it.apiKey = apiKey }
    (stored?.get("metaData") as Map<*, *>?)?.forEach { (section, values) ->
      (values as Map<*, *>).forEach { (key, value) -> event.addMetadata(section as String, key as String, value) }
    }
    (stored?.get("threads") as List<*>?)?.forEach { thread -> event.data.threads.add(StreamableItem { it.value(thread) }) }
    (stored?.get("breadcrumbs") as List<*>?)?.forEach { crumb ->
      crumb as Map<*, *>
      val type = BreadcrumbType.values().firstOrNull { it.toString() == crumb["type"] } ?: BreadcrumbType.MANUAL
      val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(crumb["timestamp"] as String)
      event.data.breadcrumbs.add(BreadcrumbEntry(crumb["name"] as String, type, crumb["metaData"] as Map<*, *>?, timestamp))
    }
    return event
  }
}

object JsonHelper {
  fun serialize(item: StreamableItem): ByteArray {
    val out = StringWriter()
    JsonStreamWriter(out).value(item).flush()
    return out.toString().toByteArray(Charsets.UTF_8)
  }
}

/** How many strings were cut and how many characters they lost. */
class TrimMetrics(val count: Int, val size: Int)

object StringUtils {
  /** Cuts each string in [map] (and in the maps and lists it holds) longer than [maxStringLength], marking the cut. */
  fun trimStringValuesTo(maxStringLength: Int, map: MutableMap<String, Any?>): TrimMetrics {
    var count = 0
    var size = 0
    fun trim(value: Any?): Any? = when (value) {
      is String -> if (value.length <= maxStringLength) value else {
        val excess = value.length - maxStringLength
        count++
        size += excess
        value.take(maxStringLength) + "***<$excess> CHARS TRUNCATED***"
      }
      is MutableMap<*, *> -> value.apply { (this as MutableMap<Any?, Any?>).entries.forEach { it.setValue(trim(it.value)) } }
      is MutableList<*> -> value.apply { (this as MutableList<Any?>).replaceAll { trim(it) } }
      else -> value
    }
    trim(map)
    return TrimMetrics(count, size)
  }
}
