/*
 * Wire ProtoAdapter for a request carrying raw bytes at tag 1, a reader type enum at tag 2 and a
 * merchant token string at tag 3. The forward encoder writes tags 1, 2 and 3, then the retained
 * unknown bytes. The reverse encoder writes the same pieces backwards because a ReverseProtoWriter
 * fills from the end, and encodedSize sums the same parts. Decoding fills a builder and keeps both
 * unrecognized tags and unrecognized enum numbers as unknown fields. redact keeps every declared
 * field and drops only the unknown ones.
 */
package unnamed;

import com.squareup.protos.client.tarkin.ReaderType;
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class ReportDamagedReaderRequestAdapter extends ProtoAdapter {
    public ReportDamagedReaderRequestAdapter(final FieldEncoding fieldEncoding, final Class type, final String typeUrl, final Syntax syntax, final Object identityValue, final String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identityValue, sourceFile);
    }

    @Override
    public final void encode(final ReverseProtoWriter reverseProtoWriter, final Object o) throws IOException {
        final ReportDamagedReaderRequest reportDamagedReaderRequest = (ReportDamagedReaderRequest)o;
        // Written first so that, with the reverse writer, these bytes land after tag 3 in the
        // final output.
        reverseProtoWriter.writeBytes(reportDamagedReaderRequest.unknownFields());
        final ProtoAdapter<String> string = ProtoAdapter.STRING;
        string.encodeWithTag(reverseProtoWriter, 3, reportDamagedReaderRequest.merchant_token);
        ReaderType.ADAPTER.encodeWithTag(reverseProtoWriter, 2, reportDamagedReaderRequest.reader_type);
        final ProtoAdapter<ByteString> bytes = ProtoAdapter.BYTES;
        final ByteString tamper_data_message_bytes = reportDamagedReaderRequest.tamper_data_message_bytes;
        final int n = 1;
        // The last write here becomes the first field in the output, so the order matches the
        // forward encoder: 1, 2, 3, then the unknown fields.
        bytes.encodeWithTag(reverseProtoWriter, n, tamper_data_message_bytes);
    }

    @Override
    public final Object decode(final ProtoReader protoReader) throws IOException {
        final ReportDamagedReaderRequestBuilder reportDamagedReaderRequestBuilder = new ReportDamagedReaderRequestBuilder();
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop to close this message.
        final long beginMessage = protoReader.beginMessage();
        while (true) {
            final int nextTag = protoReader.nextTag();
            // -1 marks the end of this message and is the only way out of the loop.
            if (nextTag == -1) {
                break;
            }
            if (nextTag == 1) {
                final ProtoAdapter<ByteString> bytes = ProtoAdapter.BYTES;
                final ByteString tamperDataMessageBytes = bytes.decode(protoReader);
                reportDamagedReaderRequestBuilder.tamper_data_message_bytes = tamperDataMessageBytes;
            }
            else if (nextTag == 2) {
                try {
                    // The enum adapter throws EnumConstantNotFoundException when the number read
                    // has no ReaderType constant.
                    reportDamagedReaderRequestBuilder.reader_type = ReaderType.ADAPTER.decode(protoReader);
                }
                catch (final ProtoAdapter.EnumConstantNotFoundException ex) {
                    // Keeps the unrecognized number as a varint unknown field at tag 2, so it is
                    // written back on re-encode instead of being lost, while reader_type keeps
                    // whatever it held before; for example, a value 99 with no constant is stored
                    // as unknown field 2 with value 99.
                    reportDamagedReaderRequestBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long)ex.value);
                }
            }
            else if (nextTag != 3) {
                // Tags other than 1, 2 and 3 are buffered by the reader and returned later by
                // endMessageAndGetUnknownFields.
                protoReader.readUnknownField(nextTag);
            }
            else {
                final ProtoAdapter<String> string = ProtoAdapter.STRING;
                final String merchantToken = string.decode(protoReader);
                reportDamagedReaderRequestBuilder.merchant_token = merchantToken;
            }
        }
        final ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        // Adding the buffered unknown fields before build lets them survive a round trip.
        reportDamagedReaderRequestBuilder.addUnknownFields(endMessageAndGetUnknownFields);
        return reportDamagedReaderRequestBuilder.build();
    }

    @Override
    public final void encode(final ProtoWriter protoWriter, final Object o) throws IOException {
        final ReportDamagedReaderRequest reportDamagedReaderRequest = (ReportDamagedReaderRequest)o;
        final ProtoAdapter<ByteString> bytes = ProtoAdapter.BYTES;
        final ByteString tamper_data_message_bytes = reportDamagedReaderRequest.tamper_data_message_bytes;
        final int n = 1;
        bytes.encodeWithTag(protoWriter, n, tamper_data_message_bytes);
        ReaderType.ADAPTER.encodeWithTag(protoWriter, 2, reportDamagedReaderRequest.reader_type);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, reportDamagedReaderRequest.merchant_token);
        protoWriter.writeBytes(reportDamagedReaderRequest.unknownFields());
    }

    @Override
    public final int encodedSize(final Object o) {
        final ReportDamagedReaderRequest reportDamagedReaderRequest = (ReportDamagedReaderRequest)o;
        final ProtoAdapter<ByteString> bytes = ProtoAdapter.BYTES;
        final ByteString tamper_data_message_bytes = reportDamagedReaderRequest.tamper_data_message_bytes;
        final int n = 1;
        final int encodedSizeWithTag = bytes.encodedSizeWithTag(n, tamper_data_message_bytes);
        final int encodedSizeWithTag2 = ReaderType.ADAPTER.encodedSizeWithTag(2, reportDamagedReaderRequest.reader_type);
        final int encodedSizeWithTag3 = ProtoAdapter.STRING.encodedSizeWithTag(3, reportDamagedReaderRequest.merchant_token);
        final int size = reportDamagedReaderRequest.unknownFields().size();
        // This sum has to stay in step with both encoders, since Wire uses it to size the output
        // before writing.
        return encodedSizeWithTag + encodedSizeWithTag2 + encodedSizeWithTag3 + size;
    }

    @Override
    public final Object redact(final Object o) {
        final ReportDamagedReaderRequestBuilder reportDamagedReaderRequestBuilder = ((ReportDamagedReaderRequest)o).newBuilder();
        // Only unknown fields are removed; all three declared fields are carried into the newly
        // built message.
        reportDamagedReaderRequestBuilder.clearUnknownFields();
        return reportDamagedReaderRequestBuilder.build();
    }
}
