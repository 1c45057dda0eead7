/*
 * Describes one attached peripheral with four optional strings and a ConnectionType enum, in a
 * plain Message whose companion ConnectedPeripheralAdapter handles the bytes. The five fields move
 * together through newBuilder, equals, hashCode, toString and copy, always in tag order 1 to 5. A
 * new field must therefore be added to each of these and to ConnectedPeripheralAdapter. The nested
 * ConnectionType enum numbers its constants 0 to 6 and gives UNKNOWN, value 0, to its adapter as
 * identity.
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
 * A peripheral connected to the device. Tags as ConnectedPeripheralAdapter writes them: 1 unique_identifier, 2 device_type, 3 connection_type, 4 manufacturer_name, 5 model_name.
 */
public class ConnectedPeripheral(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val unique_identifier: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val device_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.ConnectedPeripheral${'$'}ConnectionType#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val connection_type: ConnectionType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  public val manufacturer_name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  public val model_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConnectedPeripheral, ConnectedPeripheralBuilder>(ADAPTER, unknownFields) {
  /**
   * The builder properties carry their own names (peripheralId, name, connectionType,
   * serialNumber, firmwareVersion). They are assigned here in constructor order, from
   * unique_identifier through model_name.
   */
  override fun newBuilder(): ConnectedPeripheralBuilder {
    val builder = ConnectedPeripheralBuilder()
    builder.peripheralId = unique_identifier
    builder.name = device_type
    builder.connectionType = connection_type
    builder.serialNumber = manufacturer_name
    builder.firmwareVersion = model_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectedPeripheral) return false
    return unknownFields == other.unknownFields &&
        unique_identifier == other.unique_identifier &&
        device_type == other.device_type &&
        connection_type == other.connection_type &&
        manufacturer_name == other.manufacturer_name &&
        model_name == other.model_name
  }

  /**
   * A string adds its content hash and a null adds 0. connection_type adds its enum identity hash,
   * so the cached value can differ between processes even when the content is equal.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + unique_identifier.hashCode()
      result = result * 37 + device_type.hashCode()
      result = result * 37 + connection_type.hashCode()
      result = result * 37 + manufacturer_name.hashCode()
      result = result * 37 + model_name.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All four strings pass through sanitize, the enum prints by name, and null fields are skipped,
   * so an empty instance prints ConnectedPeripheral{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (unique_identifier != null) result += "unique_identifier=${sanitize(unique_identifier)}"
    if (device_type != null) result += "device_type=${sanitize(device_type)}"
    if (connection_type != null) result += "connection_type=$connection_type"
    if (manufacturer_name != null) result += "manufacturer_name=${sanitize(manufacturer_name)}"
    if (model_name != null) result += "model_name=${sanitize(model_name)}"
    return result.joinToString(prefix = "ConnectedPeripheral{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, including unknownFields; pass ByteString.EMPTY
   * to drop them.
   */
  public fun copy(
    unique_identifier: String? = this.unique_identifier,
    device_type: String? = this.device_type,
    connection_type: ConnectionType? = this.connection_type,
    manufacturer_name: String? = this.manufacturer_name,
    model_name: String? = this.model_name,
    unknownFields: ByteString = this.unknownFields,
  ): ConnectedPeripheral = ConnectedPeripheral(unique_identifier, device_type, connection_type, manufacturer_name, model_name, unknownFields)

  /** Numbers as ConnectionTypeAdapter maps them. */
  public enum class ConnectionType(
    override val `value`: Int,
  ) : WireEnum {
    // UNKNOWN is 0 and serves as the adapter's identity. The values must stay unique because
    // fromValue returns the first match.
    UNKNOWN(0),
    NETWORK(1),
    USB(2),
    BLUETOOTH(3),
    BLE(4),
    AUDIO(5),
    EMBEDDED(6),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ConnectionType> = ConnectionTypeAdapter(
        ConnectionType::class, Syntax.PROTO_2, UNKNOWN,
      ) as ProtoAdapter<ConnectionType>

      /**
       * fromValue(4) returns BLE, while 7 or any negative number returns null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ConnectionType? = entries.firstOrNull { it.value == value }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectedPeripheral> = ConnectedPeripheralAdapter(
      FieldEncoding.LENGTH_DELIMITED, ConnectedPeripheral::class,
      "type.googleapis.com/squareup.connect.v2.ConnectedPeripheral", Syntax.PROTO_2, null, null,
    )

    private const val serialVersionUID: Long = 0L
  }
}
