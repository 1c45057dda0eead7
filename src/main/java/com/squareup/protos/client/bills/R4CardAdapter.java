/*
 * Converts R4Card, a message whose only known field is encrypted_swipe_data at tag 1, to and from
 * protobuf bytes. decode reads into an R4CardBuilder and finishes with build. The two encode paths
 * write the same tag and unknown bytes in opposite call order, and redact yields a copy with both
 * removed.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.R4Card;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class R4CardAdapter extends ProtoAdapter<R4Card> {

  public R4CardAdapter(FieldEncoding fieldEncoding, Class<R4Card> javaType, String typeUrl1,
      Syntax syntax1, Object identity, String s) {
    super(fieldEncoding, javaType, typeUrl1, syntax1, (R4Card) identity, s);
  }

  /**
   * Unknown fields go first here because ReverseProtoWriter prepends, so they end up after tag 1.
   */
  @Override public void encode(ReverseProtoWriter writer, R4Card value) throws IOException {
    writer.writeBytes(value.unknownFields());
    BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
  }

  @Override public R4Card decode(ProtoReader reader) throws IOException {
    R4CardBuilder builder = new R4CardBuilder();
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
    return builder.build();
  }

  @Override public void encode(ProtoWriter writer, R4Card value) throws IOException {
    BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * A 10-byte swipe blob costs 1 key byte + 1 length byte + 10 = 12, while a null field costs 0.
   */
  @Override public int encodedSize(R4Card value) {
    return BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
        + value.unknownFields().size();
  }

  @Override public R4Card redact(R4Card value) {
    R4CardBuilder builder = value.newBuilder();
    builder.encryptedSwipeData = null;
    builder.clearUnknownFields();
    return builder.build();
  }
}
