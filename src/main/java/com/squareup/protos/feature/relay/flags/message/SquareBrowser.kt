/*
 * Describes the browser side of an evaluation as an optional visitor token string under tag 1 and
 * optional UserAttributes under tag 2. ADAPTER sizes, encodes and decodes these with the STRING
 * and UserAttributes adapters and keeps unrecognized tags as raw unknownFields. CREATOR turns the
 * same encoding into an Android Parcelable creator. copy and newBuilder carry the unknown bytes
 * along, while redact drops them.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.SquareBrowserBuilder

/**
 * Browser information about this evaluation.
 * Includes browser info grouped by a visitor token (anonymous_visitor_token) and additional user
 * attributes (additional_browser_attributes).
 */
class SquareBrowser(
  /**
   * A token representing an anonymous browser visitor.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val anonymous_visitor_token: String? = null,
  /**
   * Additional attributes about this browser instance.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 1,
  )
  val additional_browser_attributes: UserAttributes? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SquareBrowser, SquareBrowserBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so an unchanged builder rebuilds an equal message.
   */
  override fun newBuilder(): SquareBrowserBuilder {
    val builder = SquareBrowserBuilder()
    builder.anonymous_visitor_token = anonymous_visitor_token
    builder.additional_browser_attributes = additional_browser_attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SquareBrowser) return false
    if (unknownFields != other.unknownFields) return false
    if (anonymous_visitor_token != other.anonymous_visitor_token) return false
    if (additional_browser_attributes != other.additional_browser_attributes) return false
    return true
  }

  /**
   * The cache lives in the base class field, and 0 doubles as the not-computed marker. A null
   * token or null attributes contribute 0 to the 37-based combination.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anonymous_visitor_token.hashCode()
      result = result * 37 + additional_browser_attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The token string goes through sanitize, while the attributes use their own toString. Example:
   * a token of "v1" with no attributes prints as SquareBrowser{anonymous_visitor_token=v1}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (anonymous_visitor_token != null) result +=
        """anonymous_visitor_token=${sanitize(anonymous_visitor_token)}"""
    if (additional_browser_attributes != null) result +=
        """additional_browser_attributes=$additional_browser_attributes"""
    return result.joinToString(prefix = "SquareBrowser{", separator = ", ", postfix = "}")
  }

  fun copy(
    anonymous_visitor_token: String? = this.anonymous_visitor_token,
    additional_browser_attributes: UserAttributes? = this.additional_browser_attributes,
    unknownFields: ByteString = this.unknownFields,
  ): SquareBrowser = SquareBrowser(anonymous_visitor_token, additional_browser_attributes,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SquareBrowser> = object : ProtoAdapter<SquareBrowser>(
      FieldEncoding.LENGTH_DELIMITED, 
      SquareBrowser::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.SquareBrowser", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // Example: a 3-character ASCII token with no attributes and no unknown bytes takes 1 key
      // byte + 1 length byte + 3 bytes = 5.
      override fun encodedSize(value: SquareBrowser): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.anonymous_visitor_token)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(2, value.additional_browser_attributes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SquareBrowser) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anonymous_visitor_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.additional_browser_attributes)
        writer.writeBytes(value.unknownFields)
      }

      // Writing last-first is required because the reverse writer builds output from the end. Tag
      // 1 therefore still comes first in the finished bytes.
      override fun encode(writer: ReverseProtoWriter, value: SquareBrowser) {
        writer.writeBytes(value.unknownFields)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.additional_browser_attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anonymous_visitor_token)
      }

      // Absent tags leave their field null, and a repeated tag keeps only the last value read. The
      // attributes are decoded by their own adapter.
      override fun decode(reader: ProtoReader): SquareBrowser {
        var anonymous_visitor_token: String? = null
        var additional_browser_attributes: UserAttributes? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> anonymous_visitor_token = ProtoAdapter.STRING.decode(reader)
            2 -> additional_browser_attributes = UserAttributes.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SquareBrowser(
          anonymous_visitor_token = anonymous_visitor_token,
          additional_browser_attributes = additional_browser_attributes,
          unknownFields = unknownFields
        )
      }

      // anonymous_visitor_token is left untouched here. Only the attributes go through their
      // adapter's redaction, and the unknown bytes are cleared.
      override fun redact(value: SquareBrowser): SquareBrowser = value.copy(
        additional_browser_attributes = value.additional_browser_attributes?.let(UserAttributes.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    // Builds the Parcelable creator from ADAPTER, so parceling uses the protobuf encoding above.
    @JvmField
    val CREATOR: Parcelable.Creator<SquareBrowser> = AndroidMessage.newCreator(ADAPTER)
  }
}
