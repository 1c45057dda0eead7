/*
 * Records the result of a 3-D Secure check as four optional fields: two enums, a flag and a status
 * string. AuthenticationResultAdapter moves them to and from bytes, and CREATOR carries them
 * across a Parcel through that adapter. ChargebackLiableParty maps the numbers 0 to 2 through an
 * explicit when. ChargebackLiablePartyReason has no constants at all, so
 * chargeback_liable_party_reason can only ever hold null. newBuilder hands each field to an
 * AuthenticationResultBuilder under that builder's own property names.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The outcome of a payment's 3-D Secure authentication. Fields as AuthenticationResultAdapter tags them.
 */
public class AuthenticationResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.AuthenticationResult${'$'}ChargebackLiableParty#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val chargeback_liable_party: AuthenticationResult.ChargebackLiableParty? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.AuthenticationResult${'$'}ChargebackLiablePartyReason#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val chargeback_liable_party_reason: AuthenticationResult.ChargebackLiablePartyReason? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
  )
  @JvmField
  val three_ds_issuer_challenged: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val three_ds_transaction_status: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AuthenticationResult, AuthenticationResultBuilder>(ADAPTER, unknownFields) {
  /**
   * The builder's property names do not follow the field names: three_ds_issuer_challenged goes to
   * liabilityShifted and three_ds_transaction_status goes to authenticationId. So this list, not
   * the names, decides which value lands where.
   */
  override fun newBuilder(): AuthenticationResultBuilder {
    val builder = AuthenticationResultBuilder()
    builder.chargebackLiableParty = chargeback_liable_party
    builder.chargebackLiablePartyReason = chargeback_liable_party_reason
    builder.liabilityShifted = three_ds_issuer_challenged
    builder.authenticationId = three_ds_transaction_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthenticationResult) return false
    if (unknownFields != other.unknownFields) return false
    if (chargeback_liable_party != other.chargeback_liable_party) return false
    if (chargeback_liable_party_reason != other.chargeback_liable_party_reason) return false
    if (three_ds_issuer_challenged != other.three_ds_issuer_challenged) return false
    if (three_ds_transaction_status != other.three_ds_transaction_status) return false
    return true
  }

  /**
   * A null Boolean or String adds 0, and true adds 1231 while false adds 1237. The result is
   * cached in the inherited hashCode field after the first call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (chargeback_liable_party?.hashCode() ?: 0)
      result = result * 37 + (chargeback_liable_party_reason?.hashCode() ?: 0)
      result = result * 37 + (three_ds_issuer_challenged?.hashCode() ?: 0)
      result = result * 37 + (three_ds_transaction_status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only three_ds_transaction_status goes through sanitize. The enums print by name and the
   * Boolean prints as true or false.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (chargeback_liable_party != null) result += """chargeback_liable_party=$chargeback_liable_party"""
    if (chargeback_liable_party_reason != null) result += """chargeback_liable_party_reason=$chargeback_liable_party_reason"""
    if (three_ds_issuer_challenged != null) result += """three_ds_issuer_challenged=$three_ds_issuer_challenged"""
    if (three_ds_transaction_status != null) result += """three_ds_transaction_status=${sanitize(three_ds_transaction_status)}"""
    return result.joinToString(prefix = "AuthenticationResult{", separator = ", ", postfix = "}")
  }

  public fun copy(
    chargeback_liable_party: AuthenticationResult.ChargebackLiableParty? = this.chargeback_liable_party,
    chargeback_liable_party_reason: AuthenticationResult.ChargebackLiablePartyReason? = this.chargeback_liable_party_reason,
    three_ds_issuer_challenged: Boolean? = this.three_ds_issuer_challenged,
    three_ds_transaction_status: String? = this.three_ds_transaction_status,
    unknownFields: ByteString = this.unknownFields,
  ): AuthenticationResult = AuthenticationResult(chargeback_liable_party, chargeback_liable_party_reason, three_ds_issuer_challenged, three_ds_transaction_status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AuthenticationResult> = AuthenticationResultAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AuthenticationResult::class,
      "type.googleapis.com/squareup.connect.v2.AuthenticationResult",
      Syntax.PROTO_2,
      null,
      null,
    )

    // Comes after ADAPTER because companion properties initialize in order and newCreator reads
    // the adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<AuthenticationResult> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Who bears a chargeback. Numbers as ChargebackLiablePartyAdapter maps them.
   */
  public enum class ChargebackLiableParty(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Value 0 is the identity given to the adapter below.
     */
    DO_NOT_USE_CHARGEBACK_LIABLE_REASON(0),
    SELLER_LIABILITY(1),
    ISSUER_LIABILITY(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ChargebackLiableParty> = ChargebackLiablePartyAdapter(ChargebackLiableParty::class, Syntax.PROTO_2, DO_NOT_USE_CHARGEBACK_LIABLE_REASON) as ProtoAdapter<ChargebackLiableParty>

      /**
       * Uses an explicit when instead of a scan. fromValue(1) returns SELLER_LIABILITY, while
       * fromValue(3) or any negative number returns null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ChargebackLiableParty? = when (value) {
        0 -> DO_NOT_USE_CHARGEBACK_LIABLE_REASON
        1 -> SELLER_LIABILITY
        2 -> ISSUER_LIABILITY
        else -> null
      }
    }
  }

  /**
   * Why that party bears the chargeback. The tree names none of its constants, so it has none: every number decodes as unknown.
   */
  public enum class ChargebackLiablePartyReason(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * The lone semicolon ends an empty constant list, so no instance of this enum can be created
     * and its value property is never read.
     */
    ;

    public companion object {
      /**
       * Built inline as an EnumAdapter with no identity. Its fromValue forwards to the companion
       * fromValue, so the adapter maps no wire value to a constant.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ChargebackLiablePartyReason> = object : EnumAdapter<ChargebackLiablePartyReason>(ChargebackLiablePartyReason::class, Syntax.PROTO_2, null) {
        override fun fromValue(`value`: Int): ChargebackLiablePartyReason? = ChargebackLiablePartyReason.fromValue(value)
      }

      /**
       * The when has only an else branch, so the result is null for every input.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ChargebackLiablePartyReason? = when (value) {
        else -> null
      }
    }
  }
}
