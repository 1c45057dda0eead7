/*
 * Immutable Wire message for an event's network that pairs a NetworkType, which defaults to
 * UNKNOWN_NETWORK, with an optional ip_address string. It encodes through the companion ADAPTER
 * and parcels through CREATOR. newBuilder converts it to a NetworkBuilder and copy makes a changed
 * instance, and both carry unknownFields across. equals and hashCode compare unknownFields, type
 * and ip_address, and the hash is cached in the superclass after the first computation.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.NetworkBuilder
import unnamed.NetworkProtoAdapter

/**
 * Network — details about an event's network.
 */
public class Network(
  type: NetworkType = NetworkType.UNKNOWN_NETWORK,
  ip_address: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Network, NetworkBuilder>(ADAPTER, unknownFields) {
  /**
   * With OMIT_IDENTITY, the encoder skips type when it holds the enum's identity value.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.NetworkType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: NetworkType = type

  /**
   * jsonName makes JSON use the key ipAddress while the Kotlin property keeps its snake_case name.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "ipAddress",
    schemaIndex = 1,
  )
  public val ip_address: String? = ip_address

  public override fun newBuilder(): NetworkBuilder {
    val builder = NetworkBuilder()
    builder.networkType = NetworkType.UNKNOWN_NETWORK
    builder.networkType = type
    // ip_address is stored in the builder property named label.
    builder.label = ip_address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Network) return false
    // unknownFields is checked first, so two messages with equal declared fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (ip_address != other.ip_address) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // type is non-null, so its hash is used directly, while a null ip_address adds 0; with
      // unknownFields hash u, type hash t and no address, the result is (u*37 + t)*37.
      result = result * 37 + type.hashCode()
      result = result * 37 + (ip_address?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // type is always listed because it can never be null, so the output is never Network{}.
    result += """type=$type"""
    if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
    return result.joinToString(prefix = "Network{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: NetworkType = this.type,
    ip_address: String? = this.ip_address,
    unknownFields: ByteString = this.unknownFields,
  ): Network = Network(type, ip_address, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Network> = NetworkProtoAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Network::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Network",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<Network> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
