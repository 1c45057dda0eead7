/*
 * Wraps a single optional merchant_token string as an immutable Android protobuf message, with
 * unknown field bytes kept alongside it. The companion ADAPTER encodes and decodes it and also
 * backs CREATOR for parceling.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.MerchantContextAdapter
import unnamed.MerchantContextBuilder

class MerchantContext(
  merchant_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MerchantContext, MerchantContextBuilder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val merchant_token: String? = merchant_token

  /**
   * Copies both the token and the retained unknown bytes into a fresh builder; both are needed for
   * the builder to yield an equal message, since equals compares unknownFields as well as the
   * token.
   */
  public override fun newBuilder(): MerchantContextBuilder {
    val builder = MerchantContextBuilder()
    builder.merchant_token = merchant_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MerchantContext) return false
    if (unknownFields != other.unknownFields) return false
    if (merchant_token != other.merchant_token) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached hash: with a null token the result is just the unknownFields hash times 37, because
    // the null token adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null token prints as MerchantContext{}; a set token is passed through sanitize before
    // being embedded in the braces.
    merchant_token?.let { result += """merchant_token=${sanitize(it)}""" }
    return result.joinToString(prefix = "MerchantContext{", separator = ", ", postfix = "}")
  }

  fun copy(merchant_token: String? = this.merchant_token, unknownFields: ByteString =
      this.unknownFields): MerchantContext = MerchantContext(merchant_token, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<MerchantContext> = MerchantContextAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      MerchantContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.MerchantContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<MerchantContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
