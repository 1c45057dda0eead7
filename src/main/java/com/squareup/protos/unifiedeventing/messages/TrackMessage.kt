/*
 * TrackMessage pairs an event name with a properties string as a proto3 Wire message that can be
 * parceled on Android. Both fields are non-null and default to the empty string, which proto3
 * treats as unset. An empty value is therefore not written to the wire and reads back as "".
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.TrackMessageAdapter
import unnamed.TrackMessageBuilder

public class TrackMessage(
  event_name: String = "",
  properties: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TrackMessage, TrackMessageBuilder>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY makes the adapter skip this field when it equals its identity value, the empty
   * string.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "eventName",
    schemaIndex = 0
  )
  @JvmField
  public val event_name: String = event_name

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val properties: String = properties

  /**
   * The builder starts at the empty-string identity values and then takes this message's values,
   * so it matches this message field for field.
   */
  public override fun newBuilder(): TrackMessageBuilder {
    val builder = TrackMessageBuilder()
    builder.event_name = ""
    builder.properties = ""
    builder.event_name = event_name
    builder.properties = properties
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    event_name: String = this.event_name,
    properties: String = this.properties,
    unknownFields: ByteString = this.unknownFields
  ): TrackMessage = TrackMessage(event_name, properties, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (properties != other.properties) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Both fields are non-null, so no null checks are needed, and an empty string adds
      // "".hashCode(), which is 0.
      result = result * 37 + event_name.hashCode()
      result = result * 37 + properties.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even when empty, so TrackMessage() still lists event_name
    // and properties, unlike Session and Subject, which omit unset fields.
    result += """event_name=${sanitize(event_name)}"""
    result += """properties=${sanitize(properties)}"""
    return result.joinToString(prefix = "TrackMessage{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackMessage> = TrackMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      TrackMessage::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.TrackMessage",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/track_message.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<TrackMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
