/*
 * Encodes and decodes Intermission, a pair of unsigned 32-bit offsets, writing the same bytes from
 * either writer. decode reads tags until the message ends. redact keeps both offsets and only
 * drops the unknown fields.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Intermission;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Intermission: fields in tag order, unknown fields kept on decode. */
public final class IntermissionAdapter extends ProtoAdapter<Intermission> {
  public IntermissionAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Intermission) identity, sourceFile);
  }

  @Override
  public int encodedSize(Intermission value) {
    int size = value.unknownFields().size();
    // start_offset 300 costs 3 bytes: the key byte 0x08 for tag 1 as a varint, then 0xAC 0x02. A
    // null offset adds nothing.
    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.start_offset);
    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.end_offset);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Intermission value) throws IOException {
    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.start_offset);
    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.end_offset);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Intermission value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.end_offset);
    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.start_offset);
  }

  @Override
  public Intermission decode(ProtoReader reader) throws IOException {
    // Unsigned values above 2147483647 come back in the Integer as negatives, for example
    // 4294967295 as -1. A tag that never arrives leaves its local null.
    Integer start_offset = null;
    Integer end_offset = null;
    // The token from beginMessage must be handed to endMessageAndGetUnknownFields after nextTag
    // returns -1. That call closes the message and yields the bytes that readUnknownField kept.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: start_offset = ProtoAdapter.UINT32.decode(reader); break;
        case 2: end_offset = ProtoAdapter.UINT32.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new Intermission(start_offset, end_offset, unknownFields);
  }

  @Override
  public Intermission redact(Intermission value) {
    return new Intermission(value.start_offset, value.end_offset, ByteString.EMPTY);
  }
}
