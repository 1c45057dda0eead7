/*
 * Converts RefreshKeyRequest to and from protobuf bytes. Tag 1 is client_key, tag 2 the repeated
 * KeyScope scopes, tag 3 the SealedTicket ticket, tag 4 the int64 nonce, and tag 5 the nested
 * compatibility report, which is handled by EcrCompatibilityReport.ADAPTER. The reverse and
 * forward encoders emit the same bytes, and encodedSize must match them. decode keeps unrecognized
 * tags and unknown KeyScope numbers as unknown fields, and redact scrubs the nested messages.
 */
package com.squareup.protos.hieroglyph

import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.ProtoHelpers
import java.io.IOException
import kotlin.reflect.KClass

class RefreshKeyRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: RefreshKeyRequest?,
  sourceFile: String
) : ProtoAdapter<RefreshKeyRequest>(
  fieldEncoding, type, typeUrl, syntax, identity, sourceFile
) {
  /**
   * Written back to front, so tags descend and unknown fields come first; the finished bytes read
   * tag 1 through tag 5, then unknown fields.
   */
  @Suppress("DEPRECATION")
  @Throws(IOException::class)
  override fun encode(writer: ReverseProtoWriter, `value`: RefreshKeyRequest) {
    writer.writeBytes(value.unknownFields)
    RefreshKeyRequest.EcrCompatibilityReport.ADAPTER.encodeWithTag(writer, 5, value.compatibilityReport)
    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.nonce)
    SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
    KeyScope.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scopes)
    ClientPublicKey.ADAPTER.encodeWithTag(writer, 1, value.client_key)
  }

  @Suppress("DEPRECATION")
  @Throws(IOException::class)
  override fun decode(reader: ProtoReader): RefreshKeyRequest {
    var clientKey: ClientPublicKey? = null
    // Absent fields decode to null and scopes to an empty list; a singular tag seen more than once
    // keeps its last value.
    val scopes = ProtoHelpers.newArrayList<KeyScope>(reader)
    var ticket: SealedTicket? = null
    var nonce: Long? = null
    var compatibilityReport: RefreshKeyRequest.EcrCompatibilityReport? = null
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      when (tag) {
        1 -> clientKey = ClientPublicKey.ADAPTER.decode(reader)
        // A scope number with no KeyScope constant is kept as a varint unknown field under tag 2,
        // so the rest of the request still decodes.
        2 ->             try {
          KeyScope.ADAPTER.tryDecode(reader, scopes)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> ticket = SealedTicket.ADAPTER.decode(reader)
        4 -> nonce = ProtoAdapter.INT64.decode(reader)
        // The nested report is decoded by its own adapter, so its unknown fields stay inside the
        // report instead of joining this message's unknown fields.
        5 -> compatibilityReport = RefreshKeyRequest.EcrCompatibilityReport.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RefreshKeyRequest(
      client_key = clientKey,
      scopes = scopes,
      ticket = ticket,
      nonce = nonce,
      compatibilityReport = compatibilityReport,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  @Suppress("DEPRECATION")
  @Throws(IOException::class)
  override fun encode(writer: ProtoWriter, `value`: RefreshKeyRequest) {
    ClientPublicKey.ADAPTER.encodeWithTag(writer, 1, value.client_key)
    KeyScope.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scopes)
    SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.nonce)
    RefreshKeyRequest.EcrCompatibilityReport.ADAPTER.encodeWithTag(writer, 5, value.compatibilityReport)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Must equal what either encode writes; null fields and an empty scopes list add nothing.
   */
  @Suppress("DEPRECATION")
  override fun encodedSize(`value`: RefreshKeyRequest): Int {
    var size = 0
    size += value.unknownFields.size
    size += ClientPublicKey.ADAPTER.encodedSizeWithTag(1, value.client_key)
    size += KeyScope.ADAPTER.asRepeated().encodedSizeWithTag(2, value.scopes)
    size += SealedTicket.ADAPTER.encodedSizeWithTag(3, value.ticket)
    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.nonce)
    size += RefreshKeyRequest.EcrCompatibilityReport.ADAPTER.encodedSizeWithTag(5, value.compatibilityReport)
    return size
  }

  /**
   * client_key, ticket and compatibilityReport each go through their own redact. scopes and nonce
   * are copied as they are, and this message's unknown fields are replaced with an empty
   * ByteString.
   */
  @Suppress("DEPRECATION")
  @Throws(IllegalAccessException::class)
  override fun redact(`value`: RefreshKeyRequest): RefreshKeyRequest = value.copy(
        client_key = value.client_key?.let { ClientPublicKey.ADAPTER.redact(it) },
        ticket = value.ticket?.let { SealedTicket.ADAPTER.redact(it) },
        compatibilityReport = value.compatibilityReport?.let {
            RefreshKeyRequest.EcrCompatibilityReport.ADAPTER.redact(
                it
            )
        },
        unknownFields = ByteString.EMPTY
    )
}
