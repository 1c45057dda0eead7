/*
 * Builds a Service$ChallengeResponse protobuf message from four fields: a nonce, a Play Integrity
 * API key, a Play Integrity cloud project number and a nonce creation time in milliseconds. Values
 * come in through the typed mergeFrom, either straight from another message or from a message that
 * mergeFromStream has parsed. Each copied field sets its presence bit in bitField0. buildPartial
 * turns the fields and bits into a new message, and build also rejects a result that reports
 * itself uninitialized. Reflective calls such as setField reach the protobuf base class, which
 * uses the descriptor and accessor table taken from ServiceProto.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.squareup.protos.interpol.service.Service$ChallengeResponse;

import java.io.IOException;

public final class ChallengeResponseBuilder2 extends GeneratedMessageV3.Builder<ChallengeResponseBuilder2> implements MessageOrBuilder {
    /**
     * Presence bits: 1 is nonce, 2 is playIntegrityApiKey, 4 is playIntegrityCloudProject and 8 is
     * nonceCreatedAtMs. They are set by mergeFrom and read by buildPartial.
     */
    public int bitField0;
    public ByteString nonce;
    /**
     * Typed as Object because mergeFrom copies the source message's raw field, so it keeps
     * whichever representation that message held. It starts as a String.
     */
    public Object playIntegrityApiKey;
    public long playIntegrityCloudProject;
    public long nonceCreatedAtMs;

    // No constructor takes a parent: GeneratedMessageV3.BuilderParent is protected in protobuf-java.
    public ChallengeResponseBuilder2() {
        super();
        // These defaults mean an untouched builder copies an empty ByteString and an empty string
        // into the message, not null.
        this.nonce = ByteString.EMPTY;
        this.playIntegrityApiKey = "";
        Service$ChallengeResponse.access$1600();
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is shared. It is initialized against both the message and builder classes
        // before it is returned, so the reflective accessors the base class uses are ready on
        // first use.
        GeneratedMessageV3.FieldAccessorTable table = ServiceProto.challengeResponseFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Service$ChallengeResponse.class, ChallengeResponseBuilder2.class);
        return table;
    }

    @Override
    public final ChallengeResponseBuilder2 clone() {
        return super.clone();
    }

    @Override
    public final ChallengeResponseBuilder2 mergeFrom(Message other) {
        // A message of the same type takes the typed field-by-field merge. Any other message falls
        // back to the base class's descriptor-driven merge.
        if (other instanceof Service$ChallengeResponse) {
            this.mergeFrom((Service$ChallengeResponse) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final ChallengeResponseBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // The declared IOException can still escape here, because mergeFromStream rethrows it
        // through sneakyThrow.
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            Service$ChallengeResponse parsed = null;
            try {
                // Parses partially, so a message with missing required fields is still returned
                // and not rejected here.
                parsed = Service$ChallengeResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read so far are kept for the finally block, and the
                // underlying IOException, if there is one, is what gets thrown.
                parsed = (Service$ChallengeResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Whatever was read, even partially, is merged before any failure propagates.
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }
            }
        } catch (Throwable thrown) {
            // Lets the checked IOException leave a method that declares no exceptions, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public final Service$ChallengeResponse build() {
        Service$ChallengeResponse result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Service$ChallengeResponse buildPartial() {
        // The new message is created from this builder, and the fields and bits are then written
        // into it directly.
        Service$ChallengeResponse result = new Service$ChallengeResponse(this, null);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        // The translation is bit for bit. For example, bitField0 = 5 (nonce and cloud project)
        // gives to_bitField0 = 1 | 4 = 5.
        if ((from_bitField0 & 1) != 0) {
            to_bitField0 = 1;
        }

        // Nonce and API key are copied whether or not their bits are set, so their defaults or
        // earlier values always reach the message.
        result.nonce_ = this.nonce;
        if ((from_bitField0 & 2) != 0) {
            to_bitField0 |= 2;
        }

        result.playIntegrityApiKey_ = this.playIntegrityApiKey;
        if ((from_bitField0 & 4) != 0) {
            // The two long fields are copied only when their bits are set, so for bitField0 = 5
            // the result keeps its own nonceCreatedAtMs.
            result.playIntegrityCloudProject_ = this.playIntegrityCloudProject;
            to_bitField0 |= 4;
        }

        if ((from_bitField0 & 8) != 0) {
            result.nonceCreatedAtMs_ = this.nonceCreatedAtMs;
            to_bitField0 |= 8;
        }

        result.bitField0_ = to_bitField0;
        this.onBuilt();
        return result;
    }

    public final void mergeFrom(Service$ChallengeResponse other) {
        // Merging the default instance is skipped entirely, so no fields, unknown fields or change
        // notifications are touched.
        if (other == Service$ChallengeResponse.getDefaultInstance()) {
            return;
        }
        if (other.hasNonce()) {
            ByteString otherNonce = other.getNonce();
            // Throws NullPointerException if the nonce is null, before any state changes.
            otherNonce.getClass();
            this.bitField0 |= 1;
            this.nonce = otherNonce;
            this.onChanged();
        }

        if (other.hasPlayIntegrityApiKey()) {
            this.bitField0 |= 2;
            // Copies the raw field, not getPlayIntegrityApiKey(), so a String or byte form passes
            // through unconverted.
            this.playIntegrityApiKey = other.playIntegrityApiKey_;
            this.onChanged();
        }

        if (other.hasPlayIntegrityCloudProject()) {
            long otherCloudProject = other.getPlayIntegrityCloudProject();
            this.bitField0 |= 4;
            this.playIntegrityCloudProject = otherCloudProject;
            this.onChanged();
        }

        if (other.hasNonceCreatedAtMs()) {
            long otherNonceCreatedAtMs = other.getNonceCreatedAtMs();
            this.bitField0 |= 8;
            this.nonceCreatedAtMs = otherNonceCreatedAtMs;
            this.onChanged();
        }

        // Unknown fields from the source are merged last. onChanged is then called once more, even
        // when no known field was present.
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ServiceProto.challengeResponseDescriptor;
    }

    @Override
    public final Service$ChallengeResponse getDefaultInstanceForType() {
        return Service$ChallengeResponse.getDefaultInstance();
    }

    @Override
    public final ChallengeResponseBuilder2 setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public final ChallengeResponseBuilder2 addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final ChallengeResponseBuilder2 mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final ChallengeResponseBuilder2 setUnknownFields(UnknownFieldSet unknownFields) {
        // Replaces the unknown fields, unlike mergeUnknownFields, which merges them.
        return super.setUnknownFields(unknownFields);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so this cast does nothing and the
        // original throwable propagates unchanged. The RuntimeException return type lets callers
        // write throw so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
