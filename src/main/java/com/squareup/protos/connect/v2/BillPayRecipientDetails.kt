/*
 * Holds one bill-pay recipient as an immutable Wire protobuf message. Its six optional fields map
 * to tags 1–6, and any unrecognized tags are kept in unknownFields. The superclass constructor
 * receives the shared ADAPTER for encoding and decoding, and CREATOR reuses it for Android
 * parceling. newBuilder and copy both carry every field plus unknownFields across, so a value
 * passed through either keeps data this class does not model. equals, hashCode and toString read
 * the same seven values, and toString masks the fields marked redacted.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.BillPayRecipientDetailsAdapter
import unnamed.BillPayRecipientDetailsBuilder

class BillPayRecipientDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val recipient_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 1
  )
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 2
  )
  val address: Address? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 3
  )
  val email_address: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 4
  )
  val phone_number: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  val mcc: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BillPayRecipientDetails, BillPayRecipientDetailsBuilder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): BillPayRecipientDetailsBuilder {
    val newBuilder = BillPayRecipientDetailsBuilder()
    newBuilder.recipient_id = recipient_id
    newBuilder.name = name
    newBuilder.address = address
    newBuilder.email_address = email_address
    newBuilder.phone_number = phone_number
    newBuilder.mcc = mcc
    newBuilder.addUnknownFields(unknownFields)
    return newBuilder
  }

  override operator fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillPayRecipientDetails) return false
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognized tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (recipient_id != other.recipient_id) return false
    if (name != other.name) return false
    if (address != other.address) return false
    if (email_address != other.email_address) return false
    if (phone_number != other.phone_number) return false
    if (mcc != other.mcc) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really comes out as 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; e.g. a running value of 2 and a recipient_id hash of 5 give 2*37+5 = 79.
      result = result * 37 + (recipient_id?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + (email_address?.hashCode() ?: 0)
      result = result * 37 + (phone_number?.hashCode() ?: 0)
      result = result * 37 + (mcc?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (recipient_id != null) result += """recipient_id=${sanitize(recipient_id)}"""
    // Fields marked redacted print only their name and a fixed mask, which keeps name, address,
    // email and phone out of log output. recipient_id and mcc are not redacted and print their
    // value through Wire's sanitize helper.
    if (name != null) result += """name=██"""
    if (address != null) result += """address=██"""
    if (email_address != null) result += """email_address=██"""
    if (phone_number != null) result += """phone_number=██"""
    if (mcc != null) result += """mcc=${sanitize(mcc)}"""
    return result.joinToString(prefix = "BillPayRecipientDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy() with no arguments yields an equal
   * message, unknownFields included.
   */
  fun copy(
    recipient_id: String? = this.recipient_id,
    name: String? = this.name,
    address: Address? = this.address,
    email_address: String? = this.email_address,
    phone_number: String? = this.phone_number,
    mcc: String? = this.mcc,
    unknownFields: ByteString = this.unknownFields
  ): BillPayRecipientDetails = BillPayRecipientDetails(recipient_id, name, address, email_address,
      phone_number, mcc, unknownFields)

  companion object {
    // ADAPTER must stay declared before CREATOR, because CREATOR's initializer reads it and would
    // get null if the order were swapped.
    @JvmField
    val ADAPTER: ProtoAdapter<BillPayRecipientDetails> = BillPayRecipientDetailsAdapter(FieldEncoding.LENGTH_DELIMITED,
        BillPayRecipientDetails::class,
        "type.googleapis.com/squareup.connect.v2.BillPayRecipientDetails", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_api.proto")

    @JvmField
    val CREATOR: Parcelable.Creator<BillPayRecipientDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
