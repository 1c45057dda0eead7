/*
 * Describes a QR payment that several wallet brands can accept: the auth URL, the accepted payment
 * methods, an expiry string and a localized status, encoded by MultiBrandDetailsAdapter. The
 * methods are a repeated tag-2 list that defaults to empty, while the other three fields are
 * nullable. newBuilder, equals, hashCode, toString and copy all handle the same four fields plus
 * unknownFields. MultiBrandPaymentMethod maps wire numbers 0 to 7, and
 * DEFAULT_PAYMENT_METHOD_DO_NOT_USE (0) is its adapter's identity.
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
 * A QR payment offered under several wallet brands. Tags as MultiBrandDetailsAdapter writes them: 1 qr_code_auth_url, 2 available_payment_methods, 3 expires_at, 4 localized_status.
 */
public class MultiBrandDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val qr_code_auth_url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.MultiBrandDetails${'$'}MultiBrandPaymentMethod#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  @JvmField
  public val available_payment_methods: List<MultiBrandPaymentMethod> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  public val expires_at: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.LocalizedStatus#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val localized_status: LocalizedStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MultiBrandDetails, MultiBrandDetailsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): MultiBrandDetailsBuilder {
    val builder = MultiBrandDetailsBuilder()
    // Fields go into the builder under its own names: qr_code_auth_url into name,
    // available_payment_methods into brands, expires_at into code and localized_status into
    // status.
    builder.name = qr_code_auth_url
    builder.brands = available_payment_methods
    builder.code = expires_at
    builder.status = localized_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultiBrandDetails) return false
    return unknownFields == other.unknownFields &&
        qr_code_auth_url == other.qr_code_auth_url &&
        available_payment_methods == other.available_payment_methods &&
        expires_at == other.expires_at &&
        localized_status == other.localized_status
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + qr_code_auth_url.hashCode()
      // An empty list hashes to 1, not 0, so even an empty available_payment_methods changes the
      // result, while null strings and a null status add 0.
      result = result * 37 + available_payment_methods.hashCode()
      result = result * 37 + expires_at.hashCode()
      result = result * 37 + localized_status.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (qr_code_auth_url != null) result += "qr_code_auth_url=${sanitize(qr_code_auth_url)}"
    // An empty list is left out of the string, just as null fields are.
    if (available_payment_methods.isNotEmpty()) result += "available_payment_methods=$available_payment_methods"
    // expires_at is a plain string here and is printed through sanitize, the same as the URL.
    if (expires_at != null) result += "expires_at=${sanitize(expires_at)}"
    if (localized_status != null) result += "localized_status=$localized_status"
    return result.joinToString(prefix = "MultiBrandDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    qr_code_auth_url: String? = this.qr_code_auth_url,
    available_payment_methods: List<MultiBrandPaymentMethod> = this.available_payment_methods,
    expires_at: String? = this.expires_at,
    localized_status: LocalizedStatus? = this.localized_status,
    unknownFields: ByteString = this.unknownFields,
  ): MultiBrandDetails = MultiBrandDetails(qr_code_auth_url, available_payment_methods, expires_at, localized_status, unknownFields)

  /** Numbers as MultiBrandPaymentMethodAdapter maps them. */
  public enum class MultiBrandPaymentMethod(
    override val `value`: Int,
  ) : WireEnum {
    // Value 0 is the identity constant handed to the adapter below.
    DEFAULT_PAYMENT_METHOD_DO_NOT_USE(0),
    PAYPAY(1),
    AU_PAY(2),
    MERPAY(3),
    RAKUTEN_PAY(4),
    D_BARAI(5),
    ALIPAY(6),
    WECHAT_PAY(7),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MultiBrandPaymentMethod> = MultiBrandPaymentMethodAdapter(
        MultiBrandPaymentMethod::class, Syntax.PROTO_2, DEFAULT_PAYMENT_METHOD_DO_NOT_USE,
      ) as ProtoAdapter<MultiBrandPaymentMethod>

      @JvmStatic
      public fun fromValue(`value`: Int): MultiBrandPaymentMethod? = entries.firstOrNull { it.value == value }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultiBrandDetails> = MultiBrandDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, MultiBrandDetails::class,
      "type.googleapis.com/squareup.connect.v2.MultiBrandDetails", Syntax.PROTO_2, null, null,
    )

    private const val serialVersionUID: Long = 0L
  }
}
