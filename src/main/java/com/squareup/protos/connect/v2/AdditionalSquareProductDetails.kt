/*
 * Immutable Android-parcelable message with two optional strings at tags 1 and 2, plus any unknown
 * bytes read from the wire. Equality and the cached hash both include the unknown bytes. toString
 * lists only non-null fields, each passed through sanitize. Serialization and parceling both go
 * through the companion ADAPTER, and copy or newBuilder derive changed instances.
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
import unnamed.AdditionalProductDetailsBuilder
import unnamed.AdditionalSquareProductDetailsAdapter

class AdditionalSquareProductDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val square_product: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val product_reference_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AdditionalSquareProductDetails, AdditionalProductDetailsBuilder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): AdditionalProductDetailsBuilder =
      AdditionalProductDetailsBuilder().also {
    it.product_name = square_product
    it.product_type = product_reference_id
    it.addUnknownFields(unknownFields)
  }

  /**
   * Checks identity first, then the unknown bytes, then each field; a different unknown payload
   * alone makes two instances unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdditionalSquareProductDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (square_product != other.square_product) return false
    if (product_reference_id != other.product_reference_id) return false
    return true
  }

  /**
   * Computed once and stored in the inherited field, with 0 meaning not yet computed; each null
   * field adds 0 before the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (square_product?.hashCode() ?: 0)
      result = result * 37 + (product_reference_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (square_product != null) result += """square_product=${sanitize(square_product)}"""
    if (product_reference_id != null) result += """product_reference_id=${sanitize(product_reference_id)}"""
    // With both fields null the output is AdditionalSquareProductDetails{}.
    return result.joinToString(prefix = "AdditionalSquareProductDetails{", separator = ", ",
        postfix = "}")
  }

  /**
   * Defaults keep each current value, so naming one argument replaces only that field and the
   * unknown bytes are carried over.
   */
  fun copy(
    square_product: String? = this.square_product,
    product_reference_id: String? = this.product_reference_id,
    unknownFields: ByteString = this.unknownFields,
  ): AdditionalSquareProductDetails = AdditionalSquareProductDetails(square_product,
      product_reference_id, unknownFields)

  companion object {
    // Proto2, length-delimited, no identity value; the base class uses this adapter for encoding,
    // and CREATOR wraps it.
    @JvmField
    val ADAPTER: ProtoAdapter<AdditionalSquareProductDetails> =
        AdditionalSquareProductDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AdditionalSquareProductDetails::class,
      "type.googleapis.com/squareup.connect.v2.AdditionalSquareProductDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<AdditionalSquareProductDetails> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
