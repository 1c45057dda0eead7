/*
 * Immutable protobuf message for one line item: name and quantity as optional strings, and total
 * cost and total tax as optional Money, under tags 1 to 4. The companion ADAPTER encodes and
 * decodes it and backs CREATOR for parceling. copy and newBuilder carry all four fields and the
 * unknown fields across, and equals, hashCode and toString all read the same four fields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.ItemAdapter
import unnamed.ItemBuilder

/**
 * quantity is a string field, so any numeric meaning is left to callers. unknownFields holds bytes
 * for tags this class does not declare, so they stay with the message through copy and newBuilder.
 */
class Item(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField val quantity: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2
  )
  @JvmField val total_cost_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3
  )
  @JvmField val total_tax_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Item, ItemBuilder>(ADAPTER, unknownFields) {

  companion object {
    /**
     * This must stay above CREATOR, which reads ADAPTER while the companion initializes in
     * declaration order.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Item> = ItemAdapter(FieldEncoding.LENGTH_DELIMITED, Item::class, "type.googleapis.com/squareup.connect.v2.Item", Syntax.PROTO_2, null, "squareup/pago/external/payments_model.proto")

    @JvmField
    val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  fun copy(
    name: String? = this.name,
    quantity: String? = this.quantity,
    total_cost_money: Money? = this.total_cost_money,
    total_tax_money: Money? = this.total_tax_money,
    unknownFields: ByteString = this.unknownFields
  ): Item = Item(name, quantity, total_cost_money, total_tax_money, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Item) return false
    // Unknown fields are checked before the declared ones, so retained bytes alone can make two
    // items unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (quantity != other.quantity) return false
    if (total_cost_money != other.total_cost_money) return false
    if (total_tax_money != other.total_tax_money) return false
    return true
  }

  override fun hashCode(): Int {
    // A zero in the inherited cache means the hash is not computed yet. Each field folds in as
    // result * 37 plus its hash, and a null field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + quantity.hashCode()
      result = result * 37 + total_cost_money.hashCode()
      result = result * 37 + total_tax_money.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): ItemBuilder = ItemBuilder().also {
    it.name = this@Item.name
    it.quantity = this@Item.quantity
    it.total_cost_money = this@Item.total_cost_money
    it.total_tax_money = this@Item.total_tax_money

    it.addUnknownFields(unknownFields)
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string fields go through sanitize before printing, while Money values print through
    // their own toString. Null fields are skipped, so an empty item prints Item{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (quantity != null) result += """quantity=${sanitize(quantity)}"""
    if (total_cost_money != null) result += """total_cost_money=$total_cost_money"""
    if (total_tax_money != null) result += """total_tax_money=$total_tax_money"""
    return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
  }

}
