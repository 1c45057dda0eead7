/*
 * Reads and writes R6Card, whose two bytes fields are encrypted_reader_data at tag 1 and
 * encrypted_swipe_data at tag 2, and keeps unrecognised tags as unknown fields. decode routes
 * values through an R6CardBuilder, and both encoders and encodedSize cover the same two tags.
 * redact clears both fields and the unknown bytes.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.R6Card;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class R6CardAdapter extends ProtoAdapter<R6Card> {

  public R6CardAdapter(FieldEncoding fieldEncoding, Class<R6Card> javaType, String typeUrl1,
      Syntax syntax1, Object identity, String s) {
    super(fieldEncoding, javaType, typeUrl1, syntax1, (R6Card) identity, s);
  }

  /**
   * The highest tag goes first because the reverse writer prepends, so the finished message reads
   * tag 1, then tag 2, then the unknown fields.
   */
  @Override public void encode(ReverseProtoWriter writer, R6Card value) throws IOException {
    writer.writeBytes(value.unknownFields());
    BYTES.encodeWithTag(writer, 2, value.encrypted_swipe_data);
    BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
  }

  @Override public R6Card decode(ProtoReader reader) throws IOException {
    R6CardBuilder builder = new R6CardBuilder();
    long token = reader.beginMessage();
    int tag;
    // The loop ends when nextTag reports -1; any field not seen stays null in the builder.
    while ((tag = reader.nextTag()) != -1) {
      switch (tag) {
        case 1: builder.encryptedReaderData = BYTES.decode(reader); break;
        case 2: builder.encryptedSwipeData = BYTES.decode(reader); break;
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override public void encode(ProtoWriter writer, R6Card value) throws IOException {
    BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
    BYTES.encodeWithTag(writer, 2, value.encrypted_swipe_data);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * A 4-byte reader blob and a 20-byte swipe blob give (1+1+4) + (1+1+20) = 28, plus any unknown
   * bytes.
   */
  @Override public int encodedSize(R6Card value) {
    return BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
        + BYTES.encodedSizeWithTag(2, value.encrypted_swipe_data)
        + value.unknownFields().size();
  }

  @Override public R6Card redact(R6Card value) {
    R6CardBuilder builder = value.newBuilder();
    builder.encryptedReaderData = null;
    builder.encryptedSwipeData = null;
    builder.clearUnknownFields();
    return builder.build();
  }
}
