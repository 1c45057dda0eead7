/*
 * Models a proto3 print-to-embedded-printer response as Wire messages. The outer message carries a
 * one-of `result` that holds either an empty `PrintSuccess` or a `PrintFailure` with a `Reason`
 * code and an error text. Each message has a companion `ADAPTER` that sizes, encodes, decodes and
 * redacts it. The outer adapter passes each nested field to the nested type's adapter. Every
 * message keeps the bytes of fields it does not recognise in `unknownFields` and writes them back
 * out, so those fields survive a decode and re-encode round trip. Builders gather values and
 * produce immutable instances through `build()`.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class PrintToEmbeddedPrinterResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintSuccess#ADAPTER",
    oneofName = "result",
    schemaIndex = 0,
  )
  @JvmField
  public val success: PrintSuccess? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintFailure#ADAPTER",
    oneofName = "result",
    schemaIndex = 1,
  )
  @JvmField
  public val failure: PrintFailure? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintToEmbeddedPrinterResponse, PrintToEmbeddedPrinterResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Enforces the one-of rule on every path that creates an instance: direct construction, `copy`,
   * `Builder.build` and decoding. Having neither field set is allowed and means no result. Setting
   * both throws `IllegalArgumentException`.
   */
  init {
    require(countNonNull(
        success, failure) <= 1) {
      "At most one of success, failure may be non-null"
    }
  }

  /**
   * Creates the new instance through the constructor, so the one-of check runs again. Replacing
   * only `failure` on a message that already holds `success` throws unless `success = null` is
   * also passed.
   */
  public fun copy(
    success: PrintSuccess? = this.success,
    failure: PrintFailure? = this.failure,
    unknownFields: ByteString = this.unknownFields,
  ): PrintToEmbeddedPrinterResponse = PrintToEmbeddedPrinterResponse(success, failure,
      unknownFields)

  /**
   * Compares unknown fields as well as declared ones, so two messages with the same result but
   * different unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintToEmbeddedPrinterResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (failure != other.failure) return false
    return true
  }

  /**
   * Stores the result in the `hashCode` field inherited from `Message`, where zero means not yet
   * computed. A hash that really is zero is therefore recomputed on each call. A null field
   * contributes 0, and each step multiplies by 37 before adding the next field.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Copies the current fields and unknown bytes into a fresh builder. Changes made to the builder
   * never reach this immutable instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.failure = failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists only the non-null branch of the one-of, so a message with no result prints as
   * `PrintToEmbeddedPrinterResponse{}`.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (success != null) result += """success=$success"""
    if (failure != null) result += """failure=$failure"""
    return result.joinToString(prefix = "PrintToEmbeddedPrinterResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Performs no one-of check while fields are assigned. Assigning both `success` and `failure`
   * fails only when `build()` calls the constructor.
   */
  public class Builder : Message.Builder<PrintToEmbeddedPrinterResponse, Builder>() {
    @JvmField
    public var success: PrintSuccess? = null

    @JvmField
    public var failure: PrintFailure? = null

    public override fun build(): PrintToEmbeddedPrinterResponse =
        PrintToEmbeddedPrinterResponse(success, failure, buildUnknownFields())
  }

  /**
   * Success carries no declared fields. Its content on the wire is only whatever unknown fields it
   * carries.
   */
  public class PrintSuccess(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintSuccess, PrintSuccess.Builder>(ADAPTER, unknownFields) {
    public fun copy(unknownFields: ByteString = this.unknownFields): PrintSuccess =
        PrintSuccess(unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintSuccess) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other messages, because it only hashes the unknown bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun toString(): String = "PrintSuccess{}"

    public class Builder : Message.Builder<PrintSuccess, Builder>() {
      public override fun build(): PrintSuccess = PrintSuccess(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintSuccess> = object :
          ProtoAdapter<PrintSuccess>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintSuccess::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintSuccess",
        Syntax.PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // With no declared fields, the size is just the length of the preserved unknown bytes,
        // which is 0 for a freshly built instance.
        public override fun encodedSize(`value`: PrintSuccess): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: PrintSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: PrintSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        // Skips each tag and keeps its raw bytes as an unknown field, until `nextTag` returns -1
        // at the end of the message. The token from `beginMessage` must be handed back to
        // `endMessageAndGetUnknownFields` to close this nesting level.
        public override fun decode(reader: ProtoReader): PrintSuccess {
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintSuccess(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Redaction keeps only the type, since clearing the unknown bytes leaves nothing else.
        public override fun redact(`value`: PrintSuccess): PrintSuccess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * `OMIT_IDENTITY` on both fields means a proto3 default is never written. Those defaults are
   * `REASON_INVALID` for the reason and an empty string for the message. A failure decoded with
   * either field absent comes back with these defaults.
   */
  public class PrintFailure(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintFailure${'$'}Reason#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val reason: Reason = Reason.REASON_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val errorMessage: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintFailure, PrintFailure.Builder>(ADAPTER, unknownFields) {
    public fun copy(
      reason: Reason = this.reason,
      errorMessage: String = this.errorMessage,
      unknownFields: ByteString = this.unknownFields,
    ): PrintFailure = PrintFailure(reason, errorMessage, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintFailure) return false
      if (unknownFields != other.unknownFields) return false
      if (reason != other.reason) return false
      if (errorMessage != other.errorMessage) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + reason.hashCode()
        result = result * 37 + errorMessage.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.reason = reason
      builder.errorMessage = errorMessage
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Always prints both fields, even at their defaults. The error text passes through Wire's
     * `sanitize` before it is printed.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """reason=$reason"""
      result += """errorMessage=${sanitize(errorMessage)}"""
      return result.joinToString(prefix = "PrintFailure{", separator = ", ", postfix = "}")
    }

    public class Builder : Message.Builder<PrintFailure, Builder>() {
      @JvmField
      public var reason: Reason = Reason.REASON_INVALID

      @JvmField
      public var errorMessage: String = ""

      public override fun build(): PrintFailure = PrintFailure(reason, errorMessage,
          buildUnknownFields())
    }

    /**
     * Each constant's `value` is its wire number, and `fromValue` must list exactly the same
     * pairs.
     */
    public enum class Reason(
      override val `value`: Int,
    ) : WireEnum {
      REASON_INVALID(0),
      REASON_BUSY(1),
      REASON_PAPERJAM(2),
      REASON_OUT_OF_PAPER(3),
      REASON_ABSENT(4),
      REASON_UNAVAILABLE(5),
      REASON_GENERIC_FAILURE(6),
      REASON_COVER_OPEN(7),
      ;

      public companion object {
        /**
         * `REASON_INVALID` is given as the identity value, matching the default omitted on encode.
         * When `fromValue` returns null, the adapter reports the number as an unknown enum
         * constant.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
          Reason::class, 
          Syntax.PROTO_3, 
          Reason.REASON_INVALID
        ) {
          public override fun fromValue(`value`: Int): Reason? = Reason.fromValue(value)
        }

        /**
         * Returns null for any number outside 0..7, so callers must handle an absent constant, for
         * example for the number 9.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): Reason? = when (value) {
          0 -> REASON_INVALID
          1 -> REASON_BUSY
          2 -> REASON_PAPERJAM
          3 -> REASON_OUT_OF_PAPER
          4 -> REASON_ABSENT
          5 -> REASON_UNAVAILABLE
          6 -> REASON_GENERIC_FAILURE
          7 -> REASON_COVER_OPEN
          else -> null
        }
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintFailure> = object :
          ProtoAdapter<PrintFailure>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintFailure::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintFailure",
        Syntax.PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Counts a field only when it will actually be written, so this total matches what
        // `encode` emits. For example, with reason `REASON_BUSY` and an empty message, the total
        // is 2 bytes: one tag byte plus one varint byte for the value 1.
        public override fun encodedSize(`value`: PrintFailure): Int {
          var size = value.unknownFields.size
          if (value.reason != Reason.REASON_INVALID) size +=
              Reason.ADAPTER.encodedSizeWithTag(1, value.reason)
          if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.errorMessage)
          return size
        }

        // Writes fields in tag order and then the unknown bytes. The same default checks as
        // `encodedSize` apply, so the two never disagree.
        public override fun encode(writer: ProtoWriter, `value`: PrintFailure) {
          if (value.reason != Reason.REASON_INVALID) Reason.ADAPTER.encodeWithTag(writer, 1,
              value.reason)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.errorMessage)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards, so steps run in the opposite
        // order. The unknown bytes go first so they end up last, and tag 2 comes before tag 1 so
        // tag 1 ends up first.
        public override fun encode(writer: ReverseProtoWriter, `value`: PrintFailure) {
          writer.writeBytes(value.unknownFields)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.errorMessage)
          if (value.reason != Reason.REASON_INVALID) Reason.ADAPTER.encodeWithTag(writer, 1,
              value.reason)
        }

        // Starts from the proto3 defaults, so fields missing from the input keep their default
        // values.
        public override fun decode(reader: ProtoReader): PrintFailure {
          var reason: Reason = Reason.REASON_INVALID
          var errorMessage: String = ""
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              // An enum number this code does not know is stored as an unknown varint field under
              // tag 1, and `reason` stays `REASON_INVALID`. For example, a value of 9 decodes to
              // `REASON_INVALID` but is written back as 9 on re-encode.
              1 -> try {
                reason = Reason.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> errorMessage = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintFailure(
            reason = reason,
            errorMessage = errorMessage,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Keeps `reason` and `errorMessage` unchanged, because neither is marked for redaction,
        // and drops only the unknown bytes.
        public override fun redact(`value`: PrintFailure): PrintFailure = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintToEmbeddedPrinterResponse> = object :
        ProtoAdapter<PrintToEmbeddedPrinterResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintToEmbeddedPrinterResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Wire's `encodedSizeWithTag` returns 0 for a null value, so the branch that is not set adds
      // nothing. An empty `PrintSuccess` still costs 2 bytes: one tag byte and a zero length.
      public override fun encodedSize(`value`: PrintToEmbeddedPrinterResponse): Int {
        var size = value.unknownFields.size
        size += PrintSuccess.ADAPTER.encodedSizeWithTag(1, value.success)
        size += PrintFailure.ADAPTER.encodedSizeWithTag(2, value.failure)
        return size
      }

      // `encodeWithTag` skips null values, so at most one branch is written for a valid instance.
      public override fun encode(writer: ProtoWriter, `value`: PrintToEmbeddedPrinterResponse) {
        PrintSuccess.ADAPTER.encodeWithTag(writer, 1, value.success)
        PrintFailure.ADAPTER.encodeWithTag(writer, 2, value.failure)
        writer.writeBytes(value.unknownFields)
      }

      // Order is reversed for the reverse writer, so that the final bytes come out in the same
      // order as the forward `encode` produces them.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: PrintToEmbeddedPrinterResponse) {
        writer.writeBytes(value.unknownFields)
        PrintFailure.ADAPTER.encodeWithTag(writer, 2, value.failure)
        PrintSuccess.ADAPTER.encodeWithTag(writer, 1, value.success)
      }

      // Each branch is decoded by the nested type's adapter, which reads the length-delimited
      // submessage. Everything collected here is passed through the constructor, so its one-of
      // check applies to the decoded result.
      public override fun decode(reader: ProtoReader): PrintToEmbeddedPrinterResponse {
        var success: PrintSuccess? = null
        var failure: PrintFailure? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> success = PrintSuccess.ADAPTER.decode(reader)
            2 -> failure = PrintFailure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintToEmbeddedPrinterResponse(
          success = success,
          failure = failure,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction recurses into whichever branch is present using that type's own `redact`, keeps
      // null as null, and clears the outer unknown bytes.
      public override fun redact(`value`: PrintToEmbeddedPrinterResponse):
          PrintToEmbeddedPrinterResponse = value.copy(
        success = value.success?.let(PrintSuccess.ADAPTER::redact),
        failure = value.failure?.let(PrintFailure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * `Message` is serializable, and this constant fixes the stream version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
