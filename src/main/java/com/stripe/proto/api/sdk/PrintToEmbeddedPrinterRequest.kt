/*
 * Defines a proto3 request message that carries one optional piece of print content, using the
 * Wire runtime. The nested PrintContent holds a oneof of either an HTML string or a
 * one-bit-per-pixel image given by width, height and raw bytes. Each message class pairs immutable
 * fields with a mutable Builder and a companion ADAPTER that sizes, encodes (forward and reverse),
 * decodes and redacts it. Outer adapters delegate to the nested ADAPTERs for embedded messages, so
 * sizing, decoding and redaction cascade from the request down to the leaves. Tags the decoders do
 * not know are kept in unknownFields and written back out, so they survive a round trip.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

/**
 * Holds a single optional content field at tag 1; null means the field is absent, and the adapter
 * then writes nothing for it.
 */
class PrintToEmbeddedPrinterRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val content: PrintContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintToEmbeddedPrinterRequest, PrintToEmbeddedPrinterRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current field and the preserved unknown bytes into a fresh builder, so calling
   * build() on it without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content = content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two requests with the same content but different
   * preserved bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintToEmbeddedPrinterRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (content != other.content) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means not yet computed. A hash that
   * really comes out as 0 is recomputed on each call but is always the same. With null content the
   * result is unknownFields.hashCode() * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, so a request with null content prints as
   * "PrintToEmbeddedPrinterRequest{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (content != null) result += """content=$content"""
    return result.joinToString(prefix = "PrintToEmbeddedPrinterRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including its unknown fields.
   */
  fun copy(content: PrintContent? = this.content, unknownFields: ByteString = this.unknownFields):
      PrintToEmbeddedPrinterRequest = PrintToEmbeddedPrinterRequest(content, unknownFields)

  /**
   * Wraps the print_content oneof: at most one of the two members may be non-null, and both may be
   * null.
   */
  class PrintContent(
    @field:WireField(
      tag = 1,
      oneofName = "print_content",
      adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent${'$'}HtmlContent#ADAPTER",
      jsonName = "htmlContent",
      schemaIndex = 0,
    )
    val html_content: HtmlContent? = null,
    @field:WireField(
      tag = 2,
      oneofName = "print_content",
      adapter =
          "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent${'$'}OneBitPerPixelImageContent#ADAPTER",
      jsonName = "oneBitPerPixelImageContent",
      schemaIndex = 1,
    )
    val one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
    // require throws IllegalArgumentException when both members are set. The check runs for every
    // construction path, including build(), copy() and decode().
    init {
      // The print_content oneof allows at most one member to be set
      require(countNonNull(html_content, one_bit_per_pixel_image_content) <= 1) {
        "At most one of html_content, one_bit_per_pixel_image_content may be non-null"
      }
    }

    // Both oneof members are copied as they stand, so the builder starts in the same valid state
    // as this message.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.html_content = html_content
      builder.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares both members and the unknown bytes, so messages holding different oneof choices are
    // never equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintContent) return false
      if (unknownFields != other.unknownFields) return false
      if (html_content != other.html_content) return false
      if (one_bit_per_pixel_image_content != other.one_bit_per_pixel_image_content) return false
      return true
    }

    // Both members are folded in, each null member counting as 0. With only html_content set and
    // hash h for the unknown fields, the result is (h * 37 + html_content.hashCode()) * 37 + 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (html_content?.hashCode() ?: 0)
        result = result * 37 + (one_bit_per_pixel_image_content?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // At most one entry appears, because the init check allows only one set member.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (html_content != null) result += """html_content=$html_content"""
      if (one_bit_per_pixel_image_content != null)
          result += """one_bit_per_pixel_image_content=$one_bit_per_pixel_image_content"""
      return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
    }

    // Changing one member without clearing the other fails the init check. For example,
    // copy(one_bit_per_pixel_image_content = x) on a message that has html_content throws.
    fun copy(
      html_content: HtmlContent? = this.html_content,
      one_bit_per_pixel_image_content: OneBitPerPixelImageContent? =
          this.one_bit_per_pixel_image_content,
      unknownFields: ByteString = this.unknownFields,
    ): PrintContent = PrintContent(html_content, one_bit_per_pixel_image_content, unknownFields)

    // Its one field, html, is marked redacted and OMIT_IDENTITY. The empty string is the default
    // and is not written on the wire.
    class HtmlContent(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 0,
      )
      val html: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<HtmlContent, HtmlContent.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.html = html
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HtmlContent) return false
        if (unknownFields != other.unknownFields) return false
        if (html != other.html) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + html.hashCode()
          hashCode = result
        }
        return result
      }

      // The html value is never printed; a fixed mask stands in its place even when html is empty.
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """html=██"""
        return result.joinToString(prefix = "HtmlContent{", separator = ", ", postfix = "}")
      }

      // With no arguments the result equals this message, since both values are carried over.
      fun copy(html: String = this.html, unknownFields: ByteString = this.unknownFields):
          HtmlContent = HtmlContent(html, unknownFields)

      // html starts empty, which matches the decoded default when tag 1 is absent.
      class Builder : Message.Builder<HtmlContent, Builder>() {
        var html: String = ""

        override fun build(): HtmlContent = HtmlContent(
          html = html,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HtmlContent> = object : ProtoAdapter<HtmlContent>(
          FieldEncoding.LENGTH_DELIMITED, 
          HtmlContent::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent.HtmlContent",
          Syntax.PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Counts the unknown bytes plus the tagged string only when it is non-empty. For
          // example, html "ab" adds one key byte, one length byte and two data bytes, 4 in all.
          override fun encodedSize(value: HtmlContent): Int {
            var size = value.unknownFields.size
            if (value.html != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.html)
            return size
          }

          // Known fields are written first and the preserved unknown bytes after them.
          override fun encode(writer: ProtoWriter, value: HtmlContent) {
            if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
            writer.writeBytes(value.unknownFields)
          }

          // Calls run in the opposite order to the forward encoder because this writer fills its
          // output from the end toward the front, which gives the same byte layout.
          override fun encode(writer: ReverseProtoWriter, value: HtmlContent) {
            writer.writeBytes(value.unknownFields)
            if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
          }

          // Starts from proto3 defaults and reads tags until nextTag returns -1. If tag 1 repeats,
          // the last value wins. The token from beginMessage must be handed back to
          // endMessageAndGetUnknownFields, which returns the bytes saved by readUnknownField.
          override fun decode(reader: ProtoReader): HtmlContent {
            var html: String = ""
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                1 -> html = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return HtmlContent(
              html = html,
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Clears html and drops the unknown bytes, so no part of the original input remains.
          override fun redact(value: HtmlContent): HtmlContent = value.copy(
            html = "",
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    // Image payload with width and height as int32 and pixel bytes in data_, declared as data in
    // the schema. Zero sizes and empty bytes are defaults that are not written. Only data_ is
    // marked redacted.
    class OneBitPerPixelImageContent(
      @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
      val width: Int = 0,
      @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
      val height: Int = 0,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "data",
        redacted = true,
        schemaIndex = 2,
      )
      val data_: ByteString = ByteString.EMPTY,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OneBitPerPixelImageContent, OneBitPerPixelImageContent.Builder>(ADAPTER, unknownFields) {
      /**
       * The builder gets the same ByteString reference for data_, as well as both sizes and the
       * unknown bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.width = width
        builder.height = height
        builder.data_ = data_
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OneBitPerPixelImageContent) return false
        if (unknownFields != other.unknownFields) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (data_ != other.data_) return false
        return true
      }

      /**
       * Int arithmetic wraps on overflow. With width 2, height 3 and unknown-field hash h, the
       * result is ((h * 37 + 2) * 37 + 3) * 37 + data_.hashCode().
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + width
          result = result * 37 + height
          result = result * 37 + data_.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Width and height are always shown, even when 0, but the pixel bytes are masked.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """width=$width"""
        result += """height=$height"""
        result += """data_=██"""
        return result.joinToString(prefix = "OneBitPerPixelImageContent{", separator = ", ", postfix = "}")
      }

      fun copy(
        width: Int = this.width,
        height: Int = this.height,
        data_: ByteString = this.data_,
        unknownFields: ByteString = this.unknownFields,
      ): OneBitPerPixelImageContent = OneBitPerPixelImageContent(width, height, data_, unknownFields)

      /**
       * All three fields start at the same defaults the decoder uses.
       */
      class Builder : Message.Builder<OneBitPerPixelImageContent, Builder>() {
        var width: Int = 0

        var height: Int = 0

        var data_: ByteString = ByteString.EMPTY

        override fun build(): OneBitPerPixelImageContent = OneBitPerPixelImageContent(
          width = width,
          height = height,
          data_ = data_,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OneBitPerPixelImageContent> = object :
            ProtoAdapter<OneBitPerPixelImageContent>(
          FieldEncoding.LENGTH_DELIMITED, 
          OneBitPerPixelImageContent::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent.OneBitPerPixelImageContent",
          Syntax.PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Each field adds its tagged size only when it differs from the default. Width 384 costs
          // one key byte plus a two-byte varint, 3 in all. A negative int32 takes a ten-byte
          // varint.
          override fun encodedSize(value: OneBitPerPixelImageContent): Int {
            var size = value.unknownFields.size
            if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
            if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
            if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.data_)
            return size
          }

          override fun encode(writer: ProtoWriter, value: OneBitPerPixelImageContent) {
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order of the forward encoder: unknown bytes, then tag 3, 2 and 1, so the final
          // layout is width, height, data, unknown.
          override fun encode(writer: ReverseProtoWriter, value: OneBitPerPixelImageContent) {
            writer.writeBytes(value.unknownFields)
            if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          }

          // Fields missing from the input keep their defaults of 0, 0 and empty bytes. A repeated
          // tag overwrites the earlier value.
          override fun decode(reader: ProtoReader): OneBitPerPixelImageContent {
            var width: Int = 0
            var height: Int = 0
            var data_: ByteString = ByteString.EMPTY
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                1 -> width = ProtoAdapter.INT32.decode(reader)
                2 -> height = ProtoAdapter.INT32.decode(reader)
                3 -> data_ = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return OneBitPerPixelImageContent(
              width = width,
              height = height,
              data_ = data_,
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Keeps width and height but empties the pixel bytes and unknown fields.
          override fun redact(value: OneBitPerPixelImageContent): OneBitPerPixelImageContent = value.copy(
            data_ = ByteString.EMPTY,
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    // Setting both members and then calling build() throws from the PrintContent init check.
    class Builder : Message.Builder<PrintContent, Builder>() {
      var html_content: HtmlContent? = null

      var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null

      override fun build(): PrintContent = PrintContent(
        html_content = html_content,
        one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintContent::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent",
        Syntax.PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // In Wire, encodedSizeWithTag returns 0 for a null value, so only the set member counts. A
        // set member with all-default fields still adds a key byte and a zero length byte.
        override fun encodedSize(value: PrintContent): Int {
          var size = value.unknownFields.size
          size += HtmlContent.ADAPTER.encodedSizeWithTag(1, value.html_content)
          size += OneBitPerPixelImageContent.ADAPTER.encodedSizeWithTag(2, value.one_bit_per_pixel_image_content)
          return size
        }

        // A null member is skipped. A set but empty member still writes its tag and zero length,
        // so the chosen oneof case survives a round trip.
        override fun encode(writer: ProtoWriter, value: PrintContent) {
          HtmlContent.ADAPTER.encodeWithTag(writer, 1, value.html_content)
          OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 2, value.one_bit_per_pixel_image_content)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: PrintContent) {
          writer.writeBytes(value.unknownFields)
          OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 2, value.one_bit_per_pixel_image_content)
          HtmlContent.ADAPTER.encodeWithTag(writer, 1, value.html_content)
        }

        // Each member is decoded through its own adapter. If the input carries both tag 1 and tag
        // 2, both variables end up set and the constructor's init check throws.
        override fun decode(reader: ProtoReader): PrintContent {
          var html_content: HtmlContent? = null
          var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> html_content = HtmlContent.ADAPTER.decode(reader)
              2 -> one_bit_per_pixel_image_content = OneBitPerPixelImageContent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintContent(
            html_content = html_content,
            one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Each set member is redacted by its own adapter, null members stay null, and this level's
        // unknown bytes are dropped.
        override fun redact(value: PrintContent): PrintContent = value.copy(
          html_content = value.html_content?.let(HtmlContent.ADAPTER::redact),
          one_bit_per_pixel_image_content = value.one_bit_per_pixel_image_content?.let(OneBitPerPixelImageContent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * content starts null, so build() with no changes produces a request with the field absent.
   */
  class Builder : Message.Builder<PrintToEmbeddedPrinterRequest, Builder>() {
    var content: PrintContent? = null

    override fun build(): PrintToEmbeddedPrinterRequest = PrintToEmbeddedPrinterRequest(
      content = content,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintToEmbeddedPrinterRequest> = object : ProtoAdapter<PrintToEmbeddedPrinterRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintToEmbeddedPrinterRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest",
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // A null content adds nothing. A set content adds a key byte, a length varint and the size
      // of the nested PrintContent.
      override fun encodedSize(value: PrintToEmbeddedPrinterRequest): Int {
        var size = value.unknownFields.size
        size += PrintContent.ADAPTER.encodedSizeWithTag(1, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrintToEmbeddedPrinterRequest) {
        PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because this writer builds its output back to front, so they end up
      // after tag 1.
      override fun encode(writer: ReverseProtoWriter, value: PrintToEmbeddedPrinterRequest) {
        writer.writeBytes(value.unknownFields)
        PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
      }

      // A repeated tag 1 replaces the earlier content instead of merging with it. Other tags go to
      // the unknown fields.
      override fun decode(reader: ProtoReader): PrintToEmbeddedPrinterRequest {
        var content: PrintContent? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> content = PrintContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintToEmbeddedPrinterRequest(
          content = content,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction reaches the HTML text and pixel bytes through PrintContent's adapter, and
      // unknown bytes are dropped at every level.
      override fun redact(value: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterRequest = value.copy(
        content = value.content?.let(PrintContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
