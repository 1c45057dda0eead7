/*
 * Converts CategoryLocationOverrides messages to and from protobuf bytes: location_id under tag 1,
 * the StraightFireType enum straightfire under tag 2, ordinal under tag 3, and a repeated
 * channel_integrations under tag 4. encodedSize mirrors the forward encode field for field, and
 * the reverse encode writes the same fields back to front. decode gathers every tag-4 element into
 * one list. It also keeps an enum number it cannot map, so the number is not lost. redact
 * delegates element redaction to ChannelIntegration's adapter.
 */
package unnamed

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CategoryLocationOverrides
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.StraightFireType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of CategoryLocationOverrides: fields in tag order, unknown fields kept on decode. */
public class CategoryLocationOverridesAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<CategoryLocationOverrides>(fieldEncoding, type, typeUrl, syntax, identity as CategoryLocationOverrides?, sourceFile) {
  override fun encodedSize(`value`: CategoryLocationOverrides): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
    // A null straightfire adds no bytes, and the same holds in both encode methods.
    size += StraightFireType.ADAPTER.encodedSizeWithTag(2, value.straightfire)
    size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
    // asRepeated sizes one tag-4 entry per list element, each holding a nested ChannelIntegration.
    // An empty list adds nothing.
    size += ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(4, value.channel_integrations)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CategoryLocationOverrides) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id)
    StraightFireType.ADAPTER.encodeWithTag(writer, 2, value.straightfire)
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal)
    ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.channel_integrations)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: CategoryLocationOverrides) {
    writer.writeBytes(value.unknownFields)
    ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.channel_integrations)
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal)
    StraightFireType.ADAPTER.encodeWithTag(writer, 2, value.straightfire)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id)
  }

  override fun decode(reader: ProtoReader): CategoryLocationOverrides {
    var location_id: String? = null
    var straightfire: StraightFireType? = null
    var ordinal: Int? = null
    // Each tag-4 occurrence appends one element in arrival order, so an entry's position on the
    // wire becomes its index in the list.
    val channel_integrations = mutableListOf<ChannelIntegration>()
    // forEachTag calls the block once per tag and returns the unknown bytes collected along the
    // way, which become the message's unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> location_id = ProtoAdapter.STRING.decode(reader)
        // If the enum number matches no StraightFireType constant, decoding does not fail. The raw
        // number is stored under tag 2 as an unknown varint instead. For example, an unmapped
        // value 7 leaves straightfire null, while re-encoding writes tag 2 with value 7 again from
        // unknownFields.
        2 -> try {
          straightfire = StraightFireType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> ordinal = ProtoAdapter.INT32.decode(reader)
        4 -> channel_integrations.add(ChannelIntegration.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return CategoryLocationOverrides(
      location_id = location_id,
      straightfire = straightfire,
      ordinal = ordinal,
      channel_integrations = channel_integrations,
      unknownFields = unknownFields,
    )
  }

  /**
   * Redaction keeps location_id, straightfire and ordinal. It redacts each channel integration
   * through its own adapter and clears the unknown fields.
   */
  override fun redact(`value`: CategoryLocationOverrides): CategoryLocationOverrides = value.copy(
    channel_integrations = value.channel_integrations.redactElements(ChannelIntegration.ADAPTER),
    unknownFields = ByteString.EMPTY,
  )
}
