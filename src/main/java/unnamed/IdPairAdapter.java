/*
 * Encodes and decodes IdPair with Wire: two optional string fields, tag 1 for server_id and tag 2
 * for client_id, plus any unknown fields carried through. encodedSize must equal the byte count
 * that either encode writes, and decode reads tags until the message ends.
 */
package unnamed;

import com.squareup.protos.client.IdPair;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of IdPair: fields in tag order, unknown fields kept on decode. */
public final class IdPairAdapter extends ProtoAdapter<IdPair> {
  /**
   * The identity argument is cast to IdPair, so the caller must pass an IdPair or null.
   */
  public IdPairAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (IdPair) identity, sourceFile);
  }

  @Override
  public int encodedSize(IdPair value) {
    // A null id adds nothing here. With server_id "ab" alone, the size is 1 tag byte + 1 length
    // byte + 2 = 4.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, IdPair value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, IdPair value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_id);
  }

  @Override
  public IdPair decode(ProtoReader reader) throws IOException {
    String server_id = null;
    String client_id = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at the message's end. When a tag appears twice, the later value wins.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: server_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: client_id = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new IdPair(server_id, client_id, unknownFields);
  }

  @Override
  public IdPair redact(IdPair value) {
    // Only the unknown fields are dropped; both ids are kept as they are.
    return new IdPair(value.server_id, value.client_id, ByteString.EMPTY);
  }
}
