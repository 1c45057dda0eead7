/*
 * Gson adapter for Wire enums that defers both directions to an EnumJsonFormatter: a Number result
 * is written as a JSON number, anything else as its string form.
 */
package com.squareup.wire

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.squareup.wire.internal.EnumJsonFormatter
import unnamed.ThrowHelpers

/**
 * Encodes and decodes an enum as the string or number that its [EnumJsonFormatter] produces.
 */
class EnumTypeAdapter<E>(
  private val enumJsonFormatter: EnumJsonFormatter<E>,
) : TypeAdapter<E>() where E : Enum<E>, E : WireEnum {
  override fun write(out: JsonWriter, value: E) {
    when (val stringOrNumber = enumJsonFormatter.toStringOrNumber(value!!)) {
      is Number -> out.value(stringOrNumber as Number?)
      else -> out.value(stringOrNumber.toString())
    }
  }

  override fun read(input: JsonReader): E {
    val path = input.path
    // The path is taken before the token is consumed; nextString also accepts numeric tokens and
    // returns their text, so numbers written by write can be read back.
    val string = input.nextString()
    // A string the formatter cannot map gives null, which leads to a message such as "Unexpected
    // FOO at path $.kind".
    return enumJsonFormatter.fromString(string)
      ?: ThrowHelpers.failWithPrefix("$string at path $path", "Unexpected ")
  }
}
