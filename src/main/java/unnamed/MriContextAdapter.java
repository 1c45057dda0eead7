/*
 * Encodes and decodes MRIContext protobuf messages with Wire, where field 1 holds Identifiers and
 * field 2 holds Signals. Both the forward and the reverse writer are supported; the reverse one
 * writes fields last-to-first, so its bytes match the forward order. Decoding keeps unrecognized
 * tags as unknown fields, and redaction clears them.
 */
package unnamed;

import com.squareup.protos.cash.security.mri.api.v1.Identifiers;
import com.squareup.protos.cash.security.mri.api.v1.MRIContext;
import com.squareup.protos.cash.security.mri.api.v1.Signals;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class MriContextAdapter extends ProtoAdapter {

    public MriContextAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        MRIContext mRIContext = (MRIContext) obj;
        // getClass() rejects a null message with NullPointerException before anything is written.
        mRIContext.getClass();
        // The reverse writer emits fields in reverse order.
        reverseProtoWriter.writeBytes(mRIContext.unknownFields());
        Signals.ADAPTER.encodeWithTag(reverseProtoWriter, 2, mRIContext.signals);
        Identifiers.ADAPTER.encodeWithTag(reverseProtoWriter, 1, mRIContext.identifiers);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        Identifiers identifiers = null;
        Signals signals = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message; the fields read so far, either of
            // which may still be null, form the result together with the collected unknown bytes.
            if (nextTag == -1) {
                return new MRIContext(identifiers, signals, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                identifiers = Identifiers.ADAPTER.decode(protoReader);
            } else if (nextTag != 2) {
                // Any other tag is kept as an unknown field rather than dropped, so it survives a
                // decode and re-encode.
                protoReader.readUnknownField(nextTag);
            } else {
                signals = Signals.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        MRIContext mRIContext = (MRIContext) obj;
        mRIContext.getClass();
        // Forward order is tag 1, tag 2, then the unknown fields, the exact reverse of the other
        // encode.
        Identifiers.ADAPTER.encodeWithTag(protoWriter, 1, mRIContext.identifiers);
        Signals.ADAPTER.encodeWithTag(protoWriter, 2, mRIContext.signals);
        protoWriter.writeBytes(mRIContext.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        MRIContext mRIContext = (MRIContext) obj;
        mRIContext.getClass();
        // Must equal the byte count that encode writes: each tagged field's size plus the raw
        // unknown-field bytes.
        return Identifiers.ADAPTER.encodedSizeWithTag(1, mRIContext.identifiers) + Signals.ADAPTER.encodedSizeWithTag(2, mRIContext.signals) + mRIContext.unknownFields().size();
    }

    @Override
    public final Object redact(Object obj) {
        MRIContext mRIContext = (MRIContext) obj;
        mRIContext.getClass();
        Identifiers identifiers = mRIContext.identifiers;
        Identifiers redactedIdentifiers = identifiers != null ? Identifiers.ADAPTER.redact(identifiers) : null;
        Signals signals = mRIContext.signals;
        // Nested messages are redacted by their own adapters and nulls stay null; unknown fields
        // become empty, so no unrecognized data survives redaction.
        return mRIContext.copy(redactedIdentifiers, signals != null ? Signals.ADAPTER.redact(signals) : null, ByteString.EMPTY);
    }
}
