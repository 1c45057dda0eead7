/*
 * Holds one eventing record as an immutable proto3 message: identifiers, a timestamp, an optional
 * entity id and context, and at most one of three payload messages. Encoding, decoding and
 * Parcelable support all run through the companion ADAPTER, which CREATOR wraps, so the class
 * itself only carries values. The init block enforces the single-payload rule at construction.
 * newBuilder and copy are the two ways to derive a changed instance, and equals, hashCode and
 * toString take unknownFields into account alongside the declared fields.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.UnifiedEventingMessageAdapter
import unnamed.UnifiedEventingMessageBuilder

/**
 * message_id, timestamp and entity_type are marked OMIT_IDENTITY, so their default values are left
 * out on the wire and come back as those same defaults. entity_id has no label and stays null when
 * absent, and track, identify and group share the payload oneof.
 */
class UnifiedEventingMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "messageId",
        schemaIndex = 0
    )
    @JvmField
    val message_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    @JvmField
    val timestamp: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "entityType",
        schemaIndex = 2
    )
    @JvmField
    val entity_type: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "entityId",
        schemaIndex = 3
    )
    @JvmField
    val entity_id: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.protos.unifiedeventing.messages.Context#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    @JvmField
    val context: Context? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.protos.unifiedeventing.messages.TrackMessage#ADAPTER",
        oneofName = "payload",
        schemaIndex = 5
    )
    @JvmField
    val track: TrackMessage? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.protos.unifiedeventing.messages.IdentifyMessage#ADAPTER",
        oneofName = "payload",
        schemaIndex = 6
    )
    @JvmField
    val identify: IdentifyMessage? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.protos.unifiedeventing.messages.GroupMessage#ADAPTER",
        oneofName = "payload",
        schemaIndex = 7
    )
    @JvmField
    val group: GroupMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnifiedEventingMessage, UnifiedEventingMessageBuilder>(
    ADAPTER,
    unknownFields
) {
    // Copies every field and unknownFields into a fresh builder, so building it unchanged yields a
    // message equal to this one.
    override fun newBuilder(): UnifiedEventingMessageBuilder {
        val builder = UnifiedEventingMessageBuilder()
        builder.message_id = ""
        builder.entity_type = ""
        builder.message_id = message_id
        builder.timestamp = timestamp
        builder.entity_type = entity_type
        builder.entity_id = entity_id
        builder.context = context
        builder.track = track
        builder.identify = identify
        builder.group = group
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality also requires matching unknownFields bytes, so a message carrying an unrecognized
    // tag never equals one without it, even when every declared field matches.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnifiedEventingMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (message_id != other.message_id) return false
        if (timestamp != other.timestamp) return false
        if (entity_type != other.entity_type) return false
        if (entity_id != other.entity_id) return false
        if (context != other.context) return false
        if (track != other.track) return false
        if (identify != other.identify) return false
        if (group != other.group) return false
        return true
    }

    // The result is memoized in the inherited hashCode field, with 0 meaning not yet computed, so
    // a message whose hash really is 0 is recomputed on every call. Null fields contribute 0
    // because Kotlin's hashCode on a null receiver returns 0.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + message_id.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + entity_type.hashCode()
            result = result * 37 + entity_id.hashCode()
            result = result * 37 + context.hashCode()
            result = result * 37 + track.hashCode()
            result = result * 37 + identify.hashCode()
            result = result * 37 + group.hashCode()
            hashCode = result
        }
        return result
    }

    // message_id, timestamp and entity_type are always printed, even at their defaults. The
    // nullable fields appear only when set, and unknownFields are never printed.
    override fun toString(): String {
        val result = ArrayList<String>()
        result += "message_id=${sanitize(message_id)}"
        result += "timestamp=$timestamp"
        result += "entity_type=${sanitize(entity_type)}"
        if (entity_id != null) result += "entity_id=${sanitize(entity_id)}"
        if (context != null) result += "context=$context"
        if (track != null) result += "track=$track"
        if (identify != null) result += "identify=$identify"
        if (group != null) result += "group=$group"
        return result.joinToString(", ", "UnifiedEventingMessage{", "}")
    }

    // Builds through the primary constructor, so the init check runs again. For example, copying a
    // message that has track set while also passing identify throws.
    fun copy(
        message_id: String = this.message_id,
        timestamp: Long = this.timestamp,
        entity_type: String = this.entity_type,
        entity_id: String? = this.entity_id,
        context: Context? = this.context,
        track: TrackMessage? = this.track,
        identify: IdentifyMessage? = this.identify,
        group: GroupMessage? = this.group,
        unknownFields: ByteString = this.unknownFields
    ): UnifiedEventingMessage = UnifiedEventingMessage(
        message_id,
        timestamp,
        entity_type,
        entity_id,
        context,
        track,
        identify,
        group,
        unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        // Must stay declared before CREATOR, which reads it while the companion initializes. If
        // the order were swapped, CREATOR would be built from a null adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<UnifiedEventingMessage> = UnifiedEventingMessageAdapter(
            FieldEncoding.LENGTH_DELIMITED, UnifiedEventingMessage::class,
            "type.googleapis.com/squareup.unifiedeventing.messages.UnifiedEventingMessage", Syntax.PROTO_3, null, "squareup/unifiedeventing/messages/unified_eventing_message.proto"
        )

        // Parceling goes through ADAPTER, so a message is written to and read from a Parcel using
        // the same field encoding as regular serialization.
        @JvmField
        val CREATOR: Parcelable.Creator<UnifiedEventingMessage> = AndroidMessage.newCreator(ADAPTER)
    }

    // Enforces the payload oneof. countNonNull counts how many of the three are set: setting track
    // and group together gives 2 and throws IllegalArgumentException, while zero or one passes.
    init {
        require(countNonNull(track, identify, group) <= 1) {
            "At most one of track, identify, group may be non-null"
        }
    }
}
