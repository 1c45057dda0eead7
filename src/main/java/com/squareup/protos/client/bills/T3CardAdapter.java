/*
 * Encodes, sizes, parses and redacts T3Card, which carries two bytes fields: encrypted_reader_data
 * at tag 1 and encrypted_swipe_data at tag 2. Any other tag is kept as an unknown field and
 * appended after the known fields on encode. encode, the reverse encode and encodedSize must cover
 * the same fields so that the computed size matches the bytes written.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class T3CardAdapter extends ProtoAdapter<CardData.T3Card> {
  public T3CardAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax,
      CardData.T3Card identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  /**
   * Writes tag 1, then tag 2, then the unknown bytes. A null field produces no output.
   */
  @Override
  public void encode(ProtoWriter writer, CardData.T3Card value) throws IOException {
    BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
    BYTES.encodeWithTag(writer, 2, value.encrypted_swipe_data);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * Because the reverse writer fills from the end, writing the unknown fields, then tag 2, then
   * tag 1 reproduces the forward encode's byte order.
   */
  @Override
  public void encode(ReverseProtoWriter writer, CardData.T3Card value) throws IOException {
    writer.writeBytes(value.unknownFields());
    BYTES.encodeWithTag(writer, 2, value.encrypted_swipe_data);
    BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
  }

  @Override
  public CardData.T3Card decode(ProtoReader reader) throws IOException {
    T3CardBuilder builder = new T3CardBuilder();
    long token = reader.beginMessage();
    // The loop stops when nextTag returns -1. If a tag repeats, the last value read is kept.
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
   * Each present field contributes its tag, length prefix and payload. The unknown bytes are
   * counted as-is.
   */
  @Override
  public int encodedSize(CardData.T3Card value) {
    return BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
        + BYTES.encodedSizeWithTag(2, value.encrypted_swipe_data)
        + value.unknownFields().size();
  }

  /**
   * Clears both payloads and the unknown fields, leaving a message with nothing set.
   */
  @Override
  public CardData.T3Card redact(CardData.T3Card value) {
    T3CardBuilder builder = value.newBuilder();
    builder.encryptedReaderData = null;
    builder.encryptedSwipeData = null;
    builder.clearUnknownFields();
    return builder.build();
  }
}
