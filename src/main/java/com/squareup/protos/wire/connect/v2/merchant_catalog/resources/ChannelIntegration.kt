/*
 * A proto2 Wire message that pairs an optional channel id with an optional ChannelStateType.
 * ADAPTER encodes and decodes it. newBuilder and copy carry both fields plus any unknown fields
 * into a builder or a new instance. equals and hashCode include those unknown fields, so two
 * messages with the same id and state but different unread tags are not equal.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A sales channel of a catalog object and whether it is on. Tags as ChannelIntegrationAdapter
 * writes them: 1 id, 2 state.
 */
public class ChannelIntegration(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0)
  @JvmField
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration${'$'}ChannelStateType#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val state: ChannelStateType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChannelIntegration, ChannelIntegrationBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): ChannelIntegrationBuilder {
    val builder = ChannelIntegrationBuilder()
    // The id travels in the builder's name property.
    builder.name = id
    builder.state = state
    // Tags this class does not model survive a trip through the builder and back to the wire.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelIntegration) return false
    return unknownFields == other.unknownFields && id == other.id && state == other.state
  }

  override fun hashCode(): Int {
    // Zero means no hash is cached yet, so a hash that really comes out as 0 is recomputed on
    // every call; a null id or state adds 0 to the hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + state.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field prints as ChannelIntegration{}.
    if (id != null) result += "id=${sanitize(id)}"
    if (state != null) result += "state=$state"
    return result.joinToString(prefix = "ChannelIntegration{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String? = this.id,
    state: ChannelStateType? = this.state,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelIntegration = ChannelIntegration(id, state, unknownFields)

  /** Numbers as ChannelStateTypeEnumAdapter maps them. */
  public enum class ChannelStateType(
    override val `value`: Int,
  ) : WireEnum {
    CHANNEL_STATE_DO_NOT_USE(0),
    DISABLED(1),
    ENABLED(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ChannelStateType> = ChannelStateTypeEnumAdapter(
        ChannelStateType::class, Syntax.PROTO_2, CHANNEL_STATE_DO_NOT_USE,
      ) as ProtoAdapter<ChannelStateType>

      /**
       * Scans the constants for a matching number; a number with no match, such as 5, gives null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ChannelStateType? = entries.firstOrNull { it.value == value }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChannelIntegration> = ChannelIntegrationAdapter(
      FieldEncoding.LENGTH_DELIMITED, ChannelIntegration::class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ChannelIntegration", Syntax.PROTO_2, null, null,
    )

    private const val serialVersionUID: Long = 0L
  }
}
