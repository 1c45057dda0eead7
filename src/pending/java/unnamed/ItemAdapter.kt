package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [Item]: fields in tag order, unknown fields kept on decode. */
public class ItemAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Item?,
  sourceFile: String?,
) : ProtoAdapter<Item>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: Item): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.quantity)
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.total_cost_money)
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(4, value.total_tax_money)
    return size
  }

  override fun encode(writer: ProtoWriter, value: Item) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quantity)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.total_cost_money)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.total_tax_money)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: Item) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.total_tax_money)
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.total_cost_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quantity)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
  }

  override fun decode(reader: ProtoReader): Item {
    var name: String? = null
    var quantity: String? = null
    var total_cost_money: Money? = null
    var total_tax_money: Money? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> quantity = ProtoAdapter.STRING.decode(reader)
        3 -> total_cost_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader)
        4 -> total_tax_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Item(
      name = name,
      quantity = quantity,
      total_cost_money = total_cost_money,
      total_tax_money = total_tax_money,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: Item): Item {
    return value.copy(
      total_cost_money = value.total_cost_money?.let(com.squareup.protos.wire.connect.v2.common.Money.ADAPTER::redact),
      total_tax_money = value.total_tax_money?.let(com.squareup.protos.wire.connect.v2.common.Money.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
