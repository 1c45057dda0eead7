/*
 * Wire protobuf adapter for QuantityRatio messages, which have two uint32 fields at tags 1 and 2.
 * The size, forward-write and reverse-write paths emit the same fields and carry unknown fields
 * through, so unrecognised bytes survive a decode and re-encode. Decoding fills a
 * QuantityRatioBuilder, and redaction rebuilds the message with its unknown fields cleared.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class QuantityRatioAdapter extends ProtoAdapter {
  public QuantityRatioAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(encoding, type, typeUrl, syntax, identity, sourceFile);
  }

  @Override 
  public int encodedSize(Object object) {
    QuantityRatio value = (QuantityRatio) object;
    int size = 0;
    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.quantity);
    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.quantity_denominator);
    // Unknown fields are held already encoded, so their byte count adds directly to the total.
    size += value.unknownFields().size();
    return size;
  }

  @Override 
  public void encode(ProtoWriter writer, Object object) throws IOException {
    QuantityRatio value = (QuantityRatio) object;
    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.quantity);
    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.quantity_denominator);
    writer.writeBytes(value.unknownFields());
  }

  @Override 
  public void encode(ReverseProtoWriter writer, Object object) throws IOException {
    QuantityRatio value = (QuantityRatio) object;
    // The reverse writer builds its output from the end backwards, so the fields are written in
    // the opposite order and the bytes still come out as tag 1, tag 2, then unknown fields, the
    // same as the forward encode.
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.quantity_denominator);
    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.quantity);
  }

  @Override 
  public Object decode(ProtoReader reader) throws IOException {
    QuantityRatioBuilder builder = new QuantityRatioBuilder();
    long token = reader.beginMessage();
    // nextTag returns -1 once the bytes of this message are used up.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.numerator = ProtoAdapter.UINT32.decode(reader); break;
        case 2: builder.denominator = ProtoAdapter.UINT32.decode(reader); break;
        default: {
          // Unrecognised tags are kept so encode can write them out again.
          reader.readUnknownField(tag);
          break;
        }
      }
    }
    // Must come after the loop, because it closes the message that beginMessage opened, identified
    // by its token.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return new QuantityRatio(builder.numerator, builder.denominator, builder.buildUnknownFields());
  }

  @Override 
  public Object redact(Object object) {
    QuantityRatioBuilder builder = ((QuantityRatio) object).newBuilder();
    // Only unknown fields are dropped; both numeric fields are copied unchanged.
    builder.clearUnknownFields();
    return new QuantityRatio(builder.numerator, builder.denominator, builder.buildUnknownFields());
  }
}
