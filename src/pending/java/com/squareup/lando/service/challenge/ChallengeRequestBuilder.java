package com.squareup.lando.service.challenge;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.e2;
import com.google.protobuf.t1;
import com.google.protobuf.w1;

import unnamed.BuilderBase;
import unnamed.BuilderParent;
import unnamed.ChallengeRequestOrBuilder;
import unnamed.CodedInput;
import unnamed.ExtensionLookup;
import unnamed.FieldAccessorTable;
import unnamed.GeneratedBuilderBase;
import unnamed.IdentifiersEntry;
import unnamed.ListProvider;
import unnamed.MapEntryHolder;
import unnamed.MessageBuilder;
import unnamed.ProtoDescriptors;
import unnamed.ProtoMessage;
import unnamed.StringConcat;
import unnamed.ThrowHelper;
import unnamed.UninitializedMessages;
import unnamed.UnknownFields;

/**
 * Builder for Challenge$ChallengeRequest. Bit 1 of presenceBits marks platform and bit 2 marks
 * identifiers; buildPartial copies a field into the message only when its bit is set.
 */
public final class ChallengeRequestBuilder extends GeneratedBuilderBase implements ChallengeRequestOrBuilder {
    public int presenceBits;
    public int platform;
    public e2 identifiers;

    public ChallengeRequestBuilder() {
        super(null);
        // Platform starts at 0, and mergeRequest treats 0 as unset, so it never copies a 0 over a
        // value already here.
        this.platform = 0;
    }

    @Override
    public final Object clone() {
        return (ChallengeRequestBuilder) copy();
    }

    @Override
    public final UninitializedMessages mergeFrom(CodedInput input, ExtensionLookup registry) {
        readFrom(input, registry);
        return this;
    }

    @Override
    public final MessageBuilder mergeFromInput(CodedInput input, ExtensionLookup registry) {
        readFrom(input, registry);
        return this;
    }

    @Override
    public final BuilderBase setField(w1 field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final BuilderBase setUnknownFields(UnknownFields unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final ListProvider getMapField(int number) {
        if (number == 2) {
            e2 e2Var = this.identifiers;
            // Reading never stores a map or sets a presence bit. When the field is null, an
            // instance made from the entry default is returned instead.
            return e2Var == null ? e2.f(IdentifiersEntry.entryDefault) : e2Var;
        }
        // Field 2 is the only map field; any other number throws, so the return below is never
        // reached.
        ThrowHelper.throwRuntime(StringConcat.concat(number, "Invalid map field number: "));
        return null;
    }

    @Override
    public final ListProvider getMutableMapField(int number) {
        if (number == 2) {
            return mutableIdentifiers();
        }
        ThrowHelper.throwRuntime(StringConcat.concat(number, "Invalid map field number: "));
        return null;
    }

    @Override
    public final UninitializedMessages mergeFromMessage(ProtoMessage other) {
        if (other instanceof Challenge$ChallengeRequest) {
            mergeRequest((Challenge$ChallengeRequest) other);
            return this;
        }
        super.mergeFromMessage(other);
        return this;
    }

    @Override
    public final BuilderBase mergeWith(ProtoMessage other) {
        if (other instanceof Challenge$ChallengeRequest) {
            mergeRequest((Challenge$ChallengeRequest) other);
            return this;
        }
        super.mergeFromMessage(other);
        return this;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return Challenge$ChallengeRequest.getDefaultInstance();
    }

    @Override
    public final FieldAccessorTable getFieldAccessorTable() {
        FieldAccessorTable fieldAccessorTable = ProtoDescriptors.platformDescriptor;
        fieldAccessorTable.register(Challenge$ChallengeRequest.class, ChallengeRequestBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final t1 getDescriptorForType() {
        return ProtoDescriptors.platformFile;
    }

    /**
     * Creates the map on first use and always sets bit 2. Calling this alone, with no puts, is
     * enough to make buildPartial carry the map.
     */
    public final e2 mutableIdentifiers() {
        e2 e2Var = this.identifiers;
        if (e2Var == null) {
            e2Var = e2.j(IdentifiersEntry.entryDefault);
            this.identifiers = e2Var;
        }
        // While flag a is unset, the field is replaced by the result of e() before it is handed
        // out.
        if (!e2Var.a) {
            this.identifiers = this.identifiers.e();
        }
        this.presenceBits |= 2;
        onChanged();
        return this.identifiers;
    }

    @Override
    public final Challenge$ChallengeRequest buildPartial() {
        Challenge$ChallengeRequest challenge$ChallengeRequest = new Challenge$ChallengeRequest(this, null);
        // With no bits set, both copies are skipped and the message keeps its own field values.
        int i = this.presenceBits;
        if (i != 0) {
            if ((i & 1) != 0) {
                challenge$ChallengeRequest.platform_ = this.platform;
            }
            if ((i & 2) != 0) {
                e2 e2Var = this.identifiers;
                if (e2Var == null) {
                    e2Var = e2.f(IdentifiersEntry.entryDefault);
                }
                challenge$ChallengeRequest.identifiers_ = e2Var;
                // The builder keeps the same map reference it handed to the message. Because a is
                // cleared here, the next mutableIdentifiers call replaces the field before any
                // write.
                challenge$ChallengeRequest.identifiers_.a = false;
            }
        }
        onBuilt();
        return challenge$ChallengeRequest;
    }

    @Override
    public final ProtoMessage build() {
        Challenge$ChallengeRequest challenge$ChallengeRequest = buildPartial();
        if (challenge$ChallengeRequest.isInitialized()) {
            return challenge$ChallengeRequest;
        }
        throw UninitializedMessages.newUninitializedMessageException(challenge$ChallengeRequest);
    }

    @Override
    public final BuilderBase addField(w1 field, Object value) {
        addFieldValue(field, value);
        return this;
    }

    public final void mergeRequest(Challenge$ChallengeRequest other) {
        // Only the default instance itself, compared by identity, is skipped. An empty message
        // that is a different object still sets bit 2 and calls onChanged.
        if (other == Challenge$ChallengeRequest.getDefaultInstance()) {
            return;
        }
        if (other.platform_ != 0) {
            this.platform = other.getPlatformValue();
            this.presenceBits |= 1;
            onChanged();
        }
        // Entries from other are put over existing ones, so on a duplicate key other's value wins.
        // Bit 2 is set even when other's map is empty.
        mutableIdentifiers().i().putAll(MapFieldLite.copy(other.getIdentifiersField().h()));
        this.presenceBits |= 2;
        mergeUnknownFieldSet(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    // Tag 8 carries the platform enum, tag 18 one entry of the identifiers map.
    public final void readFrom(CodedInput input, ExtensionLookup registry) {
        try {
            // A null registry throws NullPointerException here, before any input is read.
            registry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 ends the loop. So does an unrecognised tag that mergeFieldFrom
                        // declines.
                        if (tag != 0) {
                            if (tag == 8) {
                                // The raw enum number is stored, so values outside the known
                                // constants are kept too.
                                this.platform = input.readEnum();
                                this.presenceBits |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                MapEntryHolder entry = (MapEntryHolder) input.readMessage(IdentifiersEntry.entryDefault.c.h, registry);
                                // If a key appears more than once in the input, the entry read
                                // last wins.
                                mutableIdentifiers().i().put((String) entry.key, (String) entry.value);
                                this.presenceBits |= 2;
                                continue;
                            }
                            if (unknownFieldsBuilder().mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // onChanged still runs on failure, because fields read before the error stay
                    // in the builder.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
        } catch (Throwable undeclared) {
            // Checked exceptions pass through here without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void mergeUnknownFields(UnknownFields unknownFields) {
        mergeUnknownFieldSet(unknownFields);
    }

    public ChallengeRequestBuilder(BuilderParent builderParent) {
        super(builderParent);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
