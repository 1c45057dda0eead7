/*
 * Defines an immutable protobuf message for where a refund goes, holding up to three optional
 * nested messages: card, cash and external details. The outer class and each nested class follow
 * the same pattern. A companion ProtoAdapter turns the message into bytes and back, a Parcelable
 * CREATOR reuses that adapter for Android parcels, and copy and newBuilder derive changed
 * instances. Decoding keeps tags it does not recognise in unknownFields, and encoding writes them
 * back out, so unrecognised data survives a round trip. Redaction walks down into the nested
 * messages and drops unknownFields at each level.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.wire.connect.v2.common.Money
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

/**
 * Details about the destination of a refund: card, cash or external.
 */
class DestinationDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}CardRefundDetails#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val card_details: CardRefundDetails? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}CashRefundDetails#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val cash_details: CashRefundDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}ExternalRefundDetails#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val external_details: ExternalRefundDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DestinationDetails, DestinationDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Returns a new message where every argument left out keeps this instance's value; nested
   * messages are passed by reference, so both instances share them.
   */
  fun copy(
    card_details: CardRefundDetails? = this.card_details,
    cash_details: CashRefundDetails? = this.cash_details,
    external_details: ExternalRefundDetails? = this.external_details,
    unknownFields: ByteString = this.unknownFields
  ): DestinationDetails = DestinationDetails(card_details, cash_details, external_details,
      unknownFields)

  /**
   * Fills a fresh builder from this message's fields and its unknown fields, so a message rebuilt
   * from the builder keeps any bytes this instance did not recognise.
   */
  override fun newBuilder(): DestinationDetailsBuilder {
    val builder = DestinationDetailsBuilder()
    builder.cardRefundDetails = card_details
    builder.cashRefundDetails = cash_details
    builder.externalRefundDetails = external_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields before the declared fields, so two messages with equal fields but
   * different unrecognised bytes are not equal; nested messages are compared through their own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DestinationDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (card_details != other.card_details) return false
    if (cash_details != other.cash_details) return false
    if (external_details != other.external_details) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed"; a value
   * that really hashes to 0 is recomputed on every call, which gives the same answer. Each null
   * field adds 0 after the multiply, so with unknown-field hash h and all three fields null the
   * result is h*37*37*37 = h*50653, with Int overflow wrapping silently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (card_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so a message with every field null prints as
   * "DestinationDetails{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (card_details != null) result += """card_details=$card_details"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    return result.joinToString(prefix = "DestinationDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Nested message for a card refund: an optional Card plus two optional strings, encoded under
   * tags 1, 2 and 3.
   */
  class CardRefundDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER",
      schemaIndex = 0
    )
    @JvmField
    val card: Card? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
    )
    @JvmField
    val entry_method: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
    )
    @JvmField
    val auth_result_code: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CardRefundDetails, CardRefundDetailsBuilder>(ADAPTER, unknownFields) {
    /**
     * Copy with per-field defaults; passing an explicit null clears a field, because null is a
     * legal value here rather than a marker for "keep".
     */
    fun copy(
      card: Card? = this.card,
      entry_method: String? = this.entry_method,
      auth_result_code: String? = this.auth_result_code,
      unknownFields: ByteString = this.unknownFields
    ): CardRefundDetails = CardRefundDetails(card, entry_method, auth_result_code, unknownFields)

    override fun newBuilder(): CardRefundDetailsBuilder {
      val builder = CardRefundDetailsBuilder()
      builder.card = card
      builder.paymentId = entry_method
      builder.reason = auth_result_code
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardRefundDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (card != other.card) return false
      if (entry_method != other.entry_method) return false
      if (auth_result_code != other.auth_result_code) return false
      return true
    }

    /**
     * Uses the same cached-with-0-as-unset scheme as the outer message, folding card, entry_method
     * and auth_result_code in that order with multiplier 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (card?.hashCode() ?: 0)
        result = result * 37 + (entry_method?.hashCode() ?: 0)
        result = result * 37 + (auth_result_code?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Builds the text form from the non-null fields only; the two string fields go through
     * sanitize before they are added, while card uses its own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (card != null) result += """card=$card"""
      if (entry_method != null) result += """entry_method=${sanitize(entry_method)}"""
      if (auth_result_code != null) result +=
          """auth_result_code=${sanitize(auth_result_code)}"""
      return result.joinToString(prefix = "CardRefundDetails{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Wire adapter for this nested type, set up with length-delimited encoding, proto2 syntax, a
       * type URL and the source .proto path; the outer adapter calls it for tag 1.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CardRefundDetails> = object : ProtoAdapter<CardRefundDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        CardRefundDetails::class,
        "type.googleapis.com/squareup.connect.v2.DestinationDetails.CardRefundDetails",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/refunds_model.proto"
      ) {
        // Adds the size of each tagged field to the raw unknown bytes; encodedSizeWithTag gives 0
        // for a null value, so absent fields cost nothing. This must agree with what encode
        // writes, because the outer message uses it to size its length prefix.
        override fun encodedSize(value: CardRefundDetails): Int {
          var size = value.unknownFields.size
          size += Card.ADAPTER.encodedSizeWithTag(1, value.card)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.entry_method)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_result_code)
          return size
        }

        // Writes tags 1, 2, 3 in ascending order, then appends the unknown bytes exactly as they
        // were read; null fields are skipped.
        override fun encode(writer: ProtoWriter, value: CardRefundDetails) {
          Card.ADAPTER.encodeWithTag(writer, 1, value.card)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.entry_method)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_result_code)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter builds output from back to front, so the steps run in the opposite
        // order: unknown bytes first, then tag 3, 2, 1. The resulting bytes match the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, value: CardRefundDetails) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_result_code)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.entry_method)
          Card.ADAPTER.encodeWithTag(writer, 1, value.card)
        }

        // Reads tags until the message ends; forEachTag gathers whatever readUnknownField consumes
        // and returns it as the unknown-field bytes. If a tag appears more than once, the later
        // value overwrites the earlier one, and fields never seen stay null.
        override fun decode(reader: ProtoReader): CardRefundDetails {
          var card: Card? = null
          var entry_method: String? = null
          var auth_result_code: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> card = Card.ADAPTER.decode(reader)
              2 -> entry_method = ProtoAdapter.STRING.decode(reader)
              3 -> auth_result_code = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardRefundDetails(
            card = card,
            entry_method = entry_method,
            auth_result_code = auth_result_code,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested Card through its own adapter and drops unknown bytes; entry_method
        // and auth_result_code are kept as they are.
        override fun redact(value: CardRefundDetails): CardRefundDetails = value.copy(
          card = value.card?.let(Card.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator built from ADAPTER, so writing to and reading from a parcel goes
       * through the protobuf encoding above.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<CardRefundDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested message for a cash refund: two optional Money amounts and optional cash drawer details
   * under tags 1 to 3.
   */
  class CashRefundDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
      schemaIndex = 0
    )
    @JvmField
    val seller_supplied_money: Money? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
      schemaIndex = 1
    )
    @JvmField
    val change_back_money: Money? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.CashDrawerDetails#ADAPTER",
      schemaIndex = 2
    )
    @JvmField
    val cash_drawer_details: CashDrawerDetails? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CashRefundDetails, CashRefundDetailsBuilder>(ADAPTER, unknownFields) {
    /**
     * Copy with per-field defaults; the Money and drawer objects are shared with this instance,
     * not duplicated.
     */
    fun copy(
      seller_supplied_money: Money? = this.seller_supplied_money,
      change_back_money: Money? = this.change_back_money,
      cash_drawer_details: CashDrawerDetails? = this.cash_drawer_details,
      unknownFields: ByteString = this.unknownFields
    ): CashRefundDetails = CashRefundDetails(seller_supplied_money, change_back_money,
        cash_drawer_details, unknownFields)

    /**
     * Copies the three cash fields and the unknown bytes into a new builder.
     */
    override fun newBuilder(): CashRefundDetailsBuilder {
      val builder = CashRefundDetailsBuilder()
      builder.sellerSuppliedMoney = seller_supplied_money
      builder.changeBackMoney = change_back_money
      builder.cashDrawerDetails = cash_drawer_details
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CashRefundDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (seller_supplied_money != other.seller_supplied_money) return false
      if (change_back_money != other.change_back_money) return false
      if (cash_drawer_details != other.cash_drawer_details) return false
      return true
    }

    /**
     * Cached hash as in the other messages; the field order here (seller money, change money,
     * drawer) is fixed, and reordering it would change the values produced.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (seller_supplied_money?.hashCode() ?: 0)
        result = result * 37 + (change_back_money?.hashCode() ?: 0)
        result = result * 37 + (cash_drawer_details?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (seller_supplied_money != null) result += """seller_supplied_money=$seller_supplied_money"""
      if (change_back_money != null) result += """change_back_money=$change_back_money"""
      if (cash_drawer_details != null) result += """cash_drawer_details=$cash_drawer_details"""
      return result.joinToString(prefix = "CashRefundDetails{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CashRefundDetails> = object : ProtoAdapter<CashRefundDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        CashRefundDetails::class,
        "type.googleapis.com/squareup.connect.v2.DestinationDetails.CashRefundDetails",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/refunds_model.proto"
      ) {
        // Size is the unknown bytes plus each present field; Money is used for both tag 1 and tag
        // 2, and CashDrawerDetails for tag 3.
        override fun encodedSize(value: CashRefundDetails): Int {
          var size = value.unknownFields.size
          size += Money.ADAPTER.encodedSizeWithTag(1, value.seller_supplied_money)
          size += Money.ADAPTER.encodedSizeWithTag(2, value.change_back_money)
          size += CashDrawerDetails.ADAPTER.encodedSizeWithTag(3, value.cash_drawer_details)
          return size
        }

        // Forward encoding: tags 1, 2, 3, then unknown bytes, with null fields omitted.
        override fun encode(writer: ProtoWriter, value: CashRefundDetails) {
          Money.ADAPTER.encodeWithTag(writer, 1, value.seller_supplied_money)
          Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
          CashDrawerDetails.ADAPTER.encodeWithTag(writer, 3, value.cash_drawer_details)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer, so the finished bytes come out in the same
        // tag order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: CashRefundDetails) {
          writer.writeBytes(value.unknownFields)
          CashDrawerDetails.ADAPTER.encodeWithTag(writer, 3, value.cash_drawer_details)
          Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
          Money.ADAPTER.encodeWithTag(writer, 1, value.seller_supplied_money)
        }

        // Tags 1 and 2 both decode as Money, but each fills its own variable, so the two amounts
        // never mix; other tags are kept as unknown bytes.
        override fun decode(reader: ProtoReader): CashRefundDetails {
          var seller_supplied_money: Money? = null
          var change_back_money: Money? = null
          var cash_drawer_details: CashDrawerDetails? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> seller_supplied_money = Money.ADAPTER.decode(reader)
              2 -> change_back_money = Money.ADAPTER.decode(reader)
              3 -> cash_drawer_details = CashDrawerDetails.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CashRefundDetails(
            seller_supplied_money = seller_supplied_money,
            change_back_money = change_back_money,
            cash_drawer_details = cash_drawer_details,
            unknownFields = unknownFields
          )
        }

        // Redacts every nested field through its own adapter, so redaction reaches into Money and
        // CashDrawerDetails, and clears unknown bytes at this level.
        override fun redact(value: CashRefundDetails): CashRefundDetails = value.copy(
          seller_supplied_money = value.seller_supplied_money?.let(Money.ADAPTER::redact),
          change_back_money = value.change_back_money?.let(Money.ADAPTER::redact),
          cash_drawer_details = value.cash_drawer_details?.let(CashDrawerDetails.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<CashRefundDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested message for a refund made outside the card and cash paths, holding three optional
   * strings under tags 1 to 3.
   */
  class ExternalRefundDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
    )
    @JvmField
    val source: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
    )
    @JvmField
    val source_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ExternalRefundDetails, ExternalRefundDetailsBuilder>(ADAPTER, unknownFields) {
    fun copy(
      type: String? = this.type,
      source: String? = this.source,
      source_id: String? = this.source_id,
      unknownFields: ByteString = this.unknownFields
    ): ExternalRefundDetails = ExternalRefundDetails(type, source, source_id, unknownFields)

    /**
     * Moves the three strings and the unknown bytes into a new builder.
     */
    override fun newBuilder(): ExternalRefundDetailsBuilder {
      val builder = ExternalRefundDetailsBuilder()
      builder.externalSource = type
      builder.externalReference = source
      builder.externalNote = source_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ExternalRefundDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (source != other.source) return false
      if (source_id != other.source_id) return false
      return true
    }

    /**
     * Cached hash folding type, source and source_id in order; with h for the unknown bytes and
     * only type set to a string with hash t, the result is (h*37+t)*37*37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (source?.hashCode() ?: 0)
        result = result * 37 + (source_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Text form of the non-null strings, each passed through sanitize; all null gives
     * "ExternalRefundDetails{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=${sanitize(type)}"""
      if (source != null) result += """source=${sanitize(source)}"""
      if (source_id != null) result += """source_id=${sanitize(source_id)}"""
      return result.joinToString(prefix = "ExternalRefundDetails{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ExternalRefundDetails> = object : ProtoAdapter<ExternalRefundDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        ExternalRefundDetails::class,
        "type.googleapis.com/squareup.connect.v2.DestinationDetails.ExternalRefundDetails",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/refunds_model.proto"
      ) {
        // All three fields are strings, so each adds its tag, its length prefix and its bytes when
        // present, and 0 when null.
        override fun encodedSize(value: ExternalRefundDetails): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_id)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ExternalRefundDetails) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tags 3 down to 1, because the reverse writer puts later writes
        // in front of earlier ones.
        override fun encode(writer: ReverseProtoWriter, value: ExternalRefundDetails) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        }

        // Same decode loop as the other nested types: known tags overwrite their variable, and
        // anything else ends up in unknownFields.
        override fun decode(reader: ProtoReader): ExternalRefundDetails {
          var type: String? = null
          var source: String? = null
          var source_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.STRING.decode(reader)
              2 -> source = ProtoAdapter.STRING.decode(reader)
              3 -> source_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ExternalRefundDetails(
            type = type,
            source = source,
            source_id = source_id,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are cleared; type, source and source_id have no nested messages to
        // redact and are kept unchanged.
        override fun redact(value: ExternalRefundDetails): ExternalRefundDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ExternalRefundDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Top-level adapter: each field is delegated to the adapter of its nested type, so sizing,
     * encoding, decoding and redaction all recurse into those adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DestinationDetails> = object : ProtoAdapter<DestinationDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      DestinationDetails::class, 
      "type.googleapis.com/squareup.connect.v2.DestinationDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/refunds_model.proto"
    ) {
      // The outer size depends on each nested adapter's size, which is why those must match their
      // own encode output exactly.
      override fun encodedSize(value: DestinationDetails): Int {
        var size = value.unknownFields.size
        size += CardRefundDetails.ADAPTER.encodedSizeWithTag(1, value.card_details)
        size += CashRefundDetails.ADAPTER.encodedSizeWithTag(2, value.cash_details)
        size += ExternalRefundDetails.ADAPTER.encodedSizeWithTag(3, value.external_details)
        return size
      }

      // Writes card, cash and external details under tags 1, 2 and 3, then the unknown bytes; more
      // than one of them can be set, and each non-null one is written.
      override fun encode(writer: ProtoWriter, value: DestinationDetails) {
        CardRefundDetails.ADAPTER.encodeWithTag(writer, 1, value.card_details)
        CashRefundDetails.ADAPTER.encodeWithTag(writer, 2, value.cash_details)
        ExternalRefundDetails.ADAPTER.encodeWithTag(writer, 3, value.external_details)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse-writer version: unknown bytes, then tags 3, 2, 1, giving the same byte layout as
      // the forward path.
      override fun encode(writer: ReverseProtoWriter, value: DestinationDetails) {
        writer.writeBytes(value.unknownFields)
        ExternalRefundDetails.ADAPTER.encodeWithTag(writer, 3, value.external_details)
        CashRefundDetails.ADAPTER.encodeWithTag(writer, 2, value.cash_details)
        CardRefundDetails.ADAPTER.encodeWithTag(writer, 1, value.card_details)
      }

      // Each known tag hands the reader to the nested adapter, which reads one length-delimited
      // message; a repeated tag replaces the earlier value instead of merging into it.
      override fun decode(reader: ProtoReader): DestinationDetails {
        var card_details: CardRefundDetails? = null
        var cash_details: CashRefundDetails? = null
        var external_details: ExternalRefundDetails? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> card_details = CardRefundDetails.ADAPTER.decode(reader)
            2 -> cash_details = CashRefundDetails.ADAPTER.decode(reader)
            3 -> external_details = ExternalRefundDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DestinationDetails(
          card_details = card_details,
          cash_details = cash_details,
          external_details = external_details,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message with its own adapter and drops unknown bytes, so none
      // of the unrecognised data at any level survives redaction.
      override fun redact(value: DestinationDetails): DestinationDetails = value.copy(
        card_details = value.card_details?.let(CardRefundDetails.ADAPTER::redact),
        cash_details = value.cash_details?.let(CashRefundDetails.ADAPTER::redact),
        external_details = value.external_details?.let(ExternalRefundDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator shared by all DestinationDetails instances; it decodes with ADAPTER, so
     * parcels carry the same bytes as the wire format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DestinationDetails> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version identifier for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
