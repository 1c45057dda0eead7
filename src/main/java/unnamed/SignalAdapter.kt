/*
 * Encodes and decodes a Signal of two string fields: name under tag 1 and value_ under tag 2.
 * encodedSize adds up what either encode writes. decode collects the fields back, together with
 * any tags it doesn't know. redact drops value_ and the unknown bytes and keeps name.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [Signal]: fields in tag order, unknown fields kept on decode. */
public class SignalAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Signal?,
  sourceFile: String?,
) : ProtoAdapter<Signal>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: Signal): Int {
    // Sizing starts from the unknown bytes, which both encoders write out unchanged. A null field
    // adds nothing.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
    return size
  }

  override fun encode(writer: ProtoWriter, value: Signal) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: Signal) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
  }

  override fun decode(reader: ProtoReader): Signal {
    var name: String? = null
    var value_: String? = null
    // forEachTag hands back the bytes that readUnknownField kept. If a tag appears twice, the
    // later value wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> value_ = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields absent from the input stay null.
    return Signal(
      name = name,
      value_ = value_,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: Signal): Signal {
    return value.copy(
      value_ = null,
      unknownFields = ByteString.EMPTY,
    )
  }
}
