/*
 * Converts MobileRuntimeIntegrityRequest messages to and from the protobuf wire format with Wire.
 * All four fields are nested messages, each with its own ADAPTER: the signed context at tag 1, the
 * context at 2, the Android attestation at 3 and the signing data at 1337. encodedSize, both
 * encode methods and decode must use the same tag-to-adapter pairs, or the computed sizes and the
 * written bytes disagree. redact runs each present field through its own adapter's redact and
 * drops the unknown fields.
 */
package unnamed

import com.squareup.protos.cash.security.mri.api.v1.MRIContext
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext
import com.squareup.protos.common.signing.SigningData
import com.squareup.protos.interpol.AndroidAttestObject
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/** Wire adapter of MobileRuntimeIntegrityRequest: fields in tag order, unknown fields kept on decode. */
public class MobileRuntimeIntegrityRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<MobileRuntimeIntegrityRequest>(fieldEncoding, type, typeUrl, syntax, identity as MobileRuntimeIntegrityRequest?, sourceFile) {
  /**
   * Each nested field adds its tag key, its length prefix and its own encoded size, while a null
   * field adds 0. Tag 1337 takes a 2-byte key: 1337 shifted left by 3 with wire type 2 gives
   * 10698, which needs two varint bytes.
   */
  override fun encodedSize(`value`: MobileRuntimeIntegrityRequest): Int {
    var size = value.unknownFields.size
    size += SignedSerializedMRIContext.ADAPTER.encodedSizeWithTag(1, value.signed_mri_context)
    size += MRIContext.ADAPTER.encodedSizeWithTag(2, value.mri_context)
    size += AndroidAttestObject.ADAPTER.encodedSizeWithTag(3, value.android_attest_object)
    size += SigningData.ADAPTER.encodedSizeWithTag(1337, value.signing_data_)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: MobileRuntimeIntegrityRequest) {
    SignedSerializedMRIContext.ADAPTER.encodeWithTag(writer, 1, value.signed_mri_context)
    MRIContext.ADAPTER.encodeWithTag(writer, 2, value.mri_context)
    AndroidAttestObject.ADAPTER.encodeWithTag(writer, 3, value.android_attest_object)
    SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_)
    // Unknown fields kept from decode are written after the known tags, so a message that is
    // decoded and encoded again keeps fields this adapter does not know.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: MobileRuntimeIntegrityRequest) {
    writer.writeBytes(value.unknownFields)
    SigningData.ADAPTER.encodeWithTag(writer, 1337, value.signing_data_)
    AndroidAttestObject.ADAPTER.encodeWithTag(writer, 3, value.android_attest_object)
    MRIContext.ADAPTER.encodeWithTag(writer, 2, value.mri_context)
    SignedSerializedMRIContext.ADAPTER.encodeWithTag(writer, 1, value.signed_mri_context)
  }

  override fun decode(reader: ProtoReader): MobileRuntimeIntegrityRequest {
    var signed_mri_context: SignedSerializedMRIContext? = null
    var mri_context: MRIContext? = null
    var android_attest_object: AndroidAttestObject? = null
    var signing_data_: SigningData? = null
    // forEachTag begins the message, runs the block for each tag up to the end and returns the
    // unknown-field bytes it collected. Every branch has to consume its field's bytes, and
    // readUnknownField does that for any tag not listed.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> signed_mri_context = SignedSerializedMRIContext.ADAPTER.decode(reader)
        2 -> mri_context = MRIContext.ADAPTER.decode(reader)
        3 -> android_attest_object = AndroidAttestObject.ADAPTER.decode(reader)
        1337 -> signing_data_ = SigningData.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MobileRuntimeIntegrityRequest(
      signed_mri_context,
      mri_context,
      android_attest_object,
      signing_data_,
      unknownFields,
    )
  }

  /**
   * ?.let leaves null fields null, so redaction never creates an absent field; the unknown fields
   * are replaced by ByteString.EMPTY.
   */
  override fun redact(`value`: MobileRuntimeIntegrityRequest): MobileRuntimeIntegrityRequest = MobileRuntimeIntegrityRequest(
    value.signed_mri_context?.let(SignedSerializedMRIContext.ADAPTER::redact),
    value.mri_context?.let(MRIContext.ADAPTER::redact),
    value.android_attest_object?.let(AndroidAttestObject.ADAPTER::redact),
    value.signing_data_?.let(SigningData.ADAPTER::redact),
    ByteString.EMPTY,
  )
}
