package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [ItemizationData]: fields in tag order, unknown fields kept on decode. */
public class ItemizationDataAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ItemizationData?,
  sourceFile: String?,
) : ProtoAdapter<ItemizationData>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: ItemizationData): Int {
    var size = value.unknownFields.size
    size += com.squareup.protos.connect.v2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.total_tax_money)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ItemizationData) {
    com.squareup.protos.connect.v2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.total_tax_money)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: ItemizationData) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.total_tax_money)
    com.squareup.protos.connect.v2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
  }

  override fun decode(reader: ProtoReader): ItemizationData {
    val items = mutableListOf<Item>()
    var total_tax_money: Money? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> items.add(com.squareup.protos.connect.v2.Item.ADAPTER.decode(reader))
        2 -> total_tax_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ItemizationData(
      items = items,
      total_tax_money = total_tax_money,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: ItemizationData): ItemizationData {
    return value.copy(
      items = value.items.redactElements(com.squareup.protos.connect.v2.Item.ADAPTER),
      total_tax_money = value.total_tax_money?.let(com.squareup.protos.wire.connect.v2.common.Money.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
