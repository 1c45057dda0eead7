/*
 * Converts Attribute messages to and from the protobuf wire format with Wire, mapping name,
 * string_value, int_value, bool_value and double_value to tags 1 through 5. The two encode
 * overloads, encodedSize and decode must agree on those tag numbers and types. Bytes for tags the
 * adapter does not know are kept in unknownFields and written back after the known fields, so a
 * decode followed by an encode keeps them. redact returns a copy without those bytes.
 */
package unnamed

import com.squareup.protos.feature.relay.common.Attribute
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class AttributeAdapter(
  encoding: FieldEncoding,
  kotlinType: KClass<Attribute>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Attribute?,
  sourceLocation: String?,
) : ProtoAdapter<Attribute>(
  encoding, kotlinType, typeUrl, syntax, identity, sourceLocation
)  {
  /**
   * ReverseProtoWriter fills its buffer from the end, so fields are written in descending tag
   * order with unknownFields first. The resulting bytes come out in the same order as the forward
   * encode below.
   */
  override fun encode(writer: ReverseProtoWriter, value: Attribute) {
    writer.writeBytes(value.unknownFields)
    DOUBLE.encodeWithTag(writer, 5, value.double_value)
    BOOL.encodeWithTag(writer, 4, value.bool_value)
    INT32.encodeWithTag(writer, 3, value.int_value)
    STRING.encodeWithTag(writer, 2, value.string_value)
    STRING.encodeWithTag(writer, 1, value.name)
  }

  override fun encode(writer: ProtoWriter, value: Attribute) {
    STRING.encodeWithTag(writer, 1, value.name)
    STRING.encodeWithTag(writer, 2, value.string_value)
    INT32.encodeWithTag(writer, 3, value.int_value)
    BOOL.encodeWithTag(writer, 4, value.bool_value)
    DOUBLE.encodeWithTag(writer, 5, value.double_value)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Must equal the byte count the forward encode produces: each known field's tagged size plus the
   * raw length of the unknown bytes.
   */
  override fun encodedSize(value: Attribute): Int {
    var result = value.unknownFields.size
    result += STRING.encodedSizeWithTag(1, value.name)
    result += STRING.encodedSizeWithTag(2, value.string_value)
    result += INT32.encodedSizeWithTag(3, value.int_value)
    result += BOOL.encodedSizeWithTag(4, value.bool_value)
    result += DOUBLE.encodedSizeWithTag(5, value.double_value)
    return result
  }

  override fun decode(reader: ProtoReader): Attribute {
    var name: String? = null
    var string_value: String? = null
    var int_value: Int? = null
    var bool_value: Boolean? = null
    var double_value: Double? = null
    // forEachTag hands each tag to this block and returns the bytes of every field passed to
    // readUnknownField. A tag seen twice keeps its last value, and a tag never seen leaves its
    // field null.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> name = STRING.decode(reader)
        2 -> string_value = STRING.decode(reader)
        3 -> int_value = INT32.decode(reader)
        4 -> bool_value = BOOL.decode(reader)
        5 -> double_value = DOUBLE.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Attribute(
      name = name,
      string_value = string_value,
      int_value = int_value,
      bool_value = bool_value,
      double_value = double_value,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknownFields is cleared; the five known values are kept as they are.
   */
  override fun redact(value: Attribute): Attribute = value.copy(
    unknownFields = ByteString.EMPTY
  )

}
