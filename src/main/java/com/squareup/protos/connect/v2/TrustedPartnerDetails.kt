/*
 * Holds a trusted-partner record as an immutable Wire message with four fields, one of them a
 * repeated list of Error messages. ADAPTER encodes it and is passed to the plain Message base
 * class, so there is no Parcelable creator here. newBuilder and copy give the two ways to derive a
 * changed instance. equals, hashCode and toString cover unknownFields and all four fields.
 */
package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The trusted partner a payment came through. Tags as TrustedPartnerDetailsAdapter writes them: 1 type, 2 payment_link_details, 3 external_transaction_id, 4 errors.
 */
public class TrustedPartnerDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.TrustedPartnerDetails${'$'}Type#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val type: Type? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.PaymentLinkDetails#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val payment_link_details: PaymentLinkDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  public val external_transaction_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  @JvmField
  public val errors: List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrustedPartnerDetails, TrustedPartnerDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Each field goes to the builder property assigned on its line, and the unknown fields follow
   * through addUnknownFields.
   */
  override fun newBuilder(): TrustedPartnerDetailsBuilder {
    val builder = TrustedPartnerDetailsBuilder()
    builder.type = type
    builder.paymentLinkDetails = payment_link_details
    builder.partnerId = external_transaction_id
    builder.partnerTags = errors
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Short-circuits on the first differing value, with unknownFields checked first. errors compares
   * element by element through List equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrustedPartnerDetails) return false
    return unknownFields == other.unknownFields &&
        type == other.type &&
        payment_link_details == other.payment_link_details &&
        external_transaction_id == other.external_transaction_id &&
        errors == other.errors
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed. Calling
   * hashCode on a nullable field uses Kotlin's null-safe extension, so an unset field adds 0. For
   * example, with only type set the result is unknownFields' hash times 37 to the fourth, plus
   * type's hash times 37 cubed, plus 1 for the empty errors list.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + payment_link_details.hashCode()
      result = result * 37 + external_transaction_id.hashCode()
      result = result * 37 + errors.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only external_transaction_id goes through sanitize. errors prints through each Error's own
   * toString, and an empty list is left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += "type=$type"
    if (payment_link_details != null) result += "payment_link_details=$payment_link_details"
    if (external_transaction_id != null) result += "external_transaction_id=${sanitize(external_transaction_id)}"
    if (errors.isNotEmpty()) result += "errors=$errors"
    return result.joinToString(prefix = "TrustedPartnerDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: Type? = this.type,
    payment_link_details: PaymentLinkDetails? = this.payment_link_details,
    external_transaction_id: String? = this.external_transaction_id,
    errors: List<Error> = this.errors,
    unknownFields: ByteString = this.unknownFields,
  ): TrustedPartnerDetails = TrustedPartnerDetails(type, payment_link_details, external_transaction_id, errors, unknownFields)

  /** Numbers as TrustedPartnerTypeAdapter maps them. */
  public enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    // NO_TYPE is handed to the adapter below as its identity. The value is what gets written on
    // the wire, so these numbers must stay as listed.
    NO_TYPE(0),
    PAYMENT_LINK(1),
    THIRD_PARTY_TERMINAL(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = TrustedPartnerTypeAdapter(
        Type::class, Syntax.PROTO_2, NO_TYPE,
      ) as ProtoAdapter<Type>

      /**
       * Searches entries one by one. A number with no constant, such as 3, returns null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Type? = entries.firstOrNull { it.value == value }
    }
  }

  public companion object {
    /**
     * The Message constructor receives this adapter, so encoding an instance goes through
     * TrustedPartnerDetailsAdapter with this type URL and proto2 syntax.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TrustedPartnerDetails> = TrustedPartnerDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, TrustedPartnerDetails::class,
      "type.googleapis.com/squareup.connect.v2.TrustedPartnerDetails", Syntax.PROTO_2, null, null,
    )

    private const val serialVersionUID: Long = 0L
  }
}
