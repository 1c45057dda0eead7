/*
 * Converts AnyMessage values to and from one flat JSON object: the "@type" field carries the type
 * URL, and the packed message's own JSON fields sit beside it rather than nested. The map from
 * type URL to ProtoAdapter picks the Gson adapter for the inner message in both directions.
 * Reading resolves the URL from the buffered tree and then decodes that same tree as the inner
 * message before packing it again.
 */
package com.squareup.wire

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import unnamed.ThrowHelpers

internal class AnyMessageTypeAdapter(
  private val gson: Gson,
  private val typeUrlToAdapter: Map<String, ProtoAdapter<*>>
) : TypeAdapter<AnyMessage>() {
  private val elementAdapter = gson.getAdapter(JsonElement::class.java)

  override fun write(writer: JsonWriter, value: AnyMessage?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Write opening brace.
    writer.beginObject()

    // Write type URL.
    writer.name("@type")
    writer.value(value.typeUrl)

    // Unpack the message and serialize its fields as siblings of the type URL.
    val typeUrl = value.typeUrl
    val type = typeUrlToAdapter[typeUrl]

    if (type != null) {
      // The inner message is first rendered to a JsonObject tree so that its entries can be copied
      // one by one next to "@type".
      val innerElement = gson.getAdapter(type.type!!.java as Class<Any>).toJsonTree(value.unpack(type) as Message<*, *>)

      // Serialize keys and values as top level fields.
      for ((key, value) in innerElement.asJsonObject.entrySet()) {
        writer.name(key)
        elementAdapter.write(writer, value)
      }
    } else {
      ThrowHelpers.failWithPrefix(typeUrl, "Cannot find type for url: ")
    }

    // Close brace.
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun read(reader: JsonReader): AnyMessage? {
    // A JSON null is consumed and read as null.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    // The whole object is buffered as a tree, so "@type" is found wherever it appears among the
    // fields.
    val jsonTree = elementAdapter.read(reader)

    val typeUrl = jsonTree.asJsonObject.get("@type")?.asString
      ?: ThrowHelpers.failWithPrefix(reader.path, "expected @type in ")

    // A URL with no entry in the map raises IOException naming the URL and the reader path.
    val type = typeUrlToAdapter[typeUrl]
      ?: throw IOException("Cannot resolve type: $typeUrl in ${reader.path}")

    val message = gson.getAdapter(type.type!!.java).fromJsonTree(jsonTree) as Message<*, *>

    return AnyMessage.pack(message)
  }
}
