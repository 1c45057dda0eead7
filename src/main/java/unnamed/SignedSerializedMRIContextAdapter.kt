/*
 * Reads and writes SignedSerializedMRIContext messages in protobuf wire format through Wire's
 * ProtoAdapter. Field 1 is an INT32 serialization version, field 2 the raw context bytes, field 3
 * AttestedKeySigningData and field 4 AppAttestSigningData. The two nested messages go through
 * their own adapters. encodedSize and both encode methods have to agree on tags and fields,
 * because the size feeds the length prefix that writers put in front of embedded messages.
 */
package unnamed

import com.squareup.protos.cash.security.mri.api.v1.AppAttestSigningData
import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class SignedSerializedMRIContextAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SignedSerializedMRIContext?,
  sourceFile: String?,
) : ProtoAdapter<SignedSerializedMRIContext>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * The sum starts from the raw unknown-field bytes, and each field then adds its tag plus encoded
   * value; a null field adds nothing.
   */
  public override fun encodedSize(`value`: SignedSerializedMRIContext): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.serialization_version)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.mri_context)
    size += AttestedKeySigningData.ADAPTER.encodedSizeWithTag(3,
        value.signing_data)
    size += AppAttestSigningData.ADAPTER.encodedSizeWithTag(4, value.ios_signing_data)
    return size
  }

  /**
   * Known fields go out in ascending tag order, and unknown fields are appended last so that they
   * survive a decode and re-encode round trip.
   */
  public override fun encode(writer: ProtoWriter, `value`: SignedSerializedMRIContext) {
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.serialization_version)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.mri_context)
    AttestedKeySigningData.ADAPTER.encodeWithTag(writer, 3, value.signing_data)
    AppAttestSigningData.ADAPTER.encodeWithTag(writer, 4, value.ios_signing_data)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This writer prepends, so the calls run from unknown fields back to tag 1; the finished buffer
   * then matches the forward encode byte for byte.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: SignedSerializedMRIContext) {
    writer.writeBytes(value.unknownFields)
    AppAttestSigningData.ADAPTER.encodeWithTag(writer, 4, value.ios_signing_data)
    AttestedKeySigningData.ADAPTER.encodeWithTag(writer, 3, value.signing_data)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.mri_context)
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.serialization_version)
  }

  public override fun decode(reader: ProtoReader): SignedSerializedMRIContext {
    var serialization_version: Int? = null
    var mri_context: okio.ByteString? = null
    var signing_data: AttestedKeySigningData? = null
    var ios_signing_data: AppAttestSigningData? = null
    // Fields stay null unless their tag appears. Any other tag is copied into the returned
    // unknown-field bytes, and a repeated tag overwrites the earlier value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> serialization_version = ProtoAdapter.INT32.decode(reader)
        2 -> mri_context = ProtoAdapter.BYTES.decode(reader)
        3 -> signing_data = AttestedKeySigningData.ADAPTER.decode(reader)
        4 -> ios_signing_data = AppAttestSigningData.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SignedSerializedMRIContext(
      serialization_version = serialization_version,
      mri_context = mri_context,
      signing_data = signing_data,
      ios_signing_data = ios_signing_data,
      unknownFields = unknownFields
    )
  }

  /**
   * Both signing-data messages are redacted through their own adapters and unknown fields are
   * cleared. serialization_version and the mri_context bytes are copied unchanged.
   */
  public override fun redact(`value`: SignedSerializedMRIContext): SignedSerializedMRIContext =
      value.copy(
    signing_data = value.signing_data?.let(AttestedKeySigningData.ADAPTER::redact),
    ios_signing_data = value.ios_signing_data?.let(AppAttestSigningData.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
