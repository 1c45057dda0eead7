/*
 * Serialises R12Card, which holds two bytes fields, encrypted_reader_data at tag 1 and
 * encrypted_felica_data at tag 2, plus unknown fields. decode gathers values into an
 * R12CardBuilder and calls its build, and encodedSize sums the same two tags. redact nulls both
 * fields and clears the unknown bytes, so the redacted copy encodes to zero bytes.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.R12Card;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class R12CardAdapter extends ProtoAdapter<R12Card> {

  public R12CardAdapter(FieldEncoding fieldEncoding, Class<R12Card> javaType, String typeUrl1,
      Syntax syntax1, Object identity, String s) {
    super(fieldEncoding, javaType, typeUrl1, syntax1, (R12Card) identity, s);
  }

  /**
   * Tag 2 is written before tag 1 because the reverse writer prepends; the output still reads tag
   * 1, then tag 2, then the unknown fields.
   */
  @Override public void encode(ReverseProtoWriter writer, R12Card value) throws IOException {
    writer.writeBytes(value.unknownFields());
    BYTES.encodeWithTag(writer, 2, value.encrypted_felica_data);
    BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
  }

  @Override public R12Card decode(ProtoReader reader) throws IOException {
    R12CardBuilder builder = new R12CardBuilder();
    long token = reader.beginMessage();
    int tag;
    while ((tag = reader.nextTag()) != -1) {
      switch (tag) {
        // Either tag may be absent or out of order in the input: absent ones stay null, and a
        // repeated tag overwrites the earlier value.
        case 1: builder.encryptedReaderData = BYTES.decode(reader); break;
        case 2: builder.encryptedFelicaData = BYTES.decode(reader); break;
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override public void encode(ProtoWriter writer, R12Card value) throws IOException {
    BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
    BYTES.encodeWithTag(writer, 2, value.encrypted_felica_data);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * For example, a 3-byte reader blob with no felica data gives 1 key byte + 1 length byte + 3 =
   * 5.
   */
  @Override public int encodedSize(R12Card value) {
    return BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
        + BYTES.encodedSizeWithTag(2, value.encrypted_felica_data)
        + value.unknownFields().size();
  }

  @Override public R12Card redact(R12Card value) {
    R12CardBuilder builder = value.newBuilder();
    builder.encryptedReaderData = null;
    builder.encryptedFelicaData = null;
    builder.clearUnknownFields();
    return builder.build();
  }
}
