/*
 * Converts ReportCoredumpResponse, whose one known field is a Status message under tag 1, to and
 * from protobuf bytes for Wire. Status.ADAPTER sizes, writes, reads and redacts the nested Status.
 */
package unnamed;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.tarkin.ReportCoredumpResponse;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of ReportCoredumpResponse: fields in tag order, unknown fields kept on decode. */
public final class ReportCoredumpResponseAdapter extends ProtoAdapter<ReportCoredumpResponse> {
  public ReportCoredumpResponseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ReportCoredumpResponse) identity, sourceFile);
  }

  @Override
  public int encodedSize(ReportCoredumpResponse value) {
    int size = value.unknownFields().size();
    // This counts the nested Status's tag and length prefix as well as its body, and it must stay
    // equal to what encode writes.
    size += com.squareup.protos.client.Status.ADAPTER.encodedSizeWithTag(1, value.status);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ReportCoredumpResponse value) throws IOException {
    com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status);
    // The kept unknown bytes follow the one known field.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ReportCoredumpResponse value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status);
  }

  @Override
  public ReportCoredumpResponse decode(ProtoReader reader) throws IOException {
    Status status = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // A tag-1 field is read as a length-delimited nested Status; if tag 1 appears twice, the
        // later value replaces the earlier one.
        case 1: status = com.squareup.protos.client.Status.ADAPTER.decode(reader); break;
        // Every other tag is kept and returned by endMessageAndGetUnknownFields.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ReportCoredumpResponse(status, unknownFields);
  }

  @Override
  public ReportCoredumpResponse redact(ReportCoredumpResponse value) {
    // The nested Status goes through its own redact, and the null check is needed because status
    // may be absent.
    return new ReportCoredumpResponse(value.status != null ? com.squareup.protos.client.Status.ADAPTER.redact(value.status) : null, ByteString.EMPTY);
  }
}
