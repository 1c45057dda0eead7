/*
 * Serializes the client Status message. encodedSize predicts what the forward encoder writes, and
 * the two encoders emit the same five fields plus the unknown bytes in opposite orders. decode
 * gathers the fields into locals before one constructor call, and redact redacts both extension
 * messages.
 */
package unnamed;

import com.squareup.protos.client.Status;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Status: fields in tag order, unknown fields kept on decode. */
public final class StatusMessageAdapter extends ProtoAdapter<Status> {
  public StatusMessageAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // The identity arrives untyped and is cast here, so anything that is not a Status fails with a
    // ClassCastException at construction.
    super(fieldEncoding, type, typeUrl, syntax, (Status) identity, sourceFile);
  }

  @Override
  public int encodedSize(Status value) {
    int size = value.unknownFields().size();
    // Each field adds zero when null. Tags 1 to 3 need a one-byte tag header, but tag 10000 gives
    // a key of 10000 shifted left three bits plus the wire type, 80002, which takes a three-byte
    // varint.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.localized_title);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.localized_description);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.success);
    size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.encodedSizeWithTag(10000, value.ext_orders_error);
    size += com.squareup.protos.client.invoice.Status.ADAPTER.encodedSizeWithTag(10001, value.ext_invoices_status);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Status value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.localized_title);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_description);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success);
    // Tag 10000 carries the orders error and tag 10001 the invoices status, so the orders error is
    // written first.
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.encodeWithTag(writer, 10000, value.ext_orders_error);
    com.squareup.protos.client.invoice.Status.ADAPTER.encodeWithTag(writer, 10001, value.ext_invoices_status);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Status value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.client.invoice.Status.ADAPTER.encodeWithTag(writer, 10001, value.ext_invoices_status);
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.encodeWithTag(writer, 10000, value.ext_orders_error);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.localized_description);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.localized_title);
  }

  @Override
  public Status decode(ProtoReader reader) throws IOException {
    String localized_title = null;
    String localized_description = null;
    Boolean success = null;
    com.squareup.protos.connect.v2.resources.Error ext_orders_error = null;
    com.squareup.protos.client.invoice.Status ext_invoices_status = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message, which ends the loop; a tag seen twice
    // overwrites the earlier value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: localized_title = ProtoAdapter.STRING.decode(reader); break;
        case 2: localized_description = ProtoAdapter.STRING.decode(reader); break;
        case 3: success = ProtoAdapter.BOOL.decode(reader); break;
        case 10000: ext_orders_error = com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader); break;
        case 10001: ext_invoices_status = com.squareup.protos.client.invoice.Status.ADAPTER.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // The constructor takes the invoices status before the orders error, the reverse of their tag
    // order, so the locals are passed in the opposite order to their declarations.
    return new Status(localized_title, localized_description, success, ext_invoices_status, ext_orders_error, unknownFields);
  }

  @Override
  public Status redact(Status value) {
    // Null extensions stay null instead of being passed to redact, and the unknown fields are
    // dropped; the title, description and success flag pass through unchanged.
    return new Status(value.localized_title, value.localized_description, value.success, value.ext_invoices_status != null ? com.squareup.protos.client.invoice.Status.ADAPTER.redact(value.ext_invoices_status) : null, value.ext_orders_error != null ? com.squareup.protos.connect.v2.resources.Error.ADAPTER.redact(value.ext_orders_error) : null, ByteString.EMPTY);
  }
}
