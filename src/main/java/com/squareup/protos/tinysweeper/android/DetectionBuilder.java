/*
 * Builds Tinysweeper$Detection protobuf messages field by field. Setters, merges from another
 * Detection and merges from a wire stream each store a value and set that field's bit in bitField.
 * buildPartial then copies only the fields whose bits are set into a new message. Merging from a
 * message copies only non-default values, while stream parsing stores every recognized field it
 * reads and sends other tags to the unknown-field set. Descriptor and reflection lookups go
 * through the shared tables in ProtoTables.
 */
package com.squareup.protos.tinysweeper.android;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.ProtoTables;


public final class DetectionBuilder extends GeneratedMessageV3.Builder<DetectionBuilder> implements MessageOrBuilder {
    // One bit per set field: 1 type, 2 lastEvaluationS, 4 triggeredAtS, 8 debugMessage.
    public int bitField;
    public long lastEvaluationS;

    @Override
    public final Tinysweeper$Detection build() {
        // buildPartial never fails on its own; the initialization check on the built message
        // decides whether build throws.
        Tinysweeper$Detection result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Tinysweeper$Detection buildPartial() {
        // Read once into a local. For example, bitField 5 (1|4) copies type and triggeredAtS, and
        // leaves lastEvaluationS and debugMessage as the message constructor set them.
        int from_bitField = this.bitField;
        Tinysweeper$Detection result = new Tinysweeper$Detection(this,
    null);
        if (from_bitField != 0) {
            if ((from_bitField & 1) != 0) {
                result.type_ = this.type;
            }
            if ((from_bitField & 2) != 0) {
                result.lastEvaluationS_ = this.lastEvaluationS;
            }
            if ((from_bitField & 4) != 0) {
                result.triggeredAtS_ = this.triggeredAtS;
            }
            if ((from_bitField & 8) != 0) {
                result.debugMessage_ = this.debugMessage;
            }
        }
        onBuilt();
        return result;
    }

    public long triggeredAtS;
    public int type;
    /**
     * Typed Object so mergeDetection can take the message's stored debugMessage_ value as is,
     * alongside the String read from a stream.
     */
    public Object debugMessage;

    public DetectionBuilder() {
        super();
        // Starts at enum number 0 and empty text, the same values mergeDetection treats as unset.
        type = 0;
        debugMessage = "";
    }

    public final DetectionBuilder setType(int value) {
        // Stores the raw enum number without checking it against the known Type constants.
        type = value;
        bitField |= 1;
        onChanged();
        return this;
    }

    public final DetectionBuilder setLastEvaluationS(long value) {
        lastEvaluationS = value;
        bitField |= 2;
        onChanged();
        return this;
    }

    public final DetectionBuilder setTriggeredAtS(long value) {
        triggeredAtS = value;
        bitField |= 4;
        onChanged();
        return this;
    }

    public final void mergeDetection(Tinysweeper$Detection other) {
        // Identity check against the shared default instance: all its fields are default, so
        // nothing would be copied.
        if (other ==
                Tinysweeper$Detection.getDefaultInstance()) return;
        // Only non-zero or non-empty values overwrite, so a zero in other never clears a value
        // here. With lastEvaluationS 5 here and 0 in other, 5 stays.
        if (other.type_ != 0) {
            type = other.getTypeValue();
            bitField |= 1;
            onChanged();
        }
        if (other.getLastEvaluationS() != 0L) {
            lastEvaluationS = other.getLastEvaluationS();
            bitField |= 2;
            onChanged();
        }
        if (other.getTriggeredAtS() != 0L) {
            triggeredAtS = other.getTriggeredAtS();
            bitField |= 4;
            onChanged();
        }
        if (!other.getDebugMessage().isEmpty()) {
            debugMessage = other.debugMessage_;
            bitField |= 8;
            onChanged();
        }
        // Unknown fields are merged into the existing set, not replaced.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final DetectionBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoTables.eventDescriptor;
    }


    @Override
    public final DetectionBuilder clone() {
        return super.clone();
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoTables.eventFieldAccessor;
        // Binds the table's reflection accessors to the message and builder classes; the library
        // does the binding only on the first call, and later calls just return the table.
        table.ensureFieldAccessorsInitialized(Tinysweeper$Detection.class,
                        DetectionBuilder.class);
        return table;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Throws NullPointerException on a null registry before anything is read; the registry
            // is not used further.
            extensionRegistry.getClass();
            try {
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits plus the wire type:
                        // 8 is field 1 varint, 16 field 2, 24 field 3, and 34 field 4
                        // length-delimited. A tag of 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                int tmp = input.readEnum();

                                // Any enum number is kept, even one with no Type constant.
                                type = tmp;
                                bitField |= 0x00000001;
                                break;
                            }
                            case 16: {

                                lastEvaluationS = input.readInt64();
                                bitField |= 0x00000002;
                                break;
                            }
                            case 24: {

                                triggeredAtS = input.readInt64();
                                bitField |= 0x00000004;
                                break;
                            }
                            case 34: {

                                debugMessage = input.readString();
                                bitField |= 0x00000008;
                                break;
                            }
                            default: {
                                // Unrecognized fields are kept in the unknown-field set; false
                                // signals an end-group tag, which also ends the loop.
                                if (!getUnknownFieldSetBuilder()
                                        .mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Turns a parse error that wraps an IOException back into that
                        // IOException.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when parsing throws, so fields already read before the error are still
                // reported as changed.
                onChanged();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged without a throws clause;
            // mergeFrom declares IOException for its callers.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final DetectionBuilder mergeUnknownFields(UnknownFieldSet fields) {
        return super.mergeUnknownFields(fields);
    }

    @Override
    public final DetectionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }


    @Override
    public final DetectionBuilder mergeFrom(Message other) {
        // A Detection takes the field-by-field path; any other Message goes through the library's
        // generic descriptor-based merge.
        if (other instanceof Tinysweeper$Detection) {
            mergeDetection((Tinysweeper$Detection)
                    other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    @Override
    public final Tinysweeper$Detection getDefaultInstanceForType() {
        return Tinysweeper$Detection.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // Reports ready unconditionally; build still checks the built message itself.
        return true;
    }

    @Override
    public final DetectionBuilder setUnknownFields(UnknownFieldSet fields) {
        return super.setUnknownFields(fields);
    }

    @Override
    public final DetectionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }


    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves as
        // is.
        throw (T) thrown;
    }

}
