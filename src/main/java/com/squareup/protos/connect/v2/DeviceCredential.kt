/*
 * Holds two optional string fields, token and name, as an immutable protobuf message that ADAPTER
 * encodes and CREATOR parcels through that adapter. Changes are made through newBuilder or copy.
 * equals and hashCode cover both fields plus any unknown fields. toString masks name because its
 * WireField is marked redacted.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.DeviceCredentialAdapter
import unnamed.DeviceCredentialBuilder

class DeviceCredential(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val token: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 1
  )
  @JvmField
  val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceCredential, DeviceCredentialBuilder>(ADAPTER, unknownFields) {
  /**
   * Sets the builder's deviceId from token and its deviceSecret from name, then adds unknownFields
   * so a rebuilt message keeps them.
   */
  public override fun newBuilder(): DeviceCredentialBuilder {
    val builder = DeviceCredentialBuilder()
    builder.deviceId = token
    builder.deviceSecret = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceCredential) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (name != other.name) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really is 0
    // is recomputed on each call. With both fields null, Kotlin's null hashCode is 0, so the
    // result is the unknownFields hash times 1369.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + token.hashCode()
    result = result * 37 + name.hashCode()
    super.hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (token != null) result += """token=${sanitize(token)}"""
    // name is never printed, only masked: with only name set the output is
    // DeviceCredential{name=██}.
    if (name != null) result += """name=██"""
    return result.joinToString(prefix = "DeviceCredential{", separator = ", ", postfix = "}")
  }

  public fun copy(
    token: String? = this.token,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields
  ): DeviceCredential = DeviceCredential(token, name, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceCredential> = DeviceCredentialAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceCredential::class,
      "type.googleapis.com/squareup.connect.v2.DeviceCredential",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    )

    // This must stay declared after ADAPTER, because companion values initialize top to bottom and
    // moving it up would hand newCreator a null adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceCredential> = AndroidMessage.newCreator(ADAPTER)
  }
}
