/*
 * Describes issuer installments as an optional type (tag 1) and an optional installment_count (tag
 * 2), encoded by IssuerInstallmentDetailsAdapter. It extends plain Message rather than
 * AndroidMessage, so it has no CREATOR. The nested IssuerInstallmentType maps wire numbers 0 to 2,
 * and NO_INSTALLMENTS (0) is the identity given to its adapter.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Installments the card issuer applies. Tags as IssuerInstallmentDetailsAdapter writes them: 1 type, 2 installment_count.
 */
public class IssuerInstallmentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.IssuerInstallmentDetails${'$'}IssuerInstallmentType#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val type: IssuerInstallmentType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  @JvmField
  public val installment_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IssuerInstallmentDetails, IssuerInstallmentDetailsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): IssuerInstallmentDetailsBuilder {
    val builder = IssuerInstallmentDetailsBuilder()
    builder.issuerInstallmentType = type
    builder.installmentCount = installment_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IssuerInstallmentDetails) return false
    return unknownFields == other.unknownFields &&
        type == other.type &&
        installment_count == other.installment_count
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // hashCode on a nullable Kotlin value returns 0 for null, so unset fields add 0 without an
      // explicit null check.
      result = result * 37 + type.hashCode()
      result = result * 37 + installment_count.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Neither field goes through sanitize, since an enum name or an Int prints no commas or
    // braces.
    if (type != null) result += "type=$type"
    if (installment_count != null) result += "installment_count=$installment_count"
    return result.joinToString(prefix = "IssuerInstallmentDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: IssuerInstallmentType? = this.type,
    installment_count: Int? = this.installment_count,
    unknownFields: ByteString = this.unknownFields,
  ): IssuerInstallmentDetails = IssuerInstallmentDetails(type, installment_count, unknownFields)

  /** Numbers as IssuerInstallmentTypeAdapter maps them. */
  public enum class IssuerInstallmentType(
    override val `value`: Int,
  ) : WireEnum {
    // Each constant carries its wire number as value, and both fromValue and the adapter read it.
    NO_INSTALLMENTS(0),
    FIXED(1),
    REVOLVING(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IssuerInstallmentType> = IssuerInstallmentTypeAdapter(
        IssuerInstallmentType::class, Syntax.PROTO_2, NO_INSTALLMENTS,
      ) as ProtoAdapter<IssuerInstallmentType>

      @JvmStatic
      public fun fromValue(`value`: Int): IssuerInstallmentType? = entries.firstOrNull { it.value == value }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IssuerInstallmentDetails> = IssuerInstallmentDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, IssuerInstallmentDetails::class,
      "type.googleapis.com/squareup.connect.v2.IssuerInstallmentDetails", Syntax.PROTO_2, null, null,
    )

    private const val serialVersionUID: Long = 0L
  }
}
