package unnamed

import com.squareup.protos.cash.security.mri.api.v1.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [AppAttestSigningData]: fields in tag order, unknown fields kept on decode. */
public class AppAttestSigningDataAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: AppAttestSigningData?,
  sourceFile: String?,
) : ProtoAdapter<AppAttestSigningData>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: AppAttestSigningData): Int {
    var size = value.unknownFields.size
    size += com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion.ADAPTER.encodedSizeWithTag(1, value.assertion)
    return size
  }

  override fun encode(writer: ProtoWriter, value: AppAttestSigningData) {
    com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion.ADAPTER.encodeWithTag(writer, 1, value.assertion)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: AppAttestSigningData) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion.ADAPTER.encodeWithTag(writer, 1, value.assertion)
  }

  override fun decode(reader: ProtoReader): AppAttestSigningData {
    var assertion: AppAttestAssertion? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> assertion = com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return AppAttestSigningData(
      assertion = assertion,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: AppAttestSigningData): AppAttestSigningData {
    return value.copy(
      assertion = value.assertion?.let(com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
