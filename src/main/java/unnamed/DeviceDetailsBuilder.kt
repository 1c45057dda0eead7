/*
 * Collects DeviceDetails fields in public mutable properties and builds the message from them.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [DeviceDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class DeviceDetailsBuilder : Message.Builder<DeviceDetails, DeviceDetailsBuilder>() {
  @JvmField
  var device_id: String? = null

  @JvmField
  var device_installation_id: String? = null

  @JvmField
  var device_name: String? = null

  /**
   * A nested message, passed through as given.
   */
  @JvmField
  var device_credential: DeviceCredential? = null

  /**
   * Unset properties pass null. buildUnknownFields supplies any unknown fields the builder holds.
   */
  override fun build(): DeviceDetails = DeviceDetails(
      device_id = device_id,
      device_installation_id = device_installation_id,
      device_name = device_name,
      device_credential = device_credential,
      unknownFields = buildUnknownFields(),
  )
}
