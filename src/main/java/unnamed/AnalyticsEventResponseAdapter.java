/*
 * Serializes and parses AnalyticsEventResponse for Wire, a message with four optional nested
 * messages at tags 1 to 4 (es1, es2, cdp ingest and pae responses) plus preserved unknown fields.
 * Each field is handed to its own nested ADAPTER, and absent (null) fields are skipped everywhere.
 * The reverse-writer encode emits fields in the opposite order to the forward encode, because
 * ReverseProtoWriter builds its output from the end backwards, so both produce tags 1 to 4
 * followed by the unknown bytes. encodedSize must agree with what the encoders write, and redact
 * rebuilds the message with every nested message redacted and unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.analyticsingestionproxy.AnalyticsEventResponse;
import com.squareup.protos.analyticsingestionproxy.CdpIngestResponse;
import com.squareup.protos.sawmill.LogEventStreamResponse;
import com.squareup.protos.sawmill.LogEventStreamV2Response;
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class AnalyticsEventResponseAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        AnalyticsEventResponse response = (AnalyticsEventResponse) value;
        // These getClass calls serve only as null checks: a null writer or value throws
        // NullPointerException before anything is written.
        writer.getClass();
        response.getClass();
        // Unknown fields are written first here so that they land last in the final bytes, after
        // tag 1, matching the forward encode below.
        writer.writeBytes(response.unknownFields());
        SendUnifiedEventingBatchResponse pae_response = response.pae_response;
        if (pae_response != null) {
            // Tags are visited in descending order, 4 down to 1, so that once reversed the output
            // reads 1, 2, 3, 4.
            SendUnifiedEventingBatchResponse.ADAPTER.encodeWithTag(writer, 4, pae_response);
        }
        CdpIngestResponse cdp_ingest_response = response.cdp_ingest_response;
        if (cdp_ingest_response != null) {
            CdpIngestResponse.ADAPTER.encodeWithTag(writer, 3, cdp_ingest_response);
        }
        LogEventStreamV2Response es2_response = response.es2_response;
        if (es2_response != null) {
            LogEventStreamV2Response.ADAPTER.encodeWithTag(writer, 2, es2_response);
        }
        LogEventStreamResponse es1_response = response.es1_response;
        if (es1_response != null) {
            LogEventStreamResponse.ADAPTER.encodeWithTag(writer, 1, es1_response);
        }
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        reader.getClass();
        // The token returned here must be passed to endMessageAndGetUnknownFields, and only after
        // the loop has consumed every tag up to the -1 end marker.
        long beginMessage = reader.beginMessage();
        // Each field starts null, so a tag missing from the input leaves that field null. If a tag
        // appears twice, the later decoded message replaces the earlier one.
        Object es1Response = null;
        Object es2Response = null;
        Object cdpIngestResponse = null;
        Object paeResponse = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            // Tags other than 1 to 4 are read and kept by the reader, so they come
                            // back in the unknown fields at the end of the message.
                            reader.readUnknownField(nextTag);
                            continue;
                        }
                        paeResponse = SendUnifiedEventingBatchResponse.ADAPTER.decode(reader);
                        continue;
                    }
                    cdpIngestResponse = CdpIngestResponse.ADAPTER.decode(reader);
                    continue;
                }
                es2Response = LogEventStreamV2Response.ADAPTER.decode(reader);
                continue;
            }
            es1Response = LogEventStreamResponse.ADAPTER.decode(reader);
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        // The constructor takes the fields in tag order (es1, es2, cdp ingest, pae), then the
        // unknown fields.
        return new AnalyticsEventResponse((LogEventStreamResponse) es1Response, (LogEventStreamV2Response) es2Response,
                (CdpIngestResponse) cdpIngestResponse, (SendUnifiedEventingBatchResponse) paeResponse, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        AnalyticsEventResponse response = (AnalyticsEventResponse) value;
        writer.getClass();
        response.getClass();
        // The forward writer emits in ascending tag order and writes the unknown fields last.
        LogEventStreamResponse es1_response = response.es1_response;
        if (es1_response != null) {
            LogEventStreamResponse.ADAPTER.encodeWithTag(writer, 1, es1_response);
        }
        LogEventStreamV2Response es2_response = response.es2_response;
        if (es2_response != null) {
            LogEventStreamV2Response.ADAPTER.encodeWithTag(writer, 2, es2_response);
        }
        CdpIngestResponse cdp_ingest_response = response.cdp_ingest_response;
        if (cdp_ingest_response != null) {
            CdpIngestResponse.ADAPTER.encodeWithTag(writer, 3, cdp_ingest_response);
        }
        SendUnifiedEventingBatchResponse pae_response = response.pae_response;
        if (pae_response != null) {
            SendUnifiedEventingBatchResponse.ADAPTER.encodeWithTag(writer, 4, pae_response);
        }
        writer.writeBytes(response.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        AnalyticsEventResponse response = (AnalyticsEventResponse) value;
        response.getClass();
        // The size starts with the unknown-field byte count, and each present field adds its
        // tagged size. For example, es1 alone with a 10-byte body adds 1 key byte, 1 length byte
        // and 10, giving 12 plus the unknown bytes.
        int size = response.unknownFields().size();
        LogEventStreamResponse es1_response = response.es1_response;
        if (es1_response != null) {
            size += LogEventStreamResponse.ADAPTER.encodedSizeWithTag(1, es1_response);
        }
        LogEventStreamV2Response es2_response = response.es2_response;
        if (es2_response != null) {
            size += LogEventStreamV2Response.ADAPTER.encodedSizeWithTag(2, es2_response);
        }
        CdpIngestResponse cdp_ingest_response = response.cdp_ingest_response;
        if (cdp_ingest_response != null) {
            size += CdpIngestResponse.ADAPTER.encodedSizeWithTag(3, cdp_ingest_response);
        }
        SendUnifiedEventingBatchResponse pae_response = response.pae_response;
        if (pae_response != null) {
            // Adding pae's size in the return gives the same total as adding it to size first.
            return SendUnifiedEventingBatchResponse.ADAPTER.encodedSizeWithTag(4, pae_response) + size;
        }
        return size;
    }

    @Override
    public final Object redact(Object value) {
        AnalyticsEventResponse response = (AnalyticsEventResponse) value;
        response.getClass();
        LogEventStreamResponse es1_response = response.es1_response;
        // Each present nested message is redacted by its own adapter, and a null field stays null.
        LogEventStreamResponse redactedEs1 = es1_response != null ? LogEventStreamResponse.ADAPTER.redact(es1_response)
                : null;
        LogEventStreamV2Response es2_response = response.es2_response;
        LogEventStreamV2Response redactedEs2 = es2_response != null
                ? LogEventStreamV2Response.ADAPTER.redact(es2_response) : null;
        CdpIngestResponse cdp_ingest_response = response.cdp_ingest_response;
        CdpIngestResponse redactedCdpIngest = cdp_ingest_response != null
                ? CdpIngestResponse.ADAPTER.redact(cdp_ingest_response) : null;
        SendUnifiedEventingBatchResponse pae_response = response.pae_response;
        // Passing ByteString.EMPTY strips the unknown fields from the redacted copy, since their
        // contents cannot be inspected.
        return response.copy(redactedEs1, redactedEs2, redactedCdpIngest,
                pae_response != null ? SendUnifiedEventingBatchResponse.ADAPTER.redact(pae_response) : null,
                ByteString.EMPTY);
    }

    /**
     * Passes the Wire type metadata straight to ProtoAdapter and holds no state of its own.
     */
    public AnalyticsEventResponseAdapter(FieldEncoding fieldEncoding, KClass javaType, String typeUrl, Syntax syntax,
            Object identity, String sourceFile) {
        super(fieldEncoding, javaType, typeUrl, syntax, identity, sourceFile);
    }
}
