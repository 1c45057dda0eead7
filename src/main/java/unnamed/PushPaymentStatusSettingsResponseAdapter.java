/*
 * Converts PushPaymentStatusSettingsResponse, which holds one nested PollingSettings message on
 * tag 1, to and from the wire format. encodedSize must match what the forward encode writes.
 * decode keeps any other tag as an unknown field, and redact passes polling_settings through its
 * own adapter's redact while dropping the unknown fields.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.PollingSettings;
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of PushPaymentStatusSettingsResponse: fields in tag order, unknown fields kept on decode. */
public final class PushPaymentStatusSettingsResponseAdapter extends ProtoAdapter<PushPaymentStatusSettingsResponse> {
  public PushPaymentStatusSettingsResponseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // identity is cast to the message type, so any other type fails here with ClassCastException.
    super(fieldEncoding, type, typeUrl, syntax, (PushPaymentStatusSettingsResponse) identity, sourceFile);
  }

  @Override
  public int encodedSize(PushPaymentStatusSettingsResponse value) {
    int size = value.unknownFields().size();
    // A null polling_settings adds zero bytes and encode writes nothing for it, so the size and
    // the output stay in step.
    size += com.squareup.protos.clientnotifier.service.PollingSettings.ADAPTER.encodedSizeWithTag(1, value.polling_settings);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, PushPaymentStatusSettingsResponse value) throws IOException {
    com.squareup.protos.clientnotifier.service.PollingSettings.ADAPTER.encodeWithTag(writer, 1, value.polling_settings);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, PushPaymentStatusSettingsResponse value) throws IOException {
    writer.writeBytes(value.unknownFields());
    // Because this is written last into a prepending writer, tag 1 ends up ahead of the unknown
    // fields, as in the forward encode.
    com.squareup.protos.clientnotifier.service.PollingSettings.ADAPTER.encodeWithTag(writer, 1, value.polling_settings);
  }

  @Override
  public PushPaymentStatusSettingsResponse decode(ProtoReader reader) throws IOException {
    // Stays null when tag 1 is absent; if tag 1 appears more than once, the last message read
    // wins.
    PollingSettings polling_settings = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: polling_settings = com.squareup.protos.clientnotifier.service.PollingSettings.ADAPTER.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // The unknown fields are those gathered between beginMessage and this token.
    return new PushPaymentStatusSettingsResponse(polling_settings, unknownFields);
  }

  @Override
  public PushPaymentStatusSettingsResponse redact(PushPaymentStatusSettingsResponse value) {
    // Redact descends into polling_settings only when it is set, and a null stays null.
    return new PushPaymentStatusSettingsResponse(value.polling_settings != null ? com.squareup.protos.clientnotifier.service.PollingSettings.ADAPTER.redact(value.polling_settings) : null, ByteString.EMPTY);
  }
}
