/*
 * Encodes and decodes O1Card, a message with one bytes field, encrypted_swipe_data at tag 1, plus
 * any unknown fields. The two encoders, encodedSize and decode all use that single tag. decode
 * collects into an O1CardBuilder and constructs O1Card directly from its field, and redact returns
 * a copy with both the bytes and the unknown fields removed.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.O1Card;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class O1CardAdapter extends ProtoAdapter<O1Card> {

  public O1CardAdapter(FieldEncoding fieldEncoding, Class<O1Card> javaType, String typeUrl1,
      Syntax syntax1, Object identity, String s) {
    super(fieldEncoding, javaType, typeUrl1, syntax1, (O1Card) identity, s);
  }

  /**
   * Unknown fields are written first because the reverse writer prepends, which leaves them after
   * tag 1 in the final bytes.
   */
  @Override public void encode(ReverseProtoWriter writer, O1Card value) throws IOException {
    writer.writeBytes(value.unknownFields());
    BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
  }

  @Override public O1Card decode(ProtoReader reader) throws IOException {
    O1CardBuilder builder = new O1CardBuilder();
    long token = reader.beginMessage();
    int tag;
    while ((tag = reader.nextTag()) != -1) {
      switch (tag) {
        case 1: builder.encryptedSwipeData = BYTES.decode(reader); break;
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    // A missing tag 1 leaves encryptedSwipeData null, and the resulting O1Card then encodes to
    // nothing but its unknown fields.
    return new O1Card(builder.encryptedSwipeData, builder.buildUnknownFields());
  }

  @Override public void encode(ProtoWriter writer, O1Card value) throws IOException {
    BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
    writer.writeBytes(value.unknownFields());
  }

  @Override public int encodedSize(O1Card value) {
    return BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
        + value.unknownFields().size();
  }

  @Override public O1Card redact(O1Card value) {
    O1CardBuilder builder = value.newBuilder();
    builder.encryptedSwipeData = null;
    builder.clearUnknownFields();
    return new O1Card(builder.encryptedSwipeData, builder.buildUnknownFields());
  }
}
