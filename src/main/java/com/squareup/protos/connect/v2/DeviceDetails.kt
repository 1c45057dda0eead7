/*
 * Groups a device's id, installation id, name and a nested DeviceCredential into an immutable
 * protobuf message that ADAPTER encodes and CREATOR parcels. The nested credential is compared,
 * hashed and printed through DeviceCredential's own equals, hashCode and toString, so its masking
 * and hash caching carry over. Constructor order follows schemaIndex, not tag:
 * device_installation_id is tag 3 yet comes before device_name, which is tag 2.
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
import unnamed.DeviceDetailsAdapter
import unnamed.DeviceDetailsBuilder

class DeviceDetails(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 0
  )
  @JvmField
  val device_id: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 1
  )
  @JvmField
  val device_installation_id: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val device_name: String? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.DeviceCredential#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  val device_credential: DeviceCredential? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceDetails, DeviceDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Sets each builder field from the matching property, passing the nested credential as the same
   * object, then adds unknownFields.
   */
  public override fun newBuilder(): DeviceDetailsBuilder {
    val builder = DeviceDetailsBuilder()
    builder.device_id = device_id
    builder.device_installation_id = device_installation_id
    builder.device_name = device_name
    builder.device_credential = device_credential
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceDetails) return false
    // unknownFields are compared first, so two messages with equal declared fields but different
    // unparsed bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (device_installation_id != other.device_installation_id) return false
    if (device_name != other.device_name) return false
    if (device_credential != other.device_credential) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + device_id.hashCode()
    result = result * 37 + device_installation_id.hashCode()
    result = result * 37 + device_name.hashCode()
    // A null credential adds 0, and a present one adds its own cached hash, so this hash follows
    // the credential's fields and unknown fields.
    result = result * 37 + device_credential.hashCode()
    super.hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // device_id and device_installation_id are redacted, so only their presence shows: with just
    // those two set the output is DeviceDetails{device_id=██, device_installation_id=██}.
    if (device_id != null) result += """device_id=██"""
    if (device_installation_id != null) result += """device_installation_id=██"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    // The credential prints through its own toString, which masks its name field.
    if (device_credential != null) result += """device_credential=$device_credential"""
    return result.joinToString(prefix = "DeviceDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(device_name = null) drops just the name
   * and keeps the rest, unknownFields included.
   */
  public fun copy(
    device_id: String? = this.device_id,
    device_installation_id: String? = this.device_installation_id,
    device_name: String? = this.device_name,
    device_credential: DeviceCredential? = this.device_credential,
    unknownFields: ByteString = this.unknownFields
  ): DeviceDetails = DeviceDetails(device_id, device_installation_id, device_name,
      device_credential, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceDetails> = DeviceDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceDetails::class,
      "type.googleapis.com/squareup.connect.v2.DeviceDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
