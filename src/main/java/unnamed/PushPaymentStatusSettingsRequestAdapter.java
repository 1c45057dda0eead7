/*
 * Converts PushPaymentStatusSettingsRequest, a message with no known fields, to and from the wire
 * format. Every tag read is kept as an unknown field, so the size, both encodes and decode deal
 * only in those bytes, and redact returns an empty message.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of PushPaymentStatusSettingsRequest: fields in tag order, unknown fields kept on decode. */
public final class PushPaymentStatusSettingsRequestAdapter extends ProtoAdapter<PushPaymentStatusSettingsRequest> {
  public PushPaymentStatusSettingsRequestAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (PushPaymentStatusSettingsRequest) identity, sourceFile);
  }

  @Override
  public int encodedSize(PushPaymentStatusSettingsRequest value) {
    // With no declared fields, the size is just the unknown-field bytes, so a request built with
    // none encodes to zero bytes.
    int size = value.unknownFields().size();
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, PushPaymentStatusSettingsRequest value) throws IOException {
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, PushPaymentStatusSettingsRequest value) throws IOException {
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public PushPaymentStatusSettingsRequest decode(ProtoReader reader) throws IOException {
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // Only the default case exists, so each field in the input lands in the unknown fields.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new PushPaymentStatusSettingsRequest(unknownFields);
  }

  @Override
  public PushPaymentStatusSettingsRequest redact(PushPaymentStatusSettingsRequest value) {
    // Dropping the unknown fields leaves nothing, so every redacted request is empty.
    return new PushPaymentStatusSettingsRequest(ByteString.EMPTY);
  }
}
