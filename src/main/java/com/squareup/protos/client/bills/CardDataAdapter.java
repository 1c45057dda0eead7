/*
 * Converts CardData messages to and from the protobuf wire format: the reader_type enum sits at
 * tag 1, and one optional nested card message sits at each of tags 2 to 17. Both encode methods
 * and encodedSize visit the same seventeen tags, so the size they promise matches the bytes
 * written. decode fills a CardDataBuilder tag by tag and keeps anything it cannot map as unknown
 * fields. Every nested field goes through that nested type's own ADAPTER, so a change to a nested
 * message's layout needs no edit here. redact uses the same nested adapters to build a copy with
 * each present card redacted and the unknown fields dropped.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.A10Card;
import com.squareup.protos.client.bills.CardData.EncryptedKeyedCard;
import com.squareup.protos.client.bills.CardData.K1Card;
import com.squareup.protos.client.bills.CardData.KeyedCard;
import com.squareup.protos.client.bills.CardData.MCRCard;
import com.squareup.protos.client.bills.CardData.O1Card;
import com.squareup.protos.client.bills.CardData.R12Card;
import com.squareup.protos.client.bills.CardData.R4Card;
import com.squareup.protos.client.bills.CardData.R6Card;
import com.squareup.protos.client.bills.CardData.ReaderType;
import com.squareup.protos.client.bills.CardData.S1Card;
import com.squareup.protos.client.bills.CardData.S3Card;
import com.squareup.protos.client.bills.CardData.ServerCompleted;
import com.squareup.protos.client.bills.CardData.T2Card;
import com.squareup.protos.client.bills.CardData.T3Card;
import com.squareup.protos.client.bills.CardData.UnencryptedCard;
import com.squareup.protos.client.bills.CardData.X2Card;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CardDataAdapter extends ProtoAdapter<CardData> {

  /**
   * Passes every argument through to ProtoAdapter unchanged; identity arrives as Object and is
   * cast, so anything other than a CardData or null throws ClassCastException here.
   */
  public CardDataAdapter(FieldEncoding fieldEncoding, Class<CardData> javaType, String typeUrl1,
      Syntax syntax1, Object identity, String s) {
    super(fieldEncoding, javaType, typeUrl1, syntax1, (CardData) identity, s);
  }

  /**
   * ReverseProtoWriter fills its buffer from the end backwards, so the unknown fields are written
   * first and the known fields from the highest tag down. The finished bytes then read in
   * ascending tag order with unknown fields last, the same layout the forward encode produces.
   */
  @Override public void encode(ReverseProtoWriter writer, CardData value) throws IOException {
    writer.writeBytes(value.unknownFields());
    // encodeWithTag skips a null value, so only the card types actually present produce any bytes.
    K1Card.ADAPTER.encodeWithTag(writer, 17, value.k1_card);
    T3Card.ADAPTER.encodeWithTag(writer, 16, value.t3_card);
    S3Card.ADAPTER.encodeWithTag(writer, 15, value.s3_card);
    ServerCompleted.ADAPTER.encodeWithTag(writer, 14, value.server_completed);
    T2Card.ADAPTER.encodeWithTag(writer, 13, value.t2_card);
    MCRCard.ADAPTER.encodeWithTag(writer, 12, value.mcr_card);
    X2Card.ADAPTER.encodeWithTag(writer, 11, value.x2_card);
    R12Card.ADAPTER.encodeWithTag(writer, 10, value.r12_card);
    A10Card.ADAPTER.encodeWithTag(writer, 9, value.a10_card);
    EncryptedKeyedCard.ADAPTER.encodeWithTag(writer, 8, value.encrypted_keyed_card);
    R6Card.ADAPTER.encodeWithTag(writer, 7, value.r6_card);
    R4Card.ADAPTER.encodeWithTag(writer, 6, value.r4_card);
    S1Card.ADAPTER.encodeWithTag(writer, 5, value.s1_card);
    O1Card.ADAPTER.encodeWithTag(writer, 4, value.o1_card);
    UnencryptedCard.ADAPTER.encodeWithTag(writer, 3, value.unencrypted_card);
    KeyedCard.ADAPTER.encodeWithTag(writer, 2, value.keyed_card);
    ReaderType.ADAPTER.encodeWithTag(writer, 1, value.reader_type);
  }

  /**
   * Reads tags until nextTag returns -1 at the end of this message. The token from beginMessage
   * must be handed back to endMessageAndGetUnknownFields so the reader closes the right nesting
   * level and returns the skipped bytes.
   */
  @Override public CardData decode(ProtoReader reader) throws IOException {
    CardDataBuilder builder = new CardDataBuilder();
    long token = reader.beginMessage();
    int tag;
    // A tag seen twice keeps only the later value, since each case simply assigns the builder
    // field.
    while ((tag = reader.nextTag()) != -1) {
      switch (tag) {
        // A ReaderType number with no matching constant makes the enum adapter throw. Catching
        // that stores the raw number as an unknown varint at tag 1, so decoding then re-encoding a
        // value of 99 still writes 99 instead of losing it.
        case 1: {
          try {
            builder.readerType = ReaderType.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 2: builder.keyedCard = KeyedCard.ADAPTER.decode(reader); break;
        case 3: builder.unencryptedCard = UnencryptedCard.ADAPTER.decode(reader); break;
        case 4: builder.o1Card = O1Card.ADAPTER.decode(reader); break;
        case 5: builder.s1Card = S1Card.ADAPTER.decode(reader); break;
        case 6: builder.r4Card = R4Card.ADAPTER.decode(reader); break;
        case 7: builder.r6Card = R6Card.ADAPTER.decode(reader); break;
        case 8: builder.encryptedKeyedCard = EncryptedKeyedCard.ADAPTER.decode(reader); break;
        case 9: builder.a10Card = A10Card.ADAPTER.decode(reader); break;
        case 10: builder.r12Card = R12Card.ADAPTER.decode(reader); break;
        case 11: builder.x2Card = X2Card.ADAPTER.decode(reader); break;
        case 12: builder.mcrCard = MCRCard.ADAPTER.decode(reader); break;
        case 13: builder.t2Card = T2Card.ADAPTER.decode(reader); break;
        case 14: builder.serverCompleted = ServerCompleted.ADAPTER.decode(reader); break;
        case 15: builder.s3Card = S3Card.ADAPTER.decode(reader); break;
        case 16: builder.t3Card = T3Card.ADAPTER.decode(reader); break;
        case 17: builder.k1Card = K1Card.ADAPTER.decode(reader); break;
        // Any tag not listed above is skipped by readUnknownField, which also records it for
        // endMessageAndGetUnknownFields below.
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    // This must run after the loop, because the unknown bytes are only complete once the end of
    // the message has been reached.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    // CardData is constructed from the builder itself, so the builder's fields must stay in step
    // with what the CardData constructor reads.
    return new CardData(builder, builder.buildUnknownFields());
  }

  /**
   * The forward writer emits fields in ascending tag order from 1 to 17 and the unknown fields
   * last, which matches the final layout of the reverse encode byte for byte.
   */
  @Override public void encode(ProtoWriter writer, CardData value) throws IOException {
    ReaderType.ADAPTER.encodeWithTag(writer, 1, value.reader_type);
    KeyedCard.ADAPTER.encodeWithTag(writer, 2, value.keyed_card);
    UnencryptedCard.ADAPTER.encodeWithTag(writer, 3, value.unencrypted_card);
    O1Card.ADAPTER.encodeWithTag(writer, 4, value.o1_card);
    S1Card.ADAPTER.encodeWithTag(writer, 5, value.s1_card);
    R4Card.ADAPTER.encodeWithTag(writer, 6, value.r4_card);
    R6Card.ADAPTER.encodeWithTag(writer, 7, value.r6_card);
    EncryptedKeyedCard.ADAPTER.encodeWithTag(writer, 8, value.encrypted_keyed_card);
    A10Card.ADAPTER.encodeWithTag(writer, 9, value.a10_card);
    R12Card.ADAPTER.encodeWithTag(writer, 10, value.r12_card);
    X2Card.ADAPTER.encodeWithTag(writer, 11, value.x2_card);
    MCRCard.ADAPTER.encodeWithTag(writer, 12, value.mcr_card);
    T2Card.ADAPTER.encodeWithTag(writer, 13, value.t2_card);
    ServerCompleted.ADAPTER.encodeWithTag(writer, 14, value.server_completed);
    S3Card.ADAPTER.encodeWithTag(writer, 15, value.s3_card);
    T3Card.ADAPTER.encodeWithTag(writer, 16, value.t3_card);
    K1Card.ADAPTER.encodeWithTag(writer, 17, value.k1_card);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * The result must equal the byte count of either encode method, because callers use it for
   * length prefixes. A null field adds 0 and unknown fields count at their stored size; any tag
   * added to encode has to be added here as well.
   */
  @Override public int encodedSize(CardData value) {
    return ReaderType.ADAPTER.encodedSizeWithTag(1, value.reader_type)
        + KeyedCard.ADAPTER.encodedSizeWithTag(2, value.keyed_card)
        + UnencryptedCard.ADAPTER.encodedSizeWithTag(3, value.unencrypted_card)
        + O1Card.ADAPTER.encodedSizeWithTag(4, value.o1_card)
        + S1Card.ADAPTER.encodedSizeWithTag(5, value.s1_card)
        + R4Card.ADAPTER.encodedSizeWithTag(6, value.r4_card)
        + R6Card.ADAPTER.encodedSizeWithTag(7, value.r6_card)
        + EncryptedKeyedCard.ADAPTER.encodedSizeWithTag(8, value.encrypted_keyed_card)
        + A10Card.ADAPTER.encodedSizeWithTag(9, value.a10_card)
        + R12Card.ADAPTER.encodedSizeWithTag(10, value.r12_card)
        + X2Card.ADAPTER.encodedSizeWithTag(11, value.x2_card)
        + MCRCard.ADAPTER.encodedSizeWithTag(12, value.mcr_card)
        + T2Card.ADAPTER.encodedSizeWithTag(13, value.t2_card)
        + ServerCompleted.ADAPTER.encodedSizeWithTag(14, value.server_completed)
        + S3Card.ADAPTER.encodedSizeWithTag(15, value.s3_card)
        + T3Card.ADAPTER.encodedSizeWithTag(16, value.t3_card)
        + K1Card.ADAPTER.encodedSizeWithTag(17, value.k1_card)
        + value.unknownFields().size();
  }

  /**
   * reader_type is kept as is, since no redaction step touches it, while each present nested card
   * is replaced by its adapter's redacted form. Null cards are left null, so an absent card does
   * not turn into an empty one.
   */
  @Override public CardData redact(CardData value) {
    CardDataBuilder builder = value.newBuilder();
    if (builder.keyedCard != null) builder.keyedCard = KeyedCard.ADAPTER.redact(builder.keyedCard);
    if (builder.unencryptedCard != null) builder.unencryptedCard = UnencryptedCard.ADAPTER.redact(builder.unencryptedCard);
    if (builder.o1Card != null) builder.o1Card = O1Card.ADAPTER.redact(builder.o1Card);
    if (builder.s1Card != null) builder.s1Card = S1Card.ADAPTER.redact(builder.s1Card);
    if (builder.r4Card != null) builder.r4Card = R4Card.ADAPTER.redact(builder.r4Card);
    if (builder.r6Card != null) builder.r6Card = R6Card.ADAPTER.redact(builder.r6Card);
    if (builder.encryptedKeyedCard != null) builder.encryptedKeyedCard = EncryptedKeyedCard.ADAPTER.redact(builder.encryptedKeyedCard);
    if (builder.a10Card != null) builder.a10Card = A10Card.ADAPTER.redact(builder.a10Card);
    if (builder.r12Card != null) builder.r12Card = R12Card.ADAPTER.redact(builder.r12Card);
    if (builder.x2Card != null) builder.x2Card = X2Card.ADAPTER.redact(builder.x2Card);
    if (builder.mcrCard != null) builder.mcrCard = MCRCard.ADAPTER.redact(builder.mcrCard);
    if (builder.t2Card != null) builder.t2Card = T2Card.ADAPTER.redact(builder.t2Card);
    if (builder.serverCompleted != null) builder.serverCompleted = ServerCompleted.ADAPTER.redact(builder.serverCompleted);
    if (builder.s3Card != null) builder.s3Card = S3Card.ADAPTER.redact(builder.s3Card);
    if (builder.t3Card != null) builder.t3Card = T3Card.ADAPTER.redact(builder.t3Card);
    if (builder.k1Card != null) builder.k1Card = K1Card.ADAPTER.redact(builder.k1Card);
    // Clearing the unknown fields also drops any unrecognised reader_type number that decode
    // stored at tag 1.
    builder.clearUnknownFields();
    return new CardData(builder, builder.buildUnknownFields());
  }
}
