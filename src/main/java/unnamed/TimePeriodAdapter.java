/*
 * Encodes TimePeriod as a protobuf message with two optional strings: start at tag 1 and end at
 * tag 2. It decodes the same layout back. Bytes with tags it does not know pass through a decode
 * and re-encode.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.TimePeriod;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of TimePeriod: fields in tag order, unknown fields kept on decode. */
public final class TimePeriodAdapter extends ProtoAdapter<TimePeriod> {
  public TimePeriodAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (TimePeriod) identity, sourceFile);
  }

  @Override
  public int encodedSize(TimePeriod value) {
    // The size starts from the kept unknown bytes, so it matches what both encode overloads write.
    // Wire counts a null string as zero bytes.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_local_time);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_local_time);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, TimePeriod value) throws IOException {
    // A null field writes nothing. A TimePeriod with both fields null and no unknown bytes encodes
    // to an empty message.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, TimePeriod value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time);
  }

  @Override
  public TimePeriod decode(ProtoReader reader) throws IOException {
    String start_local_time = null;
    String end_local_time = null;
    // The token must be handed back to endMessageAndGetUnknownFields to close this nested message
    // and collect what readUnknownField buffered.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // A repeated tag overwrites the value, so the last occurrence wins.
        case 1: start_local_time = ProtoAdapter.STRING.decode(reader); break;
        case 2: end_local_time = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new TimePeriod(start_local_time, end_local_time, unknownFields);
  }

  @Override
  public TimePeriod redact(TimePeriod value) {
    // Both strings are kept as they are. Redaction here only drops the unknown fields.
    return new TimePeriod(value.start_local_time, value.end_local_time, ByteString.EMPTY);
  }
}
