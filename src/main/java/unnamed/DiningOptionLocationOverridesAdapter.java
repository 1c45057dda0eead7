/*
 * Encodes and decodes DiningOptionLocationOverrides in protobuf wire format, with location_id as a
 * string under tag 1 and ordinal as an int32 under tag 2. encodedSize has to match what both
 * encode methods write, unknown bytes included. decode returns a message where a field is null
 * when its tag never appeared.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of DiningOptionLocationOverrides: fields in tag order, unknown fields kept on decode. */
public final class DiningOptionLocationOverridesAdapter extends ProtoAdapter<DiningOptionLocationOverrides> {
  public DiningOptionLocationOverridesAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // The identity object is cast to the message type, so a non-null value of another type fails
    // here with ClassCastException.
    super(fieldEncoding, type, typeUrl, syntax, (DiningOptionLocationOverrides) identity, sourceFile);
  }

  @Override
  public int encodedSize(DiningOptionLocationOverrides value) {
    int size = value.unknownFields().size();
    // Wire sizes and writes a null field as absent, so an unset location_id or ordinal adds zero
    // bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, DiningOptionLocationOverrides value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    // Unknown bytes are appended after the known tags, exactly as decode kept them.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, DiningOptionLocationOverrides value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
  }

  @Override
  public DiningOptionLocationOverrides decode(ProtoReader reader) throws IOException {
    String location_id = null;
    Integer ordinal = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of the message. If a tag repeats, its last value overwrites
    // the earlier ones.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: location_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: ordinal = ProtoAdapter.INT32.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new DiningOptionLocationOverrides(location_id, ordinal, unknownFields);
  }

  @Override
  public DiningOptionLocationOverrides redact(DiningOptionLocationOverrides value) {
    // Neither field is treated as sensitive, so redaction only drops the unknown bytes.
    return new DiningOptionLocationOverrides(value.location_id, value.ordinal, ByteString.EMPTY);
  }
}
