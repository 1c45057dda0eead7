/*
 * Carries two optional fields as an immutable Message with no Parcelable support, encoded and
 * decoded by the companion ApplicationDetailsAdapter. The nested ExternalSquareProduct enum
 * supplies the values for square_product along with its own adapter. newBuilder copies both fields
 * plus the unknown bytes into an ApplicationDetailsBuilder.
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
 * The Square product and application that took a payment. Tags as ApplicationDetailsAdapter writes them: 2 square_product, 3 application_id.
 */
public class ApplicationDetails(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.ApplicationDetails${'$'}ExternalSquareProduct#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val square_product: ExternalSquareProduct? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val application_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApplicationDetails, ApplicationDetailsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): ApplicationDetailsBuilder {
    val builder = ApplicationDetailsBuilder()
    builder.product = square_product
    builder.externalId = application_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplicationDetails) return false
    return unknownFields == other.unknownFields &&
        square_product == other.square_product &&
        application_id == other.application_id
  }

  /**
   * Uses Kotlin's nullable hashCode, which gives 0 for null, so it matches the ?: 0 form of the
   * other messages. The enum's hash is identity-based, so a message with square_product set hashes
   * differently from one process to the next and suits in-memory maps only.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + square_product.hashCode()
      result = result * 37 + application_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. The string goes through sanitize, while the enum prints its
   * constant name.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (square_product != null) result += "square_product=$square_product"
    if (application_id != null) result += "application_id=${sanitize(application_id)}"
    return result.joinToString(prefix = "ApplicationDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    square_product: ExternalSquareProduct? = this.square_product,
    application_id: String? = this.application_id,
    unknownFields: ByteString = this.unknownFields,
  ): ApplicationDetails = ApplicationDetails(square_product, application_id, unknownFields)

  /** Numbers as ExternalSquareProductMapper maps them; there is no zero constant, so the adapter has no identity. */
  public enum class ExternalSquareProduct(
    override val `value`: Int,
  ) : WireEnum {
    APPOINTMENTS(1),
    ECOMMERCE_API(2),
    INVOICES(3),
    ONLINE_STORE(4),
    OTHER(5),
    RESTAURANTS(6),
    RETAIL(7),
    SQUARE_POS(8),
    TERMINAL_API(9),
    VIRTUAL_TERMINAL(10),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ExternalSquareProduct> = ExternalSquareProductAdapter(
        ExternalSquareProduct::class, Syntax.PROTO_2, null,
      ) as ProtoAdapter<ExternalSquareProduct>

      /**
       * Scans entries in declaration order and returns null for any number outside 1 to 10, for
       * example 0 or 11.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ExternalSquareProduct? = entries.firstOrNull { it.value == value }
    }
  }

  public companion object {
    /**
     * Uses FieldEncoding.LENGTH_DELIMITED because a nested message is written as a length-prefixed
     * run of bytes. The type URL identifies the message when it is packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplicationDetails> = ApplicationDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, ApplicationDetails::class,
      "type.googleapis.com/squareup.connect.v2.ApplicationDetails", Syntax.PROTO_2, null, null,
    )

    private const val serialVersionUID: Long = 0L
  }
}
