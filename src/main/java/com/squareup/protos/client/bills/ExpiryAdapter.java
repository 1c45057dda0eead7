/*
 * Encodes, sizes, parses and redacts the Expiry message, whose two string fields are month at tag
 * 1 and year at tag 2. Unrecognized tags are kept as raw unknown-field bytes and written back out
 * after the known fields. KeyedCardAdapter calls this adapter for its nested expiry field.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class ExpiryAdapter extends ProtoAdapter<CardData.KeyedCard.Expiry> {
  public ExpiryAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
      CardData.KeyedCard.Expiry identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  /**
   * Writes the fields in ascending tag order and then the preserved unknown bytes. Wire's
   * encodeWithTag writes nothing for a null field.
   */
  @Override
  public void encode(ProtoWriter writer, CardData.KeyedCard.Expiry value) throws IOException {
    STRING.encodeWithTag(writer, 1, value.month);
    STRING.encodeWithTag(writer, 2, value.year);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * The reverse writer fills its buffer from the end, so the steps run in exactly the opposite
   * order to the forward encode. The finished bytes then match the forward encode.
   */
  @Override
  public void encode(ReverseProtoWriter writer, CardData.KeyedCard.Expiry value) throws IOException {
    writer.writeBytes(value.unknownFields());
    STRING.encodeWithTag(writer, 2, value.year);
    STRING.encodeWithTag(writer, 1, value.month);
  }

  @Override
  public CardData.KeyedCard.Expiry decode(ProtoReader reader) throws IOException {
    ExpiryBuilder builder = new ExpiryBuilder();
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of the message. A repeated tag overwrites the earlier value,
    // so the last occurrence wins.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.month = STRING.decode(reader); break;
        case 2: builder.year = STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override
  public int encodedSize(CardData.KeyedCard.Expiry value) {
    return STRING.encodedSizeWithTag(1, value.month)
        + STRING.encodedSizeWithTag(2, value.year)
        + value.unknownFields().size();
  }

  /**
   * Keeps month and year and drops only the unknown fields, so a redacted KeyedCard still carries
   * its expiry date.
   */
  @Override
  public CardData.KeyedCard.Expiry redact(CardData.KeyedCard.Expiry value) {
    ExpiryBuilder builder = value.newBuilder();
    builder.clearUnknownFields();
    return builder.build();
  }
}
