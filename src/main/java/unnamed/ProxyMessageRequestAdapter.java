/*
 * A Wire adapter that turns ProxyMessageRequest into protobuf bytes and back. encodedSize must
 * count exactly the bytes that either encode writes, and both encoders write the same fields.
 * decode gathers the four fields, then builds the message with any unrecognised bytes it kept.
 * redact yields a copy that can be logged without the packet bytes.
 */
package unnamed;

import com.squareup.protos.client.felica.ProxyMessageRequest;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of ProxyMessageRequest: fields in tag order, unknown fields kept on decode. */
public final class ProxyMessageRequestAdapter extends ProtoAdapter<ProxyMessageRequest> {
  public ProxyMessageRequestAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // identity must be a ProxyMessageRequest or null; anything else fails this cast.
    super(fieldEncoding, type, typeUrl, syntax, (ProxyMessageRequest) identity, sourceFile);
  }

  @Override
  public int encodedSize(ProxyMessageRequest value) {
    // Each field counts its key and length as well as its value. For example, connection_id "ab"
    // costs a 1-byte key for tag 1, a 1-byte length and 2 bytes of data, 4 in all. A null field
    // counts 0.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id);
    size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.packet_data);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ProxyMessageRequest value) throws IOException {
    // The forward writer emits tags in ascending order and appends the unknown fields last. A null
    // field writes nothing.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ProxyMessageRequest value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_id);
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
  }

  @Override
  public ProxyMessageRequest decode(ProtoReader reader) throws IOException {
    // Any field missing from the input stays null.
    String connection_id = null;
    String transaction_id = null;
    ByteString packet_data = null;
    String client_id = null;
    long token = reader.beginMessage();
    // nextTag returns -1 when the message ends.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // If a tag occurs more than once, the last value read wins.
        case 1: connection_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: transaction_id = ProtoAdapter.STRING.decode(reader); break;
        case 3: packet_data = ProtoAdapter.BYTES.decode(reader); break;
        case 4: client_id = ProtoAdapter.STRING.decode(reader); break;
        // Unrecognised tags are buffered by the reader, and endMessageAndGetUnknownFields returns
        // them.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ProxyMessageRequest(connection_id, transaction_id, packet_data, client_id, unknownFields);
  }

  @Override
  public ProxyMessageRequest redact(ProxyMessageRequest value) {
    // Redaction drops packet_data and the unknown fields. The connection, transaction and client
    // ids are kept.
    return new ProxyMessageRequest(value.connection_id, value.transaction_id, null, value.client_id, ByteString.EMPTY);
  }
}
