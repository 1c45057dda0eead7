/*
 * Holds an immutable protobuf message describing bank-account payment details: nine optional
 * string or nested-message fields, a repeated list of errors, and unknownFields for wire data this
 * class does not recognise. The constructor passes the companion ADAPTER to AndroidMessage, so
 * encoding, decoding and parceling all run through that adapter. equals, hashCode and toString
 * each cover every field plus unknownFields, and hashCode memoises its result in the superclass.
 * copy returns a new instance and newBuilder returns a builder seeded from this one, so this
 * object itself is never changed.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.BankAccountPaymentDetailsAdapter
import unnamed.BankAccountPaymentDetailsBuilder
import unnamed.ProtoHelpers2

/**
 * Each constructor property maps to a proto tag through its WireField annotation. bank_name is the
 * only one marked redacted, and toString masks its value.
 */
class BankAccountPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    redacted = true
  )
  val bank_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val transfer_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val account_ownership_type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val fingerprint: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  val country: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  val statement_description: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.ACHDetails#ADAPTER",
    schemaIndex = 6
  )
  val ach_details: ACHDetails? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.OpenBankingDetails#ADAPTER",
    schemaIndex = 7
  )
  val open_banking_details: OpenBankingDetails? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.EFTDetails#ADAPTER",
    schemaIndex = 8
  )
  val eft_details: EFTDetails? = null,
  errors: List<Error> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BankAccountPaymentDetails, BankAccountPaymentDetailsBuilder>(
    ADAPTER, unknownFields
) {
  // errors is declared in the body rather than as a constructor property so the incoming list can
  // be passed through immutableCopyOf first. Its tag 8 falls between tags 7 and 11, but
  // schemaIndex 9 places it last in schema order.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    schemaIndex = 9,
    label = WireField.Label.REPEATED
  )
  val errors: List<Error> = immutableCopyOf("errors", errors)
  // Returns a fresh builder loaded with this message's values, its errors and its unknown fields,
  // so edits happen on the builder and leave this instance untouched.
  override fun newBuilder(): BankAccountPaymentDetailsBuilder {
    val result = BankAccountPaymentDetailsBuilder()
    result.extraDetails = emptyList()
    result.accountToken = bank_name
    result.bankName = transfer_type
    result.routingNumber = account_ownership_type
    result.accountNumberLast4 = fingerprint
    result.accountNumberSuffix = country
    result.accountNickname = statement_description
    result.achDetails = ach_details
    result.openBankingDetails = open_banking_details
    result.eftDetails = eft_details
    result.extraDetails = errors
    result.addUnknownFields(unknownFields)
    return result
  }
  // Two messages are equal only when their unknownFields and all ten declared fields match. The
  // errors lists are compared element by element.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BankAccountPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (bank_name != other.bank_name) return false
    if (transfer_type != other.transfer_type) return false
    if (account_ownership_type != other.account_ownership_type) return false
    if (fingerprint != other.fingerprint) return false
    if (country != other.country) return false
    if (statement_description != other.statement_description) return false
    if (ach_details != other.ach_details) return false
    if (open_banking_details != other.open_banking_details) return false
    if (eft_details != other.eft_details) return false
    if (errors != other.errors) return false
    return true
  }
  // Combines the hashes of unknownFields, the nine nullable fields (null counts as 0) and errors,
  // multiplying by 37 at each step with Int overflow wrapping. For example, with every field null
  // and no errors, the result is u·37^10 + 1, where u is the hash of unknownFields and 1 is the
  // hash of an empty list.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means no hash has been cached yet. A message whose real hash is 0 is therefore
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bank_name?.hashCode() ?: 0)
      result = result * 37 + (transfer_type?.hashCode() ?: 0)
      result = result * 37 + (account_ownership_type?.hashCode() ?: 0)
      result = result * 37 + (fingerprint?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (statement_description?.hashCode() ?: 0)
      result = result * 37 + (ach_details?.hashCode() ?: 0)
      result = result * 37 + (open_banking_details?.hashCode() ?: 0)
      result = result * 37 + (eft_details?.hashCode() ?: 0)
      result = result * 37 + errors.hashCode()
      super.hashCode = result
    }
    return result
  }
  // Null fields are left out and errors is listed only when it is not empty. Nested messages are
  // printed through their own toString. For example, a message with only bank_name set prints as
  // BankAccountPaymentDetails{bank_name=██}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The value is never printed because the field is annotated redacted. Only the fact that it is
    // set appears.
    if (bank_name != null) result += "bank_name=\u2588\u2588"
    transfer_type?.let { ProtoHelpers2.addField("transfer_type=", sanitize(it), result) }
    account_ownership_type?.let { ProtoHelpers2.addField("account_ownership_type=", sanitize(it), result) }
    fingerprint?.let { ProtoHelpers2.addField("fingerprint=", sanitize(it), result) }
    country?.let { ProtoHelpers2.addField("country=", sanitize(it), result) }
    statement_description?.let { ProtoHelpers2.addField("statement_description=", sanitize(it), result) }
    ach_details?.let { result += """ach_details=$it""" }
    open_banking_details?.let { result += """open_banking_details=$it""" }
    eft_details?.let { result += """eft_details=$it""" }
    if (errors.isNotEmpty()) ProtoHelpers2.addField("errors=", errors, result)
    return result.joinToString(prefix = "BankAccountPaymentDetails{", separator = ", ", postfix = "}")
  }
  // Each parameter defaults to the current value, so callers name only the fields they want to
  // change. The result goes back through the constructor, so errors is passed through
  // immutableCopyOf again.
  fun copy(
    bank_name: String? = this.bank_name,
    transfer_type: String? = this.transfer_type,
    account_ownership_type: String? = this.account_ownership_type,
    fingerprint: String? = this.fingerprint,
    country: String? = this.country,
    statement_description: String? = this.statement_description,
    ach_details: ACHDetails? = this.ach_details,
    open_banking_details: OpenBankingDetails? = this.open_banking_details,
    eft_details: EFTDetails? = this.eft_details,
    errors: List<Error> = this.errors,
    unknownFields: ByteString = this.unknownFields
  ): BankAccountPaymentDetails = BankAccountPaymentDetails(bank_name, transfer_type,
      account_ownership_type, fingerprint, country, statement_description, ach_details,
      open_banking_details, eft_details, errors, unknownFields)
  companion object {
    // Identifies the message by its type URL, proto2 syntax and source proto file. It uses
    // length-delimited encoding, as embedded messages do on the wire.
    @JvmField
    val ADAPTER: ProtoAdapter<BankAccountPaymentDetails> = BankAccountPaymentDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      BankAccountPaymentDetails::class, 
      "type.googleapis.com/squareup.connect.v2.BankAccountPaymentDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    )
    // Built from ADAPTER, so parceling goes through the same adapter used for protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<BankAccountPaymentDetails> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }
}
