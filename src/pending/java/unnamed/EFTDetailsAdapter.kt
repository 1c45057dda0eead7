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

/** Wire adapter of [EFTDetails]: fields in tag order, unknown fields kept on decode. */
public class EFTDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: EFTDetails?,
  sourceFile: String?,
) : ProtoAdapter<EFTDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: EFTDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.branch)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.institution)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_number_suffix)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_type)
    return size
  }

  override fun encode(writer: ProtoWriter, value: EFTDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.branch)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.institution)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_number_suffix)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_type)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: EFTDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_type)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_number_suffix)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.institution)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.branch)
  }

  override fun decode(reader: ProtoReader): EFTDetails {
    var branch: String? = null
    var institution: String? = null
    var account_number_suffix: String? = null
    var account_type: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> branch = ProtoAdapter.STRING.decode(reader)
        2 -> institution = ProtoAdapter.STRING.decode(reader)
        3 -> account_number_suffix = ProtoAdapter.STRING.decode(reader)
        4 -> account_type = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return EFTDetails(
      branch = branch,
      institution = institution,
      account_number_suffix = account_number_suffix,
      account_type = account_type,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: EFTDetails): EFTDetails {
    return value.copy(
      branch = null,
      institution = null,
      unknownFields = ByteString.EMPTY,
    )
  }
}
