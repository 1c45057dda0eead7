/*
 * Holds an immutable protobuf message describing a bill-pay pull: six optional string fields, an
 * optional nested recipient-details message, and unknownFields for unrecognised wire data. All
 * serialization and parceling go through the companion ADAPTER, which is handed to AndroidMessage
 * at construction. equals, hashCode and toString each cover all seven fields plus unknownFields,
 * and the hash is cached after its first computation. newBuilder and copy are the only ways to
 * derive a changed message.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.BillPayPullDetailsAdapter
import unnamed.BillPayPullDetailsBuilder
import unnamed.ProtoHelpers2

/**
 * override_pay_with_square_entry_method is marked deprecated, but it is still stored, copied into
 * builders, compared, hashed and printed like every other field.
 */
class BillPayPullDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val billpay_unit_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val override_category_code: String? = null,
  @Deprecated(message = "override_pay_with_square_entry_method is deprecated")
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val override_pay_with_square_entry_method: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val override_message_type: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  val override_product_sub_category: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  val billpay_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.BillPayRecipientDetails#ADAPTER",
    schemaIndex = 6
  )
  val bill_pay_recipient_details: BillPayRecipientDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillPayPullDetails, BillPayPullDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Transfers each field under the same name, plus the unknown fields, into a new builder. Editing
   * the builder leaves this instance as it was.
   */
  override fun newBuilder(): BillPayPullDetailsBuilder {
    val result = BillPayPullDetailsBuilder()
    result.billpay_unit_token = billpay_unit_token
    result.override_category_code = override_category_code
    result.override_pay_with_square_entry_method = override_pay_with_square_entry_method
    result.override_message_type = override_message_type
    result.override_product_sub_category = override_product_sub_category
    result.billpay_id = billpay_id
    result.bill_pay_recipient_details = bill_pay_recipient_details
    result.addUnknownFields(unknownFields)
    return result
  }
  /**
   * Checks unknownFields first, then each of the seven fields in declaration order, and returns
   * false at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillPayPullDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (billpay_unit_token != other.billpay_unit_token) return false
    if (override_category_code != other.override_category_code) return false
    if (override_pay_with_square_entry_method != other.override_pay_with_square_entry_method) return false
    if (override_message_type != other.override_message_type) return false
    if (override_product_sub_category != other.override_product_sub_category) return false
    if (billpay_id != other.billpay_id) return false
    if (bill_pay_recipient_details != other.bill_pay_recipient_details) return false
    return true
  }
  /**
   * Each step multiplies the running value by 37 and adds the next field's hash, with null
   * contributing 0. With every field null, this gives u·37^7, where u is the hash of
   * unknownFields.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // The cached value lives in the superclass. A genuine hash of 0 cannot be told apart from "not
    // yet computed", so it is simply recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (billpay_unit_token?.hashCode() ?: 0)
      result = result * 37 + (override_category_code?.hashCode() ?: 0)
      result = result * 37 + (override_pay_with_square_entry_method?.hashCode() ?: 0)
      result = result * 37 + (override_message_type?.hashCode() ?: 0)
      result = result * 37 + (override_product_sub_category?.hashCode() ?: 0)
      result = result * 37 + (billpay_id?.hashCode() ?: 0)
      result = result * 37 + (bill_pay_recipient_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }
  /**
   * Only non-null fields are listed, in declaration order. String values are passed through
   * sanitize before ProtoHelpers2.addField appends them, and no field is redacted here.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    billpay_unit_token?.let { ProtoHelpers2.addField("billpay_unit_token=", sanitize(it), result) }
    override_category_code?.let { ProtoHelpers2.addField("override_category_code=", sanitize(it), result) }
    override_pay_with_square_entry_method?.let {
      ProtoHelpers2.addField("override_pay_with_square_entry_method=", sanitize(it), result)
    }
    override_message_type?.let { ProtoHelpers2.addField("override_message_type=", sanitize(it), result) }
    override_product_sub_category?.let {
        ProtoHelpers2.addField("override_product_sub_category=", sanitize(it), result) }
    billpay_id?.let { ProtoHelpers2.addField("billpay_id=", sanitize(it), result) }
    // The nested message is not sanitized here; its own toString controls how it is rendered.
    bill_pay_recipient_details?.let { result += """bill_pay_recipient_details=$it""" }
    return result.joinToString(prefix = "BillPayPullDetails{", separator = ", ", postfix = "}")
  }
  /**
   * Defaults keep every current value, so copy() with no arguments yields an instance equal to
   * this one.
   */
  fun copy(
    billpay_unit_token: String? = this.billpay_unit_token,
    override_category_code: String? = this.override_category_code,
    override_pay_with_square_entry_method: String? =
        this.override_pay_with_square_entry_method,
    override_message_type: String? = this.override_message_type,
    override_product_sub_category: String? = this.override_product_sub_category,
    billpay_id: String? = this.billpay_id,
    bill_pay_recipient_details: BillPayRecipientDetails? = this.bill_pay_recipient_details,
    unknownFields: ByteString = this.unknownFields
  ): BillPayPullDetails = BillPayPullDetails(billpay_unit_token, override_category_code,
      override_pay_with_square_entry_method, override_message_type, override_product_sub_category,
      billpay_id, bill_pay_recipient_details, unknownFields)
  companion object {
    // The type URL and proto file path identify the schema this adapter reads and writes under
    // proto2 rules.
    @JvmField
    val ADAPTER: ProtoAdapter<BillPayPullDetails> = BillPayPullDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      BillPayPullDetails::class, 
      "type.googleapis.com/squareup.connect.v2.BillPayPullDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    )
    // Derived from ADAPTER, so a parceled message goes through the same adapter as its protobuf
    // form.
    @JvmField
    val CREATOR: Parcelable.Creator<BillPayPullDetails> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }
}
