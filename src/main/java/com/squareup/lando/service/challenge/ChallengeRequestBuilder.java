/*
 * Builds a protobuf ChallengeRequest message, which has a platform enum as field 1 and a
 * string-to-string identifiers map as field 2. Values come from setPlatform and putAllIdentifiers,
 * from another message through mergeFrom and mergeRequest, or from wire bytes through readFrom.
 * Each path records which fields were written in presenceBits, and buildPartial copies only those
 * fields into the new message. The identifiers map is created on first write and frozen when a
 * message is built. A later write therefore works on a copy, so built messages never see changes
 * made afterwards.
 */
package com.squareup.lando.service.challenge;

import java.util.Map;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.ProtoDescriptors;

public final class ChallengeRequestBuilder extends GeneratedMessageV3.Builder<ChallengeRequestBuilder> implements MessageOrBuilder {
    /**
     * Bit 1 marks platform as set and bit 2 marks identifiers; buildPartial reads only these bits,
     * so a value written without its bit is never copied into a message.
     */
    public int presenceBits;
    /**
     * Holds the enum's wire number rather than the enum itself, so a number read from the stream
     * is kept even if it matches no Platform constant; 0 is the default.
     */
    public int platform;
    /**
     * Stays null until mutableIdentifiers first runs; the read paths then use a shared empty map
     * instead of allocating one.
     */
    public MapField<String, String> identifiers;

    public ChallengeRequestBuilder() {
        super();
        this.platform = 0;
    }

    @Override
    public final ChallengeRequestBuilder clone() {
        return super.clone();
    }

    @Override
    public final ChallengeRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        readFrom(input, registry);
        return this;
    }

    @Override
    public final ChallengeRequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public final ChallengeRequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    protected final MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
        if (number == 2) {
            MapField<String, String> e2Var = this.identifiers;
            // Reflective reads of an unset map get the empty default without creating a field or
            // setting presence bit 2.
            return e2Var == null ? MapField.emptyMapField(IdentifiersEntry.entryDefault) : e2Var;
        }
        // Field 2 is the only map field; any other number throws.
        throw new RuntimeException("Invalid map field number: " + number);
    }

    @Override
    protected final MapFieldReflectionAccessor internalGetMutableMapFieldReflection(int number) {
        if (number == 2) {
            return mutableIdentifiers();
        }
        throw new RuntimeException("Invalid map field number: " + number);
    }

    @Override
    public final ChallengeRequestBuilder mergeFrom(Message other) {
        if (other instanceof Challenge$ChallengeRequest) {
            mergeRequest((Challenge$ChallengeRequest) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final Challenge$ChallengeRequest getDefaultInstanceForType() {
        return Challenge$ChallengeRequest.getDefaultInstance();
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The shared accessor table is initialized for this message and builder pair before
        // reflective field access uses it.
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ProtoDescriptors.platformDescriptor;
        fieldAccessorTable.ensureFieldAccessorsInitialized(Challenge$ChallengeRequest.class, ChallengeRequestBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.identifiersFile;
    }

    public final ChallengeRequestBuilder setPlatform(Challenge$ChallengeRequest.Platform value) {
        // Only the number is stored, so a later buildPartial writes the same raw value into the
        // message.
        platform = value.getNumber();
        presenceBits |= 1;
        onChanged();
        return this;
    }

    public final ChallengeRequestBuilder putAllIdentifiers(Map<String, String> values) {
        // Goes through mutableIdentifiers, which sets presence bit 2; keys already present take
        // the new values, as Map.putAll does.
        mutableIdentifiers().getMutableMap().putAll(values);
        return this;
    }

    public final MapField<String, String> mutableIdentifiers() {
        MapField<String, String> e2Var = this.identifiers;
        if (e2Var == null) {
            e2Var = MapField.newMapField(IdentifiersEntry.entryDefault);
            this.identifiers = e2Var;
        }
        // A map made immutable (handed to a message) is replaced by a copy before it is handed
        // out.
        if (!e2Var.isMutable()) {
            this.identifiers = this.identifiers.copy();
        }
        // The bit is set and listeners are notified even when the caller only reads the returned
        // map, so the map then counts as set for buildPartial.
        this.presenceBits |= 2;
        onChanged();
        return this.identifiers;
    }

    @Override
    public final Challenge$ChallengeRequest buildPartial() {
        Challenge$ChallengeRequest challenge$ChallengeRequest = new Challenge$ChallengeRequest(this, null);
        int i = this.presenceBits;
        // With no presence bits set, the message keeps its own defaults for both fields.
        if (i != 0) {
            if ((i & 1) != 0) {
                challenge$ChallengeRequest.platform_ = this.platform;
            }
            if ((i & 2) != 0) {
                MapField<String, String> e2Var = this.identifiers;
                if (e2Var == null) {
                    e2Var = MapField.emptyMapField(IdentifiersEntry.entryDefault);
                }
                challenge$ChallengeRequest.identifiers_ = e2Var;
                // The builder keeps the same map reference it handed to the message. Because it is
                // made immutable here, the next mutableIdentifiers call replaces the field before
                // any write.
                challenge$ChallengeRequest.identifiers_.makeImmutable();
            }
        }
        onBuilt();
        return challenge$ChallengeRequest;
    }

    @Override
    public final Challenge$ChallengeRequest build() {
        Challenge$ChallengeRequest challenge$ChallengeRequest = buildPartial();
        if (challenge$ChallengeRequest.isInitialized()) {
            return challenge$ChallengeRequest;
        }
        throw newUninitializedMessageException(challenge$ChallengeRequest);
    }

    @Override
    public final ChallengeRequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    public final void mergeRequest(Challenge$ChallengeRequest other) {
        // Merging the default instance changes nothing, so it returns before any presence bit is
        // set or any listener is notified.
        if (other == Challenge$ChallengeRequest.getDefaultInstance()) {
            return;
        }
        // A platform of 0 is not copied. For example, if this builder holds 3 and the other
        // message holds 0, the builder keeps 3.
        if (other.platform_ != 0) {
            this.platform = other.getPlatformValue();
            this.presenceBits |= 1;
            onChanged();
        }
        // The other message's entries replace any equal keys here. Bit 2 is set even when the
        // other map is empty.
        mutableIdentifiers().getMutableMap().putAll(other.getIdentifiersField().getMap());
        this.presenceBits |= 2;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    // Tag 8 carries the platform enum, tag 18 one entry of the identifiers map.
    public final void readFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            // Throws NullPointerException at once if the registry is null, before any bytes are
            // read.
            registry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which falls through to end the
                        // loop.
                        if (tag != 0) {
                            if (tag == 8) {
                                this.platform = input.readEnum();
                                this.presenceBits |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                // Each map entry arrives as its own nested message; when a key
                                // repeats in the stream, the later value wins.
                                MapEntry<String, String> entry = input.readMessage(IdentifiersEntry.entryDefault.getParserForType(), registry);
                                mutableIdentifiers().getMutableMap().put(entry.getKey(), entry.getValue());
                                this.presenceBits |= 2;
                                continue;
                            }
                            // Other field numbers are kept as unknown fields. mergeFieldFrom
                            // returns false on an end-group tag, which also ends the loop.
                            if (getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // An I/O failure wrapped in a protobuf exception is rethrown as the
                        // underlying IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Listeners are notified even on failure, because fields read before the error
                    // stay in the builder.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns; the throw only marks this statement as ending the
            // method.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final ChallengeRequestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
