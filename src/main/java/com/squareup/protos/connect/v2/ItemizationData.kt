/*
 * Immutable protobuf message grouping a repeated list of Item messages under tag 1 with one
 * optional total tax Money under tag 2. The constructor takes the list and stores an immutable
 * copy. The companion ADAPTER handles encoding and backs CREATOR, and the items annotation names
 * Item's ADAPTER for each list element.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.ItemizationDataAdapter
import unnamed.ItemizationDataBuilder

class ItemizationData (
  items: List<Item> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1
  )
  @JvmField val total_tax_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ItemizationData, ItemizationDataBuilder>(ADAPTER, unknownFields) {

  /**
   * Unlike the other fields, this annotation sits on a body property, because the value is built
   * from the constructor argument rather than stored as passed.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Storing an immutable copy means later changes to the caller's list do not show in this
   * message. copy passes the list back through the constructor, so it is copied again.
   */
  @JvmField val items: List<Item> = immutableCopyOf("items", items)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ItemizationData> = ItemizationDataAdapter(FieldEncoding.LENGTH_DELIMITED, ItemizationData::class, "type.googleapis.com/squareup.connect.v2.ItemizationData", Syntax.PROTO_2, null, "squareup/pago/external/payments_model.proto")

    @JvmField
    val CREATOR: Parcelable.Creator<ItemizationData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  fun copy(
    items: List<Item> = this.items,
    total_tax_money: Money? = this.total_tax_money,
    unknownFields: ByteString = this.unknownFields
  ): ItemizationData = ItemizationData(items, total_tax_money, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ItemizationData) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (total_tax_money != other.total_tax_money) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      result = result * 37 + total_tax_money.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): ItemizationDataBuilder = ItemizationDataBuilder().also {
    it.items = this@ItemizationData.items
    // The builder's field for the tax amount is named money, not total_tax_money.
    it.money = this@ItemizationData.total_tax_money

    it.addUnknownFields(unknownFields)
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is treated like an unset field and left out, so ItemizationData() prints
    // ItemizationData{}.
    if (items.isNotEmpty()) result += """items=$items"""
    if (total_tax_money != null) result += """total_tax_money=$total_tax_money"""
    return result.joinToString(prefix = "ItemizationData{", separator = ", ", postfix = "}")
  }

}
