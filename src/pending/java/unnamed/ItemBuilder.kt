package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.Message

/** Builder of [Item]: the fields that newBuilder() hands over, built back through the constructor. */
public class ItemBuilder : Message.Builder<Item, ItemBuilder>() {
  @JvmField
  var name: String? = null

  @JvmField
  var quantity: String? = null

  @JvmField
  var total_cost_money: Money? = null

  @JvmField
  var total_tax_money: Money? = null

  override fun build(): Item = Item(
      name = name,
      quantity = quantity,
      total_cost_money = total_cost_money,
      total_tax_money = total_tax_money,
      unknownFields = buildUnknownFields(),
  )
}
