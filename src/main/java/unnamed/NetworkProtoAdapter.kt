/*
 * Wire adapter for the Network message, where field 1 is the NetworkType enum and field 2 the
 * ip_address string, with unrecognized fields kept as raw bytes. Both encode methods and
 * encodedSize skip type when it equals UNKNOWN_NETWORK, and decode falls back to that value when
 * field 1 is absent.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.Network
import com.squareup.protos.unifiedeventing.messages.NetworkType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

internal class NetworkProtoAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<Network>,
  protoTypeUrl: String?,
  syntax: Syntax,
  identity: Network?,
  schemaIndependentAdapterFactoryName: String?
) : ProtoAdapter<Network>(
  fieldEncoding, messageType, protoTypeUrl, syntax, identity,
  schemaIndependentAdapterFactoryName
 ) {
  /**
   * The reverse writer builds output back to front, so writing unknown fields first and tag 1 last
   * gives the same byte order as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Network) {
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 2, value.ip_address)
    if (value.type != NetworkType.UNKNOWN_NETWORK) NetworkType.ADAPTER.encodeWithTag(writer, 1,
        value.type)
  }

  override fun encode(writer: ProtoWriter, `value`: Network): Unit {
    if (value.type != NetworkType.UNKNOWN_NETWORK) NetworkType.ADAPTER.encodeWithTag(writer, 1,
        value.type)
    // A null ip_address writes nothing, since encodeWithTag skips null values.
    STRING.encodeWithTag(writer, 2, value.ip_address)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Must total exactly what encode writes, so it applies the same UNKNOWN_NETWORK skip.
   */
  override fun encodedSize(`value`: Network): Int {
    val paramT: Network = value
    var result: Int = paramT.unknownFields.size
    if (paramT.type != NetworkType.UNKNOWN_NETWORK) result += NetworkType.ADAPTER.encodedSizeWithTag(1,
        paramT.type)
    result += STRING.encodedSizeWithTag(2, paramT.ip_address)
    return result
  }

  override fun decode(reader: ProtoReader): Network {
    var type = NetworkType.UNKNOWN_NETWORK
    var ip_address: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          type = NetworkType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An enum number this build doesn't recognize is kept as an unknown varint field instead
          // of failing the decode, so re-encoding preserves it.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> ip_address = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Network(
      type = type,
      ip_address = ip_address,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknown fields are cleared; type and ip_address are kept as they are.
   */
  override fun redact(`value`: Network): Network = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
