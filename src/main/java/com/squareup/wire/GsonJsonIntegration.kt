/*
 * Supplies the Gson adapters that JsonIntegration asks for: some are looked up from a Gson
 * instance, and list, map and formatter-backed adapters are built here. Every adapter returned is
 * wrapped in nullSafe, so a JSON null reads as null and a null value is written as null before the
 * inner adapter is reached, which is why the inner write methods can use !!. The struct adapter
 * also forces nulls to be written while it runs, so null entries inside struct values are kept.
 */
package com.squareup.wire

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.squareup.wire.internal.JsonFormatter
import com.squareup.wire.internal.JsonIntegration
import java.lang.reflect.Type

internal object GsonJsonIntegration : JsonIntegration<Gson, TypeAdapter<Any?>>() {
  override fun frameworkAdapter(framework: Gson, type: Type): TypeAdapter<Any?> =
    framework.getAdapter(TypeToken.get(type)).nullSafe() as TypeAdapter<Any?>

  override fun listAdapter(elementAdapter: TypeAdapter<Any?>, skipNull: Boolean): TypeAdapter<Any?> =
    ListJsonAdapter(elementAdapter).nullSafe() as TypeAdapter<Any?>

  /**
   * Gson's adapter for Any reads JSON into plain maps, lists, strings, doubles and booleans;
   * serializeNulls keeps null members of those values in the output.
   */
  override fun structAdapter(framework: Gson): TypeAdapter<Any?> =
    framework.getAdapter(Any::class.java).serializeNulls().nullSafe() as TypeAdapter<Any?>

  override fun formatterAdapter(jsonStringAdapter: JsonFormatter<*>): TypeAdapter<Any?> =
    FormatterJsonAdapter(jsonStringAdapter).nullSafe() as TypeAdapter<Any?>

  override fun mapAdapter(
    framework: Gson,
    keyFormatter: JsonFormatter<*>,
    valueAdapter: TypeAdapter<Any?>,
  ): TypeAdapter<Any?> = MapJsonAdapter(keyFormatter, valueAdapter).nullSafe() as TypeAdapter<Any?>

  class FormatterJsonAdapter<T : Any>(
    private val formatter: JsonFormatter<T>,
  ) : TypeAdapter<T>() {
    override fun write(writer: JsonWriter, value: T) {
      when (val o = formatter.toStringOrNumber(value)) {
        is Number -> writer.value(o)
        else -> writer.value(o as String)
      }
    }

    override fun read(reader: JsonReader): T? {
      // nextString accepts numeric tokens too, so a value written as a number is handed to the
      // formatter as its text.
      val text = reader.nextString()
      try {
        return formatter.fromString(text)
      } catch (e: RuntimeException) {
        // Any RuntimeException from the formatter becomes a JsonSyntaxException carrying the text
        // and path, for example "decode failed: abc at path $.id".
        throw JsonSyntaxException("decode failed: $text at path ${reader.path}")
      }
    }
  }

  class ListJsonAdapter<T>(private val single: TypeAdapter<T>) : TypeAdapter<List<T>>() {
    override fun read(reader: JsonReader): List<T> {
      val result = mutableListOf<T>()
      reader.beginArray()
      while (reader.hasNext()) {
        // Elements are read in array order by the element adapter until the array ends.
        result.add(single.read(reader))
      }
      reader.endArray()
      return result
    }

    override fun write(writer: JsonWriter, value: List<T>?) {
      writer.beginArray()
      for (item in value!!) {
        single.write(writer, item)
      }
      writer.endArray()
    }
  }

  class MapJsonAdapter<K : Any, V>(
    private val keyFormatter: JsonFormatter<K>,
    private val valueAdapter: TypeAdapter<V>,
  ) : TypeAdapter<Map<K, V>>() {
    override fun read(reader: JsonReader): Map<K, V> {
      val result = mutableMapOf<K, V>()
      reader.beginObject()
      while (reader.hasNext()) {
        val key = reader.nextName()
        // Names arrive as strings and are parsed by the key formatter; a null key or a null value,
        // such as a JSON null map value, throws NullPointerException, and a repeated key keeps the
        // later value.
        result[keyFormatter.fromString(key)!!] = valueAdapter.read(reader)!!
      }
      reader.endObject()
      return result
    }

    override fun write(writer: JsonWriter, value: Map<K, V>?) {
      writer.beginObject()
      for ((key, value) in value!!) {
        // Every key is written as a name string, so a numeric key 5 becomes "5".
        writer.name(keyFormatter.toStringOrNumber(key).toString())
        valueAdapter.write(writer, value)
      }
      writer.endObject()
    }
  }

  /** Wraps this adapter so that null values nested in what it writes are written out too. */
  fun <T> TypeAdapter<T>.serializeNulls(): TypeAdapter<T> {
    return object : TypeAdapter<T>() {
      override fun write(writer: JsonWriter, value: T) {
        // The writer's previous setting is saved and restored in finally, so forcing nulls affects
        // only this value even if the inner write throws.
        val oldSerializeNulls = writer.serializeNulls
        writer.serializeNulls = true
        try {
          this@serializeNulls.write(writer, value)
        } finally {
          writer.serializeNulls = oldSerializeNulls
        }
      }

      override fun read(reader: JsonReader): T = this@serializeNulls.read(reader)
    }
  }
}
