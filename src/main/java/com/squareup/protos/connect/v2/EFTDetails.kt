/*
 * Holds four optional strings about an EFT payment as an immutable Wire protobuf message, and
 * keeps wire bytes this schema does not recognize in unknownFields. The companion ADAPTER is
 * created before any instance and is handed to the superclass constructor; encoding, decoding and
 * parceling all go through it. To change a value, call copy, which returns a new instance, or
 * newBuilder, which loads a builder from this object. The two fields tagged redacted are masked
 * when the message is printed.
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
import unnamed.EFTDetailsAdapter
import unnamed.EftDetailsBuilder

/**
 * Additional details for EFT
 */
public class EFTDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 0
  )
  @JvmField public val branch: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 1
  )
  @JvmField public val institution: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField public val account_number_suffix: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField public val account_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EFTDetails, EftDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Loads a fresh builder with the four field values and the unknown fields, so bytes the schema
   * does not know are carried along and not dropped.
   */
  public override fun newBuilder(): EftDetailsBuilder {
    val builder = EftDetailsBuilder()
    builder.account_number = branch
    builder.bank_name = institution
    builder.account_holder_name = account_number_suffix
    builder.account_type = account_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same four strings but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EFTDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (branch != other.branch) return false
    if (institution != other.institution) return false
    if (account_number_suffix != other.account_number_suffix) return false
    if (account_type != other.account_type) return false
    return true
  }

  /**
   * The result is cached in the superclass hashCode slot, where 0 means not yet computed, so a
   * hash that truly works out to 0 is recomputed on every call. A null field adds 0. For example,
   * an unknown-field hash of 1 and a branch hash of 5, with the rest null, gives 1*37+5=42, then
   * 1554, 57498 and 2127426, and larger values wrap on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + branch.hashCode()
      result = result * 37 + institution.hashCode()
      result = result * 37 + account_number_suffix.hashCode()
      result = result * 37 + account_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. Branch and institution print a fixed mask instead of their
   * text, and the other two pass through sanitize. A message with no fields set prints as
   * EFTDetails{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (branch != null) result += """branch=██"""
    if (institution != null) result += """institution=██"""
    if (account_number_suffix != null) result += """account_number_suffix=${sanitize(account_number_suffix)}"""
    if (account_type != null) result += """account_type=${sanitize(account_type)}"""
    return result.joinToString(prefix = "EFTDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so passing only one named field yields a new
   * instance that differs in that field alone.
   */
  public fun copy(
    branch: String? = this.branch,
    institution: String? = this.institution,
    account_number_suffix: String? = this.account_number_suffix,
    account_type: String? = this.account_type,
    unknownFields: ByteString = this.unknownFields
  ): EFTDetails = EFTDetails(branch, institution, account_number_suffix, account_type, unknownFields)

  public companion object {
    // Shared codec for the message, set up with length-delimited encoding, proto2 syntax, the
    // given type URL and the source proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<EFTDetails> = EFTDetailsAdapter(FieldEncoding.LENGTH_DELIMITED,
        EFTDetails::class, "type.googleapis.com/squareup.connect.v2.EFTDetails", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_model.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<EFTDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
