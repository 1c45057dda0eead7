/*
 * Converts Coordinates to and from the protobuf wire format, with latitude under tag 1 and
 * longitude under tag 2, both as doubles. Decode reads tags until the message ends, then builds
 * the value with the unknown fields it kept.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Coordinates: fields in tag order, unknown fields kept on decode. */
public final class CoordinatesAdapter extends ProtoAdapter<Coordinates> {
  public CoordinatesAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Coordinates) identity, sourceFile);
  }

  @Override
  public int encodedSize(Coordinates value) {
    // Each present double costs a one-byte key plus eight fixed bytes, so with both set and no
    // unknown fields the size is 18; a null coordinate adds 0.
    int size = value.unknownFields().size();
    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude);
    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Coordinates value) throws IOException {
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Coordinates value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
  }

  @Override
  public Coordinates decode(ProtoReader reader) throws IOException {
    Double latitude = null;
    Double longitude = null;
    // The token from beginMessage is needed to end this message and collect its unknown fields; a
    // repeated tag keeps the last value read.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: latitude = ProtoAdapter.DOUBLE.decode(reader); break;
        case 2: longitude = ProtoAdapter.DOUBLE.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new Coordinates(latitude, longitude, unknownFields);
  }

  @Override
  public Coordinates redact(Coordinates value) {
    // Both coordinates are cleared along with the unknown fields, so a redacted value carries no
    // location.
    return new Coordinates(null, null, ByteString.EMPTY);
  }
}
