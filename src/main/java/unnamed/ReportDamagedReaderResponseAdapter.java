/*
 * Converts ReportDamagedReaderResponse to and from protobuf bytes for Wire; the message holds a
 * nested Status under tag 1 and a warranty_url string under tag 2. encodedSize, both encode
 * methods and decode must agree on these tags. redact rebuilds the message with Status redacted
 * and the unknown bytes dropped.
 */
package unnamed;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of ReportDamagedReaderResponse: fields in tag order, unknown fields kept on decode. */
public final class ReportDamagedReaderResponseAdapter extends ProtoAdapter<ReportDamagedReaderResponse> {
  public ReportDamagedReaderResponseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ReportDamagedReaderResponse) identity, sourceFile);
  }

  @Override
  public int encodedSize(ReportDamagedReaderResponse value) {
    // The sum is the unknown bytes, plus Status with its tag and length prefix, plus
    // warranty_url's tag, length varint and UTF-8 bytes. It must equal what encode writes, and a
    // null field counts 0.
    int size = value.unknownFields().size();
    size += com.squareup.protos.client.Status.ADAPTER.encodedSizeWithTag(1, value.status);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.warranty_url);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ReportDamagedReaderResponse value) throws IOException {
    com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.warranty_url);
    // Unknown bytes are written after both known tags so they survive re-encoding.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ReportDamagedReaderResponse value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.warranty_url);
    com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status);
  }

  @Override
  public ReportDamagedReaderResponse decode(ProtoReader reader) throws IOException {
    Status status = null;
    String warranty_url = null;
    long token = reader.beginMessage();
    // The loop ends when nextTag returns -1. Fields may arrive in any order, and a repeated tag
    // keeps its last value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: status = com.squareup.protos.client.Status.ADAPTER.decode(reader); break;
        case 2: warranty_url = ProtoAdapter.STRING.decode(reader); break;
        // Tags other than 1 and 2 are buffered and come back as the message's unknown fields.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ReportDamagedReaderResponse(status, warranty_url, unknownFields);
  }

  @Override
  public ReportDamagedReaderResponse redact(ReportDamagedReaderResponse value) {
    // warranty_url is passed through unredacted, only the nested Status goes through its adapter's
    // redact, and the unknown bytes are replaced with EMPTY.
    return new ReportDamagedReaderResponse(value.status != null ? com.squareup.protos.client.Status.ADAPTER.redact(value.status) : null, value.warranty_url, ByteString.EMPTY);
  }
}
