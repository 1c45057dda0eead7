/*
 * Converts GetFlagsRequest to and from the protobuf wire format with Wire. The forward encoder
 * writes tags in the order 1, 2, 5, 3, 4, and the reverse encoder writes the exact mirror, so both
 * produce the same bytes. decode accepts tags in any order and keeps unrecognised tags and unknown
 * enum numbers as unknown fields. redact redacts the nested requests, the token and the
 * attributes, and clears the unknown fields.
 */
package unnamed

import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.GetFlagRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of GetFlagsRequest: fields in tag order, unknown fields kept on decode. */
public class GetFlagsRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<GetFlagsRequest>(fieldEncoding, type, typeUrl, syntax, identity as GetFlagsRequest?, sourceFile) {
  override fun encodedSize(`value`: GetFlagsRequest): Int {
    var size = value.unknownFields.size
    size += GetFlagRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.flag_requests)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.project_id)
    size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(5, value.project)
    size += Token.ADAPTER.encodedSizeWithTag(3, value.user_token)
    size += UserAttributes.ADAPTER.encodedSizeWithTag(4, value.user_attributes)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetFlagsRequest) {
    // Each GetFlagRequest is written as its own length-delimited entry under tag 1, so an empty
    // list writes nothing.
    GetFlagRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.flag_requests)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
    // Tag 5 is written between tags 2 and 3. Protobuf readers accept fields in any order, and
    // decode handles each tag regardless of where it appears.
    LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 5, value.project)
    Token.ADAPTER.encodeWithTag(writer, 3, value.user_token)
    UserAttributes.ADAPTER.encodeWithTag(writer, 4, value.user_attributes)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: GetFlagsRequest) {
    // Walking the forward order exactly backwards, with 4, then 3, then 5, is what makes the final
    // bytes identical to the forward encoder's.
    writer.writeBytes(value.unknownFields)
    UserAttributes.ADAPTER.encodeWithTag(writer, 4, value.user_attributes)
    Token.ADAPTER.encodeWithTag(writer, 3, value.user_token)
    LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 5, value.project)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.project_id)
    GetFlagRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.flag_requests)
  }

  override fun decode(reader: ProtoReader): GetFlagsRequest {
    val flag_requests = mutableListOf<GetFlagRequest>()
    var project_id: String? = null
    var project: LaunchDarklyProject? = null
    var user_token: Token? = null
    var user_attributes: UserAttributes? = null
    // forEachTag runs the lambda for each tag until the message ends. It returns the bytes of
    // every field routed to readUnknownField or addUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> flag_requests.add(GetFlagRequest.ADAPTER.decode(reader))
        2 -> project_id = ProtoAdapter.STRING.decode(reader)
        // An enum number that LaunchDarklyProject does not know throws
        // EnumConstantNotFoundException. The catch records that number as an unknown varint field
        // under tag 5, so re-encoding writes it back. project keeps its earlier value, which is
        // null if there was none.
        5 -> try {
          project = LaunchDarklyProject.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> user_token = Token.ADAPTER.decode(reader)
        4 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetFlagsRequest(
      flag_requests = flag_requests,
      project_id = project_id,
      project = project,
      user_token = user_token,
      user_attributes = user_attributes,
      unknownFields = unknownFields,
    )
  }

  /**
   * project_id and project are kept as they are. Each flag request, the token and the attributes
   * go through their own adapters' redact, with null staying null. Unknown fields, including any
   * unknown project numbers, are dropped.
   */
  override fun redact(`value`: GetFlagsRequest): GetFlagsRequest = value.copy(
    flag_requests = value.flag_requests.redactElements(GetFlagRequest.ADAPTER),
    user_token = value.user_token?.let(Token.ADAPTER::redact),
    user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
