package com.squareup.protos.tinysweeper.android;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.t1;
import com.google.protobuf.w1;

import unnamed.AccessorTable;
import unnamed.BuilderOwner;
import unnamed.ExtensionLookup;
import unnamed.GeneratedBuilder;
import unnamed.MessageBuilder;
import unnamed.MessageSource;
import unnamed.ProtoInput;
import unnamed.ProtoMessage;
import unnamed.ProtoTables;
import unnamed.ReflectiveBuilder;
import unnamed.UninitializedMessages;
import unnamed.UnknownFields;

public final class DetectionBuilder extends GeneratedBuilder implements MessageSource {
    // One bit per set field: 1 type, 2 lastEvaluationS, 4 triggeredAtS, 8 debugMessage.
    public int bitField;
    public long lastEvaluationS;

    @Override
    public final ProtoMessage build() {
        Tinysweeper$Detection result = buildPartial();
        if (!result.isInitialized()) {
            throw UninitializedMessages.newUninitializedException(result);
        }
        return result;
    }

    @Override
    public final Tinysweeper$Detection buildPartial() {
        // Reads the bits once, so every field test below sees the same value.
        int from_bitField = this.bitField;
        Tinysweeper$Detection result = new Tinysweeper$Detection(this,
    null);
        // With no bits set, every field keeps the message's own defaults, so all copying is
        // skipped.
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
    public Object debugMessage;

    public DetectionBuilder() {
        super(null);
        // Proto defaults, matching the empty bitField.
        type = 0;
        debugMessage = "";
    }

    public final void mergeDetection(Tinysweeper$Detection other) {
        // Merging the shared default instance changes nothing, so it returns early without
        // touching unknown fields or calling onChanged.
        if (other ==
                Tinysweeper$Detection.getDefaultInstance()) return;
        // Only non-default values overwrite. A zero or empty value in other never clears a value
        // set here, e.g. other type 0 leaves type as it was.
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
            // Copies the stored field, not the getter's String, so whichever form other holds is
            // kept.
            debugMessage = other.debugMessage_;
            bitField |= 8;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final ReflectiveBuilder setField(w1 field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final t1 getDescriptorForType() {
        return ProtoTables.eventDescriptor;
    }

    @Override
    public final UninitializedMessages mergeMessage(ProtoMessage other) {
        if (other instanceof Tinysweeper$Detection) {
            mergeDetection((Tinysweeper$Detection) other);
            return this;
        } else {
            super.mergeMessage(other);
            return this;
        }
    }

    @Override
    public final Object clone() {
        return (DetectionBuilder) cloneBuilder();
    }

    @Override
    public final AccessorTable fieldAccessorTable() {
        AccessorTable table = ProtoTables.eventFieldAccessor;
        // The table must be bound to the message and builder classes before use.
        table.ensureInitialized(Tinysweeper$Detection.class,
                        DetectionBuilder.class);
        return table;
    }

    public final void mergeFromStream(ProtoInput input, ExtensionLookup extensionRegistry) {
        try {
            // Fails with NullPointerException on a null registry before any input is read.
            extensionRegistry.getClass();
            try {
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Each tag is field number << 3 | wire type, so 8, 16 and 24 are
                            // fields 1 to 3 as varints and 34 is field 4 length-delimited. Tag 0
                            // means end of input.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                int tmp = input.readEnum();

                                // The enum number is stored as read, so values this code has no
                                // constant for are kept.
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
                                // Unrecognised fields go to the unknown field set. A false result
                                // ends the loop.
                                if (!unknownFieldsBuilder()
                                        .mergeField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException when there is one.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when parsing fails, so fields already read are still reported as
                // changed.
                onChanged();
            }
        } catch (Throwable thrown) {
            // Lets the checked IOException escape although this method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void addUnknownFields(UnknownFields fields) {
        mergeUnknownFields(fields);
    }

    @Override
    public final ReflectiveBuilder addRepeatedField(w1 field, Object value) {
        addRepeatedFieldValue(field, value);
        return this;
    }

    @Override
    public final MessageBuilder mergeInputLite(ProtoInput input, ExtensionLookup extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final ReflectiveBuilder mergeFromMessage(ProtoMessage other) {
        if (other instanceof Tinysweeper$Detection) {
            mergeDetection((Tinysweeper$Detection)
                    other);
            return this;
        } else {
            super.mergeMessage(other);
            return this;
        }
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return Tinysweeper$Detection.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so any state can be built.
        return true;
    }

    @Override
    public final ReflectiveBuilder setUnknownFields(UnknownFields fields) {
        this.unknownFields = fields;
        onChanged();
        return this;
    }

    @Override
    public final UninitializedMessages mergeInput(ProtoInput input, ExtensionLookup extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public DetectionBuilder(BuilderOwner parent) {
        super(parent);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

}
