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

/**
 * Adapter for CardData: a ReaderType enum at tag 1 and one nested card message at each tag from 2
 * to 17. Each tag number must match across both encode methods, decode, encodedSize and redact, or
 * a round trip moves data into the wrong field.
 */
public final class CardDataAdapter extends ProtoAdapter<CardData> {

  public CardDataAdapter(FieldEncoding fieldEncoding, Class<CardData> javaType, String typeUrl1,
      Syntax syntax1, Object identity, String s) {
    super(fieldEncoding, javaType, typeUrl1, syntax1, identity, s);
  }

  /**
   * The reverse writer builds output back to front. Fields therefore go in descending tag order
   * with unknown fields first, and the result reads in ascending order with unknown fields last,
   * the same bytes as the forward encode. Null fields write nothing.
   */
  @Override public void encode(ReverseProtoWriter writer, CardData value) throws IOException {
    writer.writeBytes(value.unknownFields());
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

  @Override public CardData decode(ProtoReader reader) throws IOException {
    CardDataBuilder builder = new CardDataBuilder();
    long token = reader.beginMessage();
    int tag;
    while ((tag = reader.nextTag()) != -1) {
      switch (tag) {
        // Tag 1 is the only enum field, so it is the only one that can hold a number with no
        // matching constant.
        case 1: {
          try {
            builder.reader_type = ReaderType.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        // A repeated tag replaces the earlier nested message rather than merging into it.
        case 2: builder.keyed_card = KeyedCard.ADAPTER.decode(reader); break;
        case 3: builder.unencrypted_card = UnencryptedCard.ADAPTER.decode(reader); break;
        case 4: builder.o1_card = O1Card.ADAPTER.decode(reader); break;
        case 5: builder.s1_card = S1Card.ADAPTER.decode(reader); break;
        case 6: builder.r4_card = R4Card.ADAPTER.decode(reader); break;
        case 7: builder.r6_card = R6Card.ADAPTER.decode(reader); break;
        case 8: builder.encrypted_keyed_card = EncryptedKeyedCard.ADAPTER.decode(reader); break;
        case 9: builder.a10_card = A10Card.ADAPTER.decode(reader); break;
        case 10: builder.r12_card = R12Card.ADAPTER.decode(reader); break;
        case 11: builder.x2_card = X2Card.ADAPTER.decode(reader); break;
        case 12: builder.mcr_card = MCRCard.ADAPTER.decode(reader); break;
        case 13: builder.t2_card = T2Card.ADAPTER.decode(reader); break;
        case 14: builder.server_completed = ServerCompleted.ADAPTER.decode(reader); break;
        case 15: builder.s3_card = S3Card.ADAPTER.decode(reader); break;
        case 16: builder.t3_card = T3Card.ADAPTER.decode(reader); break;
        case 17: builder.k1_card = K1Card.ADAPTER.decode(reader); break;
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    // The token from beginMessage must come back here. It closes the length-delimited scope and
    // returns the unknown fields gathered by readUnknownField.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return new CardData(builder, builder.buildUnknownFields());
  }

  /**
   * Ascending tag order with unknown fields last, the same layout the reverse encode produces.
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
   * This must equal the byte count either encode writes. Null fields add 0. Tags 16 and 17 need a
   * two-byte key because 16 shifted left by 3 gives 128, one past the single-byte varint limit of
   * 127, while tags 1 to 15 fit in one byte.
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
   * Each present card is replaced by its own adapter's redacted copy, and null cards stay null.
   * reader_type is kept because it is not passed to any redact. Unknown fields are cleared because
   * their contents cannot be inspected.
   */
  @Override public CardData redact(CardData value) {
    CardDataBuilder builder = value.newBuilder();
    if (builder.keyed_card != null) builder.keyed_card = KeyedCard.ADAPTER.redact(builder.keyed_card);
    if (builder.unencrypted_card != null) builder.unencrypted_card = UnencryptedCard.ADAPTER.redact(builder.unencrypted_card);
    if (builder.o1_card != null) builder.o1_card = O1Card.ADAPTER.redact(builder.o1_card);
    if (builder.s1_card != null) builder.s1_card = S1Card.ADAPTER.redact(builder.s1_card);
    if (builder.r4_card != null) builder.r4_card = R4Card.ADAPTER.redact(builder.r4_card);
    if (builder.r6_card != null) builder.r6_card = R6Card.ADAPTER.redact(builder.r6_card);
    if (builder.encrypted_keyed_card != null) builder.encrypted_keyed_card = EncryptedKeyedCard.ADAPTER.redact(builder.encrypted_keyed_card);
    if (builder.a10_card != null) builder.a10_card = A10Card.ADAPTER.redact(builder.a10_card);
    if (builder.r12_card != null) builder.r12_card = R12Card.ADAPTER.redact(builder.r12_card);
    if (builder.x2_card != null) builder.x2_card = X2Card.ADAPTER.redact(builder.x2_card);
    if (builder.mcr_card != null) builder.mcr_card = MCRCard.ADAPTER.redact(builder.mcr_card);
    if (builder.t2_card != null) builder.t2_card = T2Card.ADAPTER.redact(builder.t2_card);
    if (builder.server_completed != null) builder.server_completed = ServerCompleted.ADAPTER.redact(builder.server_completed);
    if (builder.s3_card != null) builder.s3_card = S3Card.ADAPTER.redact(builder.s3_card);
    if (builder.t3_card != null) builder.t3_card = T3Card.ADAPTER.redact(builder.t3_card);
    if (builder.k1_card != null) builder.k1_card = K1Card.ADAPTER.redact(builder.k1_card);
    builder.clearUnknownFields();
    return new CardData(builder, builder.buildUnknownFields());
  }
}
