/*
 * Carries three optional customer facts: whether the customer initiated the action, the customer's
 * IP address, and whether the seller keyed in the details, plus unrecognised wire bytes.
 * customer_ip is marked redacted in its WireField annotation, and toString masks its value, while
 * equals and hashCode still use the real address. The companion ADAPTER does proto2 encoding and
 * is handed to AndroidMessage, and CREATOR reuses it for Parcelable transport.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.CustomerDetailsAdapter
import unnamed.CustomerDetailsBuilder

/**
 * The Boolean? fields use null for unset, which is distinct from false, so the presence of a field
 * survives a round trip through the builder and copy.
 */
public class CustomerDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0
  )
  public val customer_initiated: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 1
  )
  public val customer_ip: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2
  )
  public val seller_keyed_in: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CustomerDetails, CustomerDetailsBuilder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): CustomerDetailsBuilder {
    val builder = CustomerDetailsBuilder()
    builder.customerInitiated = customer_initiated
    builder.customerIp = customer_ip
    builder.sellerKeyedIn = seller_keyed_in
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Booleans compare by value, so a field set to false is not equal to one left null, and the raw
   * IP takes part in the comparison.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (customer_initiated != other.customer_initiated) return false
    if (customer_ip != other.customer_ip) return false
    if (seller_keyed_in != other.seller_keyed_in) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash includes the raw IP despite the redaction, and it is cached in super.hashCode
    // unless it comes out as 0, in which case it is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (customer_initiated?.hashCode() ?: 0)
      result = result * 37 + (customer_ip?.hashCode() ?: 0)
      result = result * 37 + (seller_keyed_in?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each entry appears only when its field is set; with only seller_keyed_in set to false the
    // output is CustomerDetails{seller_keyed_in=false}.
    customer_initiated?.let { result += """customer_initiated=$it""" }
    // the IP itself is redacted
    customer_ip?.let { result += """customer_ip=██""" }
    seller_keyed_in?.let { result += """seller_keyed_in=$it""" }
    return result.joinToString(prefix = "CustomerDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Named arguments tie each value to its parameter, omitted arguments fall back to this
   * instance's values, and unknownFields carry over unless they are replaced.
   */
  public fun copy(
    customer_initiated: Boolean? = this.customer_initiated,
    customer_ip: String? = this.customer_ip,
    seller_keyed_in: Boolean? = this.seller_keyed_in,
    unknownFields: ByteString = this.unknownFields,
  ): CustomerDetails = CustomerDetails(customer_initiated = customer_initiated, customer_ip =
      customer_ip, seller_keyed_in = seller_keyed_in, unknownFields = unknownFields)

  public companion object {
    // Built with length-delimited encoding, this message's type URL, proto2 syntax, a null
    // argument and the path of its source .proto file.
    @JvmField
    public val ADAPTER: ProtoAdapter<CustomerDetails> = CustomerDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerDetails::class, 
      "type.googleapis.com/squareup.connect.v2.CustomerDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    )

    // Must stay after ADAPTER, because newCreator consumes it while the companion initialises.
    @JvmField
    public val CREATOR: Parcelable.Creator<CustomerDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
