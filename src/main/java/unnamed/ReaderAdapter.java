/*
 * Converts the eventstream Reader message, two optional strings (type on tag 1, id on tag 2), to
 * and from the wire format. decode keeps any other tag as an unknown field, and redact keeps both
 * strings and clears only the unknown fields.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Reader;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Reader: fields in tag order, unknown fields kept on decode. */
public final class ReaderAdapter extends ProtoAdapter<Reader> {
  public ReaderAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Reader) identity, sourceFile);
  }

  @Override
  public int encodedSize(Reader value) {
    int size = value.unknownFields().size();
    // A null string adds no bytes here, and encode skips it as well.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Reader value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Reader value) throws IOException {
    writer.writeBytes(value.unknownFields());
    // id is written before type so that, once both are prepended, type still comes first in the
    // output.
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
  }

  @Override
  public Reader decode(ProtoReader reader) throws IOException {
    String type_ = null;
    String id = null;
    // nextTag returns -1 at the end of this message, which ends the loop; the token then yields
    // the unknown fields read.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: type_ = ProtoAdapter.STRING.decode(reader); break;
        case 2: id = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // Fields never seen stay null, so an empty input gives a Reader with both strings null.
    return new Reader(type_, id, unknownFields);
  }

  @Override
  public Reader redact(Reader value) {
    // Neither string is treated as sensitive here, so only the unknown fields are cleared.
    return new Reader(value.type, value.id, ByteString.EMPTY);
  }
}
