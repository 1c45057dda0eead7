/*
 * A protobuf builder for Challenge$ChallengeResponse with three scalar fields: nonce,
 * playIntegrityCloudProject and nonceCreatedAtMs. Values arrive by merging another message
 * (mergeResponse) or by parsing wire data (readFields), and each arrival sets a bit in bitField.
 * buildPartial copies only the flagged fields into a new message, and build adds the
 * initialization check. Descriptor and accessor lookups come from ProtoDescriptors.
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
import com.squareup.lando.service.challenge.Challenge$ChallengeResponse;

import java.io.IOException;

public final class ChallengeResponseBuilder extends GeneratedMessageV3.Builder<ChallengeResponseBuilder> implements MessageOrBuilder {
    /**
     * Presence bits: 0x1 for nonce, 0x2 for playIntegrityCloudProject, 0x4 for nonceCreatedAtMs. A
     * field whose bit is clear is not copied by buildPartial.
     */
    public int bitField;
    public long nonceCreatedAtMs;
    public long playIntegrityCloudProject;
    public ByteString nonce;

    public ChallengeResponseBuilder() {
        super();
        // Starts as an empty ByteString, not null, so the nonce is never null unless it is
        // assigned directly.
        this.nonce = ByteString.EMPTY;
    }

    @Override
    public final ChallengeResponseBuilder clone() {
        return super.clone();
    }

    @Override
    public final Challenge$ChallengeResponse buildPartial() {
        // The message is created from this builder, and only fields whose bit is set are
        // overwritten below.
        final Challenge$ChallengeResponse challenge$ChallengeResponse = new Challenge$ChallengeResponse(this, null);
        final int bitField = this.bitField;
        // With no bits set, nothing is copied, for example on a fresh builder.
        if (bitField != 0) {
            if ((bitField & 0x1) != 0x0) {
                challenge$ChallengeResponse.nonce_ = this.nonce;
            }
            if ((bitField & 0x2) != 0x0) {
                challenge$ChallengeResponse.playIntegrityCloudProject_ = this.playIntegrityCloudProject;
            }
            if ((bitField & 0x4) != 0x0) {
                challenge$ChallengeResponse.nonceCreatedAtMs_ = this.nonceCreatedAtMs;
            }
        }
        // Notifies the GeneratedMessageV3.Builder machinery that a message was built from this
        // builder.
        this.onBuilt();
        return challenge$ChallengeResponse;
    }

    @Override
    public final ChallengeResponseBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return super.setField(field, value);
    }

    @Override
    public final ChallengeResponseBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return super.addRepeatedField(field, value);
    }

    public final void mergeResponse(final Challenge$ChallengeResponse challenge$ChallengeResponse) {
        // Merging the shared default instance changes nothing and skips even the unknown-field
        // merge.
        if (challenge$ChallengeResponse == Challenge$ChallengeResponse.getDefaultInstance()) {
            return;
        }
        // Only non-default source values overwrite the builder: a zero long or the empty
        // ByteString instance in the source leaves the current value and its bit as they are.
        if (challenge$ChallengeResponse.getNonce() != ByteString.EMPTY) {
            final ByteString nonce = challenge$ChallengeResponse.getNonce();
            if (nonce == null) {
                // throw null raises a NullPointerException.
                throw null;
            }
            this.nonce = nonce;
            this.bitField |= 0x1;
            this.onChanged();
        }
        if (challenge$ChallengeResponse.getPlayIntegrityCloudProject() != 0L) {
            this.playIntegrityCloudProject = challenge$ChallengeResponse.getPlayIntegrityCloudProject();
            this.bitField |= 0x2;
            this.onChanged();
        }
        if (challenge$ChallengeResponse.getNonceCreatedAtMs() != 0L) {
            this.nonceCreatedAtMs = challenge$ChallengeResponse.getNonceCreatedAtMs();
            this.bitField |= 0x4;
            this.onChanged();
        }
        // Unknown fields carried by the source message are kept as well.
        this.mergeUnknownFields(challenge$ChallengeResponse.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final Challenge$ChallengeResponse build() {
        final Challenge$ChallengeResponse response = this.buildPartial();
        // Checks the built message, since this builder's own isInitialized is always true.
        if (!response.isInitialized()) {
            throw newUninitializedMessageException(response);
        }
        return response;
    }

    @Override
    public final ChallengeResponseBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final ChallengeResponseBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionLookup) throws IOException {
        // Parses the stream into this builder and returns it, so calls can be chained.
        this.readFields(input, extensionLookup);
        return this;
    }

    @Override
    public final Challenge$ChallengeResponse getDefaultInstanceForType() {
        return Challenge$ChallengeResponse.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.identifiersFile2;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ChallengeResponseBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.nonceDescriptor;
        // Makes sure the reflective accessors for this message and builder pair are set up before
        // the table is handed out.
        table.ensureFieldAccessorsInitialized(Challenge$ChallengeResponse.class, ChallengeResponseBuilder.class);
        return table;
    }

    public final void readFields(final CodedInputStream input, final ExtensionRegistryLite extensionLookup) throws IOException {
        // A null registry fails before any input is read.
        if (extensionLookup == null) {
            throw null;
        }
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                final int tag = input.readTag();
                if (tag != 0) {
                    // Tags: 10 = nonce, 40 = nonceCreatedAtMs, 104 = playIntegrityCloudProject.
                    if (tag == 10) {
                        this.nonce = input.readBytes();
                        this.bitField |= 0x1;
                        continue;
                    }
                    if (tag == 40) {
                        this.nonceCreatedAtMs = input.readInt64();
                        this.bitField |= 0x4;
                        continue;
                    }
                    if (tag == 104) {
                        this.playIntegrityCloudProject = input.readInt64();
                        this.bitField |= 0x2;
                        continue;
                    }
                    // Any other tag is kept as an unknown field; mergeFieldFrom returns false on
                    // an end-group tag, which stops parsing.
                    if (this.getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                        continue;
                    }
                }
                done = true;
            }
        }
        catch (final InvalidProtocolBufferException ex) {
            // Rethrows the underlying IOException if one is wrapped inside the protobuf exception.
            throw ex.unwrapIOException();
        }
        finally {
            // Runs even when parsing fails, so fields read before the error stay set and change
            // listeners are still told.
            this.onChanged();
        }
    }

    @Override
    public final ChallengeResponseBuilder mergeFrom(final Message message) {
        // A message of the same type takes the field-by-field merge; any other message goes
        // through the reflective merge in the superclass.
        if (message instanceof Challenge$ChallengeResponse) {
            this.mergeResponse((Challenge$ChallengeResponse)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }
}
