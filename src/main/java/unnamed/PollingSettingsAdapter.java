/*
 * Wire ProtoAdapter for PollingSettings. It writes three INT32 fields under tags 1 to 3 plus any
 * unknown fields, reads them back through a PollingSettingsBuilder, and sizes and redacts
 * messages. The forward and reverse encoders produce the same byte order. decode fills builder
 * fields by tag and keeps unrecognised tags as unknown fields.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.PollingSettings;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class PollingSettingsAdapter extends ProtoAdapter {
    public PollingSettingsAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        PollingSettings pollingSettings = (PollingSettings) obj;
        // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and
        // then tags 3, 2, 1 yields bytes in the order 1, 2, 3, unknown fields, the same as the
        // forward encode below.
        reverseProtoWriter.writeBytes(pollingSettings.unknownFields());
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.INT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, pollingSettings.active_polling_duration_ms);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, pollingSettings.poll_interval_ms);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, pollingSettings.delay_to_first_poll_ms);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        PollingSettingsBuilder pollingSettingsBuilder = new PollingSettingsBuilder();
        // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this
        // message, so the two calls must pair up.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 from nextTag means the message has no more fields.
            if (nextTag == -1) {
                break;
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        // Unrecognised tags are collected by the reader and returned with the
                        // unknown fields at the end, so they are written out again on a later
                        // encode.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins; an absent tag leaves the builder field untouched.
                        pollingSettingsBuilder.maxAttempts = ProtoAdapter.INT32.decode(protoReader);
                    }
                } else {
                    pollingSettingsBuilder.timeoutSeconds = ProtoAdapter.INT32.decode(protoReader);
                }
            } else {
                pollingSettingsBuilder.pollingIntervalSeconds = ProtoAdapter.INT32.decode(protoReader);
            }
        }
        pollingSettingsBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        // Builder fields go to the constructor in tag order 1, 2, 3, followed by the unknown
        // fields.
        return new PollingSettings(pollingSettingsBuilder.pollingIntervalSeconds, pollingSettingsBuilder.timeoutSeconds, pollingSettingsBuilder.maxAttempts, pollingSettingsBuilder.buildUnknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        PollingSettings pollingSettings = (PollingSettings) obj;
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.INT32;
        protoAdapter.encodeWithTag(protoWriter, 1, pollingSettings.delay_to_first_poll_ms);
        protoAdapter.encodeWithTag(protoWriter, 2, pollingSettings.poll_interval_ms);
        protoAdapter.encodeWithTag(protoWriter, 3, pollingSettings.active_polling_duration_ms);
        protoWriter.writeBytes(pollingSettings.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        PollingSettings pollingSettings = (PollingSettings) obj;
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.INT32;
        // Total bytes equal the three tagged field sizes plus the raw length of the unknown
        // fields, matching what either encode writes.
        return protoAdapter.encodedSizeWithTag(3, pollingSettings.active_polling_duration_ms) + protoAdapter.encodedSizeWithTag(2, pollingSettings.poll_interval_ms) + protoAdapter.encodedSizeWithTag(1, pollingSettings.delay_to_first_poll_ms) + pollingSettings.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        PollingSettingsBuilder newBuilder = ((PollingSettings) obj).newBuilder();
        // Redaction drops only the unknown fields; the three integer values are carried over
        // unchanged.
        newBuilder.clearUnknownFields();
        return new PollingSettings(newBuilder.pollingIntervalSeconds, newBuilder.timeoutSeconds, newBuilder.maxAttempts, newBuilder.buildUnknownFields());
    }
}
