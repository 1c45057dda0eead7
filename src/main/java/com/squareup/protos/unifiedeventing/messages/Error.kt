/*
 * Holds one error record made of four proto3 scalar fields and converts it to and from protobuf
 * bytes through the companion ADAPTER, which also backs CREATOR for Android parceling. Every field
 * uses identity omission: an empty string or false is never written, and a missing tag decodes
 * back to that same default, so an unset field and an explicitly empty one look the same on the
 * wire. Tags the adapter does not recognise are kept in unknownFields and written back out after
 * the known fields, so they survive a decode and re-encode.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.ErrorBuilder

class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "messageId"
  )
  @JvmField
  val message_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  val type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  val reason: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  val retryable: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Error, ErrorBuilder>(ADAPTER, unknownFields) {

  /**
   * Copies every field, plus the retained unknown bytes, into a fresh ErrorBuilder.
   */
  public override fun newBuilder(): ErrorBuilder {
    val builder = ErrorBuilder()
    builder.message_id = message_id
    builder.type = type
    builder.reason = reason
    builder.retryable = retryable
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two errors with identical fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    if (unknownFields != other.unknownFields) return false
    if (message_id != other.message_id) return false
    if (type != other.type) return false
    if (reason != other.reason) return false
    if (retryable != other.retryable) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really comes out as 0 is recomputed on every call. Each field is folded in
   * as result * 37 + its hash, in declaration order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message_id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + retryable.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always lists all four fields, even empty ones; strings go through sanitize, and the boolean is
   * printed as is.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message_id=${sanitize(message_id)}"""
    result += """type=${sanitize(type)}"""
    result += """reason=${sanitize(reason)}"""
    result += """retryable=$retryable"""
    return result.joinToString(separator = ", ", prefix = "Error{", postfix = "}")
  }

  fun copy(
    message_id: String = this.message_id,
    type: String = this.type,
    reason: String = this.reason,
    retryable: Boolean = this.retryable,
    unknownFields: ByteString = this.unknownFields
  ): Error = Error(message_id, type, reason, retryable, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED, 
      Error::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Error", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/error.proto"
    ) {
      // Must agree with what encode writes, because this size is used for the length prefix when
      // the message is nested, so only non-default fields count. Example: message_id "abc" adds 5
      // bytes (tag, length, three chars) and retryable true adds 2 bytes (tag, one-byte bool),
      // giving 7 bytes plus any unknown bytes.
      override fun encodedSize(value: Error): Int {
        var size = value.unknownFields.size
        if (value.message_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message_id)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
        if (value.retryable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.retryable)
        return size
      }

      // Writes fields in ascending tag order, skipping defaults, then appends the unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, value: Error) {
        if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        if (value.retryable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.retryable)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes first and tag 1 last. This yields the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Error) {
        writer.writeBytes(value.unknownFields)
        if (value.retryable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.retryable)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.message_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message_id)
      }

      // Every field starts at its proto3 default, so absent tags stay empty or false. A repeated
      // tag overwrites the earlier value, and any other tag is read into the unknownFields that
      // forEachTag returns.
      override fun decode(reader: ProtoReader): Error {
        var message_id: String = ""
        var type: String = ""
        var reason: String = ""
        var retryable: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_id = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> reason = ProtoAdapter.STRING.decode(reader)
            4 -> retryable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          message_id = message_id,
          type = type,
          reason = reason,
          retryable = retryable,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped and all four known
      // fields are kept.
      override fun redact(value: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parceled Error carries the same encoded bytes, unknown
    // fields included.
    @JvmField
    public val CREATOR: Parcelable.Creator<Error> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
