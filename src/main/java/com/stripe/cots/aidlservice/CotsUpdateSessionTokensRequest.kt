/*
 * Defines an immutable protobuf message carrying three string tokens under tags 1 to 3, plus its
 * builder and a companion ADAPTER. All three fields are marked redacted, so toString never prints
 * their values and ADAPTER.redact blanks them. Each field follows proto3 identity omission, so an
 * empty string counts as absent: encodedSize and both encode methods skip it, and decode yields ""
 * for any tag not on the wire. Unrecognised tags are kept in unknownFields and written back out,
 * so they survive a round trip.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

/**
 * "" is both the default and the identity value, so a token explicitly set to "" cannot be told
 * apart from one never sent.
 */
public class CotsUpdateSessionTokensRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 0,
  )
  public val sessionToken: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 1,
  )
  public val sdkRpcSessionToken: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 2,
  )
  public val readerRpcSessionToken: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsUpdateSessionTokensRequest,
    CotsUpdateSessionTokensRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sessionToken = sessionToken
    builder.sdkRpcSessionToken = sdkRpcSessionToken
    builder.readerRpcSessionToken = readerRpcSessionToken
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsUpdateSessionTokensRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (sessionToken != other.sessionToken) return false
    if (sdkRpcSessionToken != other.sdkRpcSessionToken) return false
    if (readerRpcSessionToken != other.readerRpcSessionToken) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With all three tokens empty, each String hash is 0 and the result reduces to the
      // unknown-bytes hash multiplied by 37 three times.
      result = result * 37 + sessionToken.hashCode()
      result = result * 37 + sdkRpcSessionToken.hashCode()
      result = result * 37 + readerRpcSessionToken.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Placeholders are printed whatever the values are, even when empty, so the output never
    // reveals a token or even whether one is set.
    result += """sessionToken=██"""
    result += """sdkRpcSessionToken=██"""
    result += """readerRpcSessionToken=██"""
    return result.joinToString(prefix = "CotsUpdateSessionTokensRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    sessionToken: String = this.sessionToken,
    sdkRpcSessionToken: String = this.sdkRpcSessionToken,
    readerRpcSessionToken: String = this.readerRpcSessionToken,
    unknownFields: ByteString = this.unknownFields,
  ): CotsUpdateSessionTokensRequest = CotsUpdateSessionTokensRequest(sessionToken,
      sdkRpcSessionToken, readerRpcSessionToken, unknownFields)

  /**
   * Builder fields start at "", so building without setting anything yields the same message as
   * the no-argument constructor.
   */
  public class Builder : Message.Builder<CotsUpdateSessionTokensRequest, Builder>() {
    @JvmField
    public var sessionToken: String = ""

    @JvmField
    public var sdkRpcSessionToken: String = ""

    @JvmField
    public var readerRpcSessionToken: String = ""

    public override fun build(): CotsUpdateSessionTokensRequest = CotsUpdateSessionTokensRequest(
      sessionToken = sessionToken,
      sdkRpcSessionToken = sdkRpcSessionToken,
      readerRpcSessionToken = readerRpcSessionToken,
      unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CotsUpdateSessionTokensRequest> = object :
        ProtoAdapter<CotsUpdateSessionTokensRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CotsUpdateSessionTokensRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsUpdateSessionTokensRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      public override fun encodedSize(value: CotsUpdateSessionTokensRequest): Int {
        var size = value.unknownFields.size
        // Each emptiness check here mirrors the one in both encode methods; if they drift, the
        // length declared for an enclosing message would not match the bytes written. For example,
        // sessionToken "abc" adds 5 bytes: one key byte, one length byte and three characters.
        if (value.sessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.sessionToken)
        if (value.sdkRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.sdkRpcSessionToken)
        if (value.readerRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.readerRpcSessionToken)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CotsUpdateSessionTokensRequest) {
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.sessionToken)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.sdkRpcSessionToken)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.readerRpcSessionToken)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: CotsUpdateSessionTokensRequest) {
        writer.writeBytes(value.unknownFields)
        // Fields go in descending tag order because ReverseProtoWriter builds the output from the
        // end, which gives the same 1, 2, 3, unknown order as the forward encoder.
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.readerRpcSessionToken)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.sdkRpcSessionToken)
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.sessionToken)
      }

      public override fun decode(reader: ProtoReader): CotsUpdateSessionTokensRequest {
        var sessionToken: String = ""
        var sdkRpcSessionToken: String = ""
        var readerRpcSessionToken: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, and a tag that never appears leaves its
            // local at the "" default.
            1 -> sessionToken = ProtoAdapter.STRING.decode(reader)
            2 -> sdkRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            3 -> readerRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CotsUpdateSessionTokensRequest(
          sessionToken = sessionToken,
          sdkRpcSessionToken = sdkRpcSessionToken,
          readerRpcSessionToken = readerRpcSessionToken,
          unknownFields = unknownFields
        )
      }

      // Because every token becomes "" and the unknown bytes are dropped, the redacted copy
      // encodes to zero bytes.
      public override fun redact(value: CotsUpdateSessionTokensRequest):
          CotsUpdateSessionTokensRequest = value.copy(
        sessionToken = "",
        sdkRpcSessionToken = "",
        readerRpcSessionToken = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private val serialVersionUID: Long = 0L
  }
}
