/*
 * Encodes and decodes the eventstream Data message: a string raw_data at tag 1 and raw_bytes at
 * tag 2. encodedSize, both encode methods and decode must agree on these tags, so a new field goes
 * into each of them and into redact.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Data;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Data: fields in tag order, unknown fields kept on decode. */
public final class DataAdapter extends ProtoAdapter<Data> {
  public DataAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Data) identity, sourceFile);
  }

  @Override
  public int encodedSize(Data value) {
    // A null field adds zero bytes, as encodedSizeWithTag skips it, so an empty Data measures only
    // its unknown fields.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw_data);
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.raw_bytes);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Data value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_data);
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.raw_bytes);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Data value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.raw_bytes);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_data);
  }

  @Override
  public Data decode(ProtoReader reader) throws IOException {
    String raw_data = null;
    ByteString raw_bytes = null;
    // The token goes back to endMessageAndGetUnknownFields, which closes this message and returns
    // the bytes readUnknownField kept.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // A repeated tag keeps its last value.
        case 1: raw_data = ProtoAdapter.STRING.decode(reader); break;
        case 2: raw_bytes = ProtoAdapter.BYTES.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new Data(raw_data, raw_bytes, unknownFields);
  }

  @Override
  public Data redact(Data value) {
    // Only the unknown fields are dropped; both known fields are copied as they are.
    return new Data(value.raw_data, value.raw_bytes);
  }
}
