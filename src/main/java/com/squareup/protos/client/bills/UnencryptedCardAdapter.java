/*
 * Encodes, sizes, parses and redacts UnencryptedCard, whose single field is the string track2_data
 * at tag 1. Any other tag is preserved as an unknown field. decode and redact construct the
 * message directly from the builder's track2Data and unknown fields, the same arguments
 * UnencryptedCardBuilder.build passes.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class UnencryptedCardAdapter extends ProtoAdapter<CardData.UnencryptedCard> {
  public UnencryptedCardAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl,
      Syntax syntax, CardData.UnencryptedCard identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  /**
   * Writes the one string field and then the unknown bytes. With only one field, the reverse
   * encode differs only in writing the unknown bytes first into its tail-filled buffer.
   */
  @Override
  public void encode(ProtoWriter writer, CardData.UnencryptedCard value) throws IOException {
    STRING.encodeWithTag(writer, 1, value.track2_data);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, CardData.UnencryptedCard value) throws IOException {
    writer.writeBytes(value.unknownFields());
    STRING.encodeWithTag(writer, 1, value.track2_data);
  }

  @Override
  public CardData.UnencryptedCard decode(ProtoReader reader) throws IOException {
    UnencryptedCardBuilder builder = new UnencryptedCardBuilder();
    long token = reader.beginMessage();
    // Tag 1 repeated overwrites the earlier string. Every other tag is buffered and returned by
    // endMessageAndGetUnknownFields.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.track2Data = STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return new CardData.UnencryptedCard(builder.track2Data, builder.buildUnknownFields());
  }

  /**
   * Zero for track2_data when it is null, so an empty message sizes to just its unknown bytes.
   */
  @Override
  public int encodedSize(CardData.UnencryptedCard value) {
    return STRING.encodedSizeWithTag(1, value.track2_data)
        + value.unknownFields().size();
  }

  /**
   * Nulls track2Data and drops the unknown fields, so the result carries no data.
   */
  @Override
  public CardData.UnencryptedCard redact(CardData.UnencryptedCard value) {
    UnencryptedCardBuilder builder = value.newBuilder();
    builder.track2Data = null;
    builder.clearUnknownFields();
    return new CardData.UnencryptedCard(builder.track2Data, builder.buildUnknownFields());
  }
}
