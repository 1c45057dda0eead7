/*
 * Converts a CapabilitiesList message to and from protobuf wire bytes with Wire, where its only
 * field is a repeated string under tag 1. encodedSize, both encode methods and decode all agree on
 * that tag, and unknown fields read during decode are kept and written back after the known
 * fields.
 */
package unnamed

import com.squareup.protos.connect.v2.CapabilitiesList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class CapabilitiesListAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CapabilitiesList?,
  sourceFile: String?,
) : ProtoAdapter<CapabilitiesList>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: CapabilitiesList): Int {
    var size = value.unknownFields.size
    // Each string is sized as its own tag-1 record, so an empty list adds zero.
    size += STRING.asRepeated().encodedSizeWithTag(1, value.capabilities)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: CapabilitiesList) {
    STRING.asRepeated().encodeWithTag(writer, 1, value.capabilities)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * A reverse writer fills its buffer from the end, so unknown fields are written first here to
   * land last, matching the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: CapabilitiesList) {
    writer.writeBytes(value.unknownFields)
    STRING.asRepeated().encodeWithTag(writer, 1, value.capabilities)
  }

  public override fun decode(reader: ProtoReader): CapabilitiesList {
    val capabilities = mutableListOf<String>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> capabilities.add(STRING.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return CapabilitiesList(
      capabilities = capabilities,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  public override fun redact(`value`: CapabilitiesList): CapabilitiesList = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
