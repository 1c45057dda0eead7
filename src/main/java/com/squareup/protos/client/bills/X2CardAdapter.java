/*
 * Encodes, sizes, parses and redacts X2Card, which holds encrypted_reader_data at tag 1 and
 * encrypted_swipe_data at tag 2, both bytes. decode collects the fields into an X2CardBuilder and
 * preserves any other tag as unknown bytes, which both encoders write back. encodedSize must sum
 * exactly what encode emits.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class X2CardAdapter extends ProtoAdapter<CardData.X2Card> {
  public X2CardAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
      CardData.X2Card identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  /**
   * Writes the fields in ascending tag order, then the unknown bytes. Absent fields are skipped.
   */
  @Override
  public void encode(ProtoWriter writer, CardData.X2Card value) throws IOException {
    BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
    BYTES.encodeWithTag(writer, 2, value.encrypted_swipe_data);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * The tail-first writer needs the opposite order, unknown bytes first and tag 1 last, to produce
   * the same bytes as the forward encode.
   */
  @Override
  public void encode(ReverseProtoWriter writer, CardData.X2Card value) throws IOException {
    writer.writeBytes(value.unknownFields());
    BYTES.encodeWithTag(writer, 2, value.encrypted_swipe_data);
    BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
  }

  @Override
  public CardData.X2Card decode(ProtoReader reader) throws IOException {
    X2CardBuilder builder = new X2CardBuilder();
    long token = reader.beginMessage();
    // Reads until nextTag returns -1. A duplicate tag replaces the earlier value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.encryptedReaderData = BYTES.decode(reader); break;
        case 2: builder.encryptedSwipeData = BYTES.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  /**
   * Null fields add zero. For example, a message with only tag 2 set sizes to that field plus its
   * unknown bytes.
   */
  @Override
  public int encodedSize(CardData.X2Card value) {
    return BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
        + BYTES.encodedSizeWithTag(2, value.encrypted_swipe_data)
        + value.unknownFields().size();
  }

  /**
   * Removes both encrypted payloads and all unknown fields.
   */
  @Override
  public CardData.X2Card redact(CardData.X2Card value) {
    X2CardBuilder builder = value.newBuilder();
    builder.encryptedReaderData = null;
    builder.encryptedSwipeData = null;
    builder.clearUnknownFields();
    return builder.build();
  }
}
