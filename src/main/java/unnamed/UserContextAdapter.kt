/*
 * Converts UserContext protobuf messages to and from bytes, reports their encoded size, and builds
 * redacted copies. A message has six optional fields, tags 1 to 6, and each is handed to its field
 * type's own adapter. The forward encoder writes the fields in tag order and then the unknown
 * fields. The reverse writer takes the same steps in the opposite order, because it fills its
 * output from the end. Decoding gathers fields into locals and keeps unrecognized tags as unknown
 * fields, so they survive a round trip.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.MerchantContext
import com.squareup.protos.feature.relay.flags.message.PersonContext
import com.squareup.protos.feature.relay.flags.message.SquareBrowser
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.message.UnitContext
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class UserContextAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: UserContext?,
  sourceFile: String?,
) : ProtoAdapter<UserContext>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  override fun encode(writer: ProtoWriter, value: UserContext) {
    // encodeWithTag writes nothing for a null value, so absent fields take no bytes.
    UserContextType.ADAPTER.encodeWithTag(writer, 1, value.type)
    SquareMobileDevice.ADAPTER.encodeWithTag(writer, 2, value.device)
    MerchantContext.ADAPTER.encodeWithTag(writer, 3, value.merchant)
    UnitContext.ADAPTER.encodeWithTag(writer, 4, value.unit)
    PersonContext.ADAPTER.encodeWithTag(writer, 5, value.person)
    SquareBrowser.ADAPTER.encodeWithTag(writer, 6, value.square_browser)
    // Unknown fields were kept already tagged and encoded at decode time, so they are appended as
    // raw bytes.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: UserContext) {
    // Written first so that, once the reverse writer's output is read front to back, they come
    // last, as in the forward encode.
    writer.writeBytes(value.unknownFields)
    SquareBrowser.ADAPTER.encodeWithTag(writer, 6, value.square_browser)
    PersonContext.ADAPTER.encodeWithTag(writer, 5, value.person)
    UnitContext.ADAPTER.encodeWithTag(writer, 4, value.unit)
    MerchantContext.ADAPTER.encodeWithTag(writer, 3, value.merchant)
    SquareMobileDevice.ADAPTER.encodeWithTag(writer, 2, value.device)
    UserContextType.ADAPTER.encodeWithTag(writer, 1, value.type)
  }

  override fun encodedSize(value: UserContext): Int {
    // This must equal exactly what encode writes. It is the raw length of the unknown bytes plus
    // each field's tagged size, and a null field adds zero.
    var size = value.unknownFields.size + UserContextType.ADAPTER.encodedSizeWithTag(1, 
        value.type) + SquareMobileDevice.ADAPTER.encodedSizeWithTag(2, value.device) +
        MerchantContext.ADAPTER.encodedSizeWithTag(3, value.merchant) +
        UnitContext.ADAPTER.encodedSizeWithTag(4, value.unit) +
        PersonContext.ADAPTER.encodedSizeWithTag(5, value.person) +
        SquareBrowser.ADAPTER.encodedSizeWithTag(6, value.square_browser)
    return size
  }

  override fun decode(reader: ProtoReader): UserContext {
    var type: UserContextType? = null
    var device: SquareMobileDevice? = null
    var merchant: MerchantContext? = null
    var unit: UnitContext? = null
    var person: PersonContext? = null
    var square_browser: SquareBrowser? = null
    // forEachTag runs the block once per field read. It returns the bytes of every field added as
    // unknown, whether through readUnknownField or addUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number with no matching constant throws. The number is then stored back as an
        // unknown varint under tag 1 so it is not lost, and type keeps its earlier value, which is
        // null if none was read.
        1 -> try {
          type = UserContextType.ADAPTER.decode(reader)
        } catch(e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // If a tag appears more than once, the later value replaces the earlier one in these
        // locals.
        2 -> device = SquareMobileDevice.ADAPTER.decode(reader)
        3 -> merchant = MerchantContext.ADAPTER.decode(reader)
        4 -> unit = UnitContext.ADAPTER.decode(reader)
        5 -> person = PersonContext.ADAPTER.decode(reader)
        6 -> square_browser = SquareBrowser.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields whose tags never appeared stay null.
    return UserContext(
      type = type,
      device = device,
      merchant = merchant,
      unit = unit,
      person = person,
      square_browser = square_browser,
      unknownFields = unknownFields
    )
  }

  /**
   * The type is an enum and is copied unchanged. Each nested message that is present is redacted
   * by its own adapter, null ones stay null, and unknown fields are dropped.
   */
  override fun redact(value: UserContext): UserContext = value.copy(
    device = value.device?.let(SquareMobileDevice.ADAPTER::redact),
    merchant = value.merchant?.let(MerchantContext.ADAPTER::redact),
    unit = value.unit?.let(UnitContext.ADAPTER::redact),
    person = value.person?.let(PersonContext.ADAPTER::redact),
    square_browser = value.square_browser?.let(SquareBrowser.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
