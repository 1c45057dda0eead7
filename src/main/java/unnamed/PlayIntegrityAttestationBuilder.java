/*
 * Protobuf builder for an attestation message with three fields: a token, the nonce creation time
 * in milliseconds and a package name. Setters and readFrom store a value and set its bit in
 * bitField. buildPartial then copies only the flagged fields into a new message, so unset fields
 * keep that message's defaults. mergeFrom takes either another message, copying only its
 * non-default fields, or a coded stream that is parsed tag by tag. Descriptor and accessor lookups
 * go through ProtoTables.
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

import java.io.IOException;
import com.squareup.protos.tinysweeper.android.Tinysweeper$PlayIntegrityAttestation;

public final class PlayIntegrityAttestationBuilder extends GeneratedMessageV3.Builder<PlayIntegrityAttestationBuilder> implements MessageOrBuilder {
    /**
     * Bit 1 marks the token as set, bit 2 the nonce time and bit 4 the package name; buildPartial
     * reads these bits.
     */
    public int bitField;
    public long integrityNonceCreatedAtMs_;
    public ByteString token_;
    /**
     * Typed Object because protobuf string fields may hold a String or a ByteString. Setters and
     * readFrom store a String, and mergeFromAttestation copies the other message's field as it is.
     */
    public Object packageName_;

    public PlayIntegrityAttestationBuilder() {
        super();
        // Before any setter runs, the token and name start empty and the nonce time starts at 0.
        this.token_ = ByteString.EMPTY;
        this.packageName_ = "";
    }

    public PlayIntegrityAttestationBuilder setToken(ByteString value) {
        token_ = value;
        bitField |= 1;
        onChanged();
        return this;
    }

    public PlayIntegrityAttestationBuilder setIntegrityNonceCreatedAtMs(long value) {
        integrityNonceCreatedAtMs_ = value;
        bitField |= 2;
        onChanged();
        return this;
    }

    public PlayIntegrityAttestationBuilder setPackageName(String value) {
        packageName_ = value;
        bitField |= 4;
        onChanged();
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoTables.tokenDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessorTable = ProtoTables.tokenFieldAccessor;
        // Binds the reflective accessors to the message and builder classes, so that setField and
        // the descriptor-based merge can reach these fields.
        accessorTable.ensureFieldAccessorsInitialized(Tinysweeper$PlayIntegrityAttestation.class, PlayIntegrityAttestationBuilder.class);
        return accessorTable;
    }

    @Override
    public Tinysweeper$PlayIntegrityAttestation getDefaultInstanceForType() {
        return Tinysweeper$PlayIntegrityAttestation.getDefaultInstance();
    }

    @Override
    public Tinysweeper$PlayIntegrityAttestation build() {
        // buildPartial does no validation; build throws an uninitialized-message exception when
        // the result reports itself incomplete.
        Tinysweeper$PlayIntegrityAttestation attestation = buildPartial();
        if (attestation.isInitialized()) {
            return attestation;
        }
        throw newUninitializedMessageException(attestation);
    }

    @Override
    public Tinysweeper$PlayIntegrityAttestation buildPartial() {
        Tinysweeper$PlayIntegrityAttestation attestation = new Tinysweeper$PlayIntegrityAttestation(this, null);
        int bits = this.bitField;
        // When no bit is set, the copy is skipped entirely and the new message keeps all its
        // defaults.
        if (bits != 0) {
            if ((bits & 1) != 0) {
                attestation.token_ = this.token_;
            }
            if ((bits & 2) != 0) {
                attestation.integrityNonceCreatedAtMs_ = this.integrityNonceCreatedAtMs_;
            }
            if ((bits & 4) != 0) {
                attestation.packageName_ = this.packageName_;
            }
        }
        onBuilt();
        return attestation;
    }

    /**
     * This and the overrides below only delegate to the base builder, fixing the return type to
     * this builder so calls chain.
     */
    @Override
    public PlayIntegrityAttestationBuilder clone() {
        return super.clone();
    }

    @Override
    public PlayIntegrityAttestationBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public PlayIntegrityAttestationBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public PlayIntegrityAttestationBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public PlayIntegrityAttestationBuilder mergeFrom(Message message) {
        // A message of the same type takes the direct field copy; any other message falls back to
        // the base reflective merge.
        if (message instanceof Tinysweeper$PlayIntegrityAttestation) {
            mergeFromAttestation((Tinysweeper$PlayIntegrityAttestation) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }


    public final void mergeFromAttestation(Tinysweeper$PlayIntegrityAttestation playIntegrityAttestation) {
        // The shared default instance carries nothing to merge, so it is skipped by identity.
        if (playIntegrityAttestation == Tinysweeper$PlayIntegrityAttestation.getDefaultInstance()) {
            return;
        }
        // Only values that differ from the defaults overwrite this builder's fields. A zero time
        // or an empty name in the other message leaves the existing values in place.
        if (playIntegrityAttestation.getToken() != ByteString.EMPTY) {
            ByteString token = playIntegrityAttestation.getToken();
            // Throws NullPointerException for a null token before it is stored.
            token.getClass();
            this.token_ = token;
            this.bitField |= 1;
            onChanged();
        }
        if (playIntegrityAttestation.getIntegrityNonceCreatedAtMs() != 0L) {
            this.integrityNonceCreatedAtMs_ = playIntegrityAttestation.getIntegrityNonceCreatedAtMs();
            this.bitField |= 2;
            onChanged();
        }
        if (!playIntegrityAttestation.getPackageName().isEmpty()) {
            this.packageName_ = playIntegrityAttestation.packageName_;
            this.bitField |= 4;
            onChanged();
        }
        // Unknown fields of the other message are merged as well, so data this builder cannot read
        // survives the merge.
        mergeUnknownFields(playIntegrityAttestation.getUnknownFields());
        onChanged();
    }

    // Tag 10 holds the token, 16 the nonce creation time, 26 the package name.
    public final void readFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            // Only a null check; the registry is not used further here.
            registry.getClass();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type.
                        // For example, 26 is 3<<3|2, a length-delimited field 3. readTag returns 0
                        // at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.token_ = input.readBytes();
                                this.bitField |= 1;
                                continue;
                            }
                            if (tag == 16) {
                                this.integrityNonceCreatedAtMs_ = input.readInt64();
                                this.bitField |= 2;
                                continue;
                            }
                            if (tag == 26) {
                                this.packageName_ = input.readString();
                                this.bitField |= 4;
                                continue;
                            }
                            // Any other tag goes into the unknown field set. A false return, as
                            // for an end-group tag, stops the loop.
                            if (getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException exception) {
                        // A parse error that wraps an IOException is rethrown as that IOException.
                        throw exception.unwrapIOException();
                    }
                } catch (Throwable throwable) {
                    // Fields read before the failure stay in the builder, and onChanged still runs
                    // before the error is rethrown.
                    onChanged();
                    throw throwable;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException leave this undeclared method; mergeFrom
            // declares it for callers.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public PlayIntegrityAttestationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        readFrom(input, registry);
        return this;
    }


    @Override
    public boolean isInitialized() {
        // Always true, since nothing here checks for required fields.
        return true;
    }

    @Override
    public PlayIntegrityAttestationBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }


    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
