/*
 * Encodes, sizes, parses and redacts KeyedCard. It nests an Expiry message at tag 2 beside the
 * string fields cvv, postal_code and card_number and the bytes field raw_card_number_utf8. Every
 * operation on the nested expiry goes through Expiry.ADAPTER, so that message is length-prefixed,
 * parsed and redacted by its own rules. Decoding keeps card_number and raw_card_number_utf8 from
 * both being set.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class KeyedCardAdapter extends ProtoAdapter<CardData.KeyedCard> {
  public KeyedCardAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
      CardData.KeyedCard identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  /**
   * Writes the fields in the order 2, 3, 4, 1, 5, which is not tag order. The reverse encode runs
   * this exact sequence backwards, so changing one order means changing the other to keep both
   * outputs byte-identical.
   */
  @Override
  public void encode(ProtoWriter writer, CardData.KeyedCard value) throws IOException {
    CardData.KeyedCard.Expiry.ADAPTER.encodeWithTag(writer, 2, value.expiry);
    STRING.encodeWithTag(writer, 3, value.cvv);
    STRING.encodeWithTag(writer, 4, value.postal_code);
    STRING.encodeWithTag(writer, 1, value.card_number);
    BYTES.encodeWithTag(writer, 5, value.raw_card_number_utf8);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * Because the buffer fills from the tail, writing the expiry last places it first in the
   * finished bytes, as the forward encode does.
   */
  @Override
  public void encode(ReverseProtoWriter writer, CardData.KeyedCard value) throws IOException {
    writer.writeBytes(value.unknownFields());
    BYTES.encodeWithTag(writer, 5, value.raw_card_number_utf8);
    STRING.encodeWithTag(writer, 1, value.card_number);
    STRING.encodeWithTag(writer, 4, value.postal_code);
    STRING.encodeWithTag(writer, 3, value.cvv);
    CardData.KeyedCard.Expiry.ADAPTER.encodeWithTag(writer, 2, value.expiry);
  }

  @Override
  public CardData.KeyedCard decode(ProtoReader reader) throws IOException {
    KeyedCardBuilder builder = new KeyedCardBuilder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // card_number and raw_card_number_utf8 exclude each other: setting one clears the other
        case 1:
          builder.cardNumber = STRING.decode(reader);
          builder.rawCardNumberUtf8 = null;
          break;
        case 2: builder.expiry = CardData.KeyedCard.Expiry.ADAPTER.decode(reader); break;
        case 3: builder.cvv = STRING.decode(reader); break;
        case 4: builder.postalCode = STRING.decode(reader); break;
        // Whichever of tag 1 or tag 5 is read last wins. For example, a stream with tag 1 and then
        // tag 5 ends with rawCardNumberUtf8 set and cardNumber null.
        case 5:
          builder.rawCardNumberUtf8 = BYTES.decode(reader);
          builder.cardNumber = null;
          break;
        default: reader.readUnknownField(tag); break;
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  /**
   * Counts the same five fields plus the unknown bytes that encode writes, so the length prefix
   * agrees with the bytes written. Null fields add nothing.
   */
  @Override
  public int encodedSize(CardData.KeyedCard value) {
    return CardData.KeyedCard.Expiry.ADAPTER.encodedSizeWithTag(2, value.expiry)
        + STRING.encodedSizeWithTag(3, value.cvv)
        + STRING.encodedSizeWithTag(4, value.postal_code)
        + STRING.encodedSizeWithTag(1, value.card_number)
        + BYTES.encodedSizeWithTag(5, value.raw_card_number_utf8)
        + value.unknownFields().size();
  }

  /**
   * Only the expiry survives, passed through Expiry's redact, which keeps month and year. Every
   * other field and all unknown fields are cleared.
   */
  @Override
  public CardData.KeyedCard redact(CardData.KeyedCard value) {
    KeyedCardBuilder builder = value.newBuilder();
    if (builder.expiry != null) builder.expiry = CardData.KeyedCard.Expiry.ADAPTER.redact(builder.expiry);
    builder.cvv = null;
    builder.postalCode = null;
    builder.cardNumber = null;
    builder.rawCardNumberUtf8 = null;
    builder.clearUnknownFields();
    return builder.build();
  }
}
