/*
 * Holds one detection record as a protobuf message with four fields: an enum type (field 1), two
 * int64 second counts (fields 2 and 3) and a debug string (field 4). Instances come from
 * DetectionBuilder, PARSER or the static parse overloads. writeTo emits only the fields that
 * differ from their defaults, then any unknown fields. The debug string is held as either a String
 * or a ByteString, and each getter converts it lazily to the form it needs. Serialized size and
 * hash code are computed once and cached in inherited memo fields, so no field may change after
 * either cache is filled.
 */
package com.squareup.protos.tinysweeper.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.DetectionParser;
import unnamed.PreconditionHelpers;
import unnamed.Preconditions2;
import unnamed.ProtoTables;


public final class Tinysweeper$Detection extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. toBuilder compares against it by reference to skip merging, so it must
     * stay at all defaults.
     */
    public static final Tinysweeper$Detection DEFAULT_INSTANCE = new Tinysweeper$Detection();
    public static final DetectionParser PARSER = new DetectionParser();
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the type enum. Keeping it as an int lets numbers outside Type, such as 5,
     * survive parsing and re-serialization.
     */
    int type_;
    public static final int LAST_EVALUATION_S_FIELD_NUMBER = 2;
    long lastEvaluationS_;
    public static final int TRIGGERED_AT_S_FIELD_NUMBER = 3;
    long triggeredAtS_;
    public static final int DEBUG_MESSAGE_FIELD_NUMBER = 4;
    /**
     * Either a String or a UTF-8 ByteString. The getters swap one form for the other and cache it,
     * and volatile makes that swap visible to other threads.
     */
    volatile Object debugMessage_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills it on the first call.
     */
    private byte memoizedIsInitialized;

    /**
     * Values of field 1. Declaration order must match the descriptor's value order, because
     * getValueDescriptor indexes the descriptor by ordinal() and valueOf indexes VALUES by
     * descriptor index.
     */
    public enum Type implements ProtocolMessageEnum {
        UNKNOWN(0),
        DEVELOPER_MODE_ENABLED(1),
        /**
         * Stands for any wire number without a constant here. Its -1 is not a real number, so
         * getNumber and getValueDescriptor send it to the failure helpers instead.
         */
        UNRECOGNIZED(-1);
        
        public static final int DEVELOPER_MODE_ENABLED_VALUE = 1;
        public static final int UNKNOWN_VALUE = 0;
        public static final DetectionSchema VALUE_MAP = new DetectionSchema();
        private final int value;
        /**
         * Snapshot of values() in declaration order, so index 2 is UNRECOGNIZED.
         */
        public static final Type[] VALUES = values();

        @Deprecated
        public static Type valueOf(int i) {
            return forNumber(i);
        }

        Type(int i) {
            this.value = i;
        }

        /**
         * Maps 0 to UNKNOWN and 1 to DEVELOPER_MODE_ENABLED. Any other number, negatives included,
         * yields null rather than UNRECOGNIZED, so callers must handle null.
         */
        public static Type forNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    return null;
                }
                return DEVELOPER_MODE_ENABLED;
            }
            return UNKNOWN;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number to hand out, so its -1 is never returned and the
            // call goes to Preconditions2.fail instead.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            Preconditions2.fail("Can't get the number of an unknown enum value.");
            return 0;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            PreconditionHelpers.throwIllegalState("Can't get the descriptor of an unrecognized enum value.");
            return null;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Tinysweeper$Detection.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return VALUE_MAP;
        }

        /**
         * Rejects descriptors belonging to another enum type. An index of -1 maps to UNRECOGNIZED,
         * and any other index selects from VALUES.
         */
        public static Type valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                int i = enumValueDescriptor.getIndex();
                if (i == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[i];
            }
            Preconditions2.fail("EnumValueDescriptor is not for this type.");
            return null;
        }
    }

    /**
     * Only the superclass reads the builder here. Every field of this class is reset to its
     * default, and the initialization memo starts at -1.
     */
    public Tinysweeper$Detection(GeneratedMessageV3.Builder<?> builder, DefaultConstructorMarker defaultConstructorMarker) {
        super(builder);
        this.type_ = 0;
        this.lastEvaluationS_ = 0L;
        this.triggeredAtS_ = 0L;
        this.debugMessage_ = "";
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ProtoTables.eventFieldAccessor;
        // Binds the shared table's reflective accessors to this class and its builder before the
        // table is handed out.
        fieldAccessorTable.ensureFieldAccessorsInitialized(Tinysweeper$Detection.class, DetectionBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new Tinysweeper$Detection();
    }

    public Tinysweeper$Detection() {
        this.type_ = 0;
        this.lastEvaluationS_ = 0L;
        this.triggeredAtS_ = 0L;
        this.debugMessage_ = "";
        this.memoizedIsInitialized = (byte) -1;
        this.type_ = 0;
        this.debugMessage_ = "";
    }

    // Checks that the bytes are valid UTF-8.
    public static void access$2400(ByteString string) throws IllegalArgumentException {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(string);
    }

    /**
     * No field of this message is required, so an unset memo (-1) becomes 1 and the answer is
     * true.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Example: with type_ 5, forNumber returns null, so this returns UNRECOGNIZED while
     * getTypeValue still returns 5.
     */
    public Type getType() {
        Type valueOf = Type.forNumber(this.type_);
        return valueOf == null ? Type.UNRECOGNIZED : valueOf;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public long getLastEvaluationS() {
        return this.lastEvaluationS_;
    }

    public long getTriggeredAtS() {
        return this.triggeredAtS_;
    }

    public String getDebugMessage() {
        Object obj = this.debugMessage_;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Parsed data may leave field 4 as bytes. Decoding once and storing the String lets later
        // calls skip the decode.
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.debugMessage_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getDebugMessageBytes() {
        Object obj = this.debugMessage_;
        if (obj instanceof String) {
            // Caches the UTF-8 encoding in place of the String, so repeat calls return the same
            // ByteString.
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.debugMessage_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields equal to their default (type 0, times 0, empty string) are skipped, so a default
        // message writes only its unknown fields. Fields go out in number order, 1 to 4.
        if (this.type_ != Type.UNKNOWN.getNumber()) {
            output.writeEnum(1, this.type_);
        }
        long lastEvaluationS = this.lastEvaluationS_;
        if (lastEvaluationS != 0) {
            output.writeInt64(2, lastEvaluationS);
        }
        long triggeredAtS = this.triggeredAtS_;
        if (triggeredAtS != 0) {
            output.writeInt64(3, triggeredAtS);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.debugMessage_)) {
            GeneratedMessageV3.writeString(output, 4, this.debugMessage_);
        }
        // Unknown fields kept from parsing are appended after the known ones, so re-serializing
        // does not drop them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed. The result is cached, so a field changed
        // afterwards would leave it stale.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Each term mirrors a skip test in writeTo, and the two must stay in step. Example: with
        // type_ 1 and all else default, the cost is a one-byte tag plus a one-byte varint, so the
        // size is 2 plus the unknown fields.
        int size = this.type_ != Type.UNKNOWN.getNumber() ? 0 + CodedOutputStream.computeEnumSize(1, this.type_) : 0;
        long lastEvaluationS = this.lastEvaluationS_;
        if (lastEvaluationS != 0) {
            size += CodedOutputStream.computeInt64Size(2, lastEvaluationS);
        }
        long triggeredAtS = this.triggeredAtS_;
        if (triggeredAtS != 0) {
            size += CodedOutputStream.computeInt64Size(3, triggeredAtS);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.debugMessage_)) {
            size += GeneratedMessageV3.computeStringSize(4, this.debugMessage_);
        }
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Tinysweeper$Detection)) {
            // An object of a different class falls back to the superclass comparison instead of
            // returning false directly.
            return super.equals(obj);
        }
        Tinysweeper$Detection other = (Tinysweeper$Detection) obj;
        // Compares the raw type number, so two unrecognized values with different numbers are
        // unequal. getDebugMessage may decode bytes on either side first.
        return this.type_ == other.type_ && getLastEvaluationS() == other.getLastEvaluationS() && getTriggeredAtS() == other.getTriggeredAtS() && getDebugMessage().equals(other.getDebugMessage()) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash, so a hash that happens to equal 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes in the descriptor, then for each field its number times 37 and its value times 53,
        // then the unknown fields times 29. This covers the same parts that equals compares.
        int hashCode = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.type_) * 37) + 2) * 53) + Internal.hashLong(getLastEvaluationS())) * 37) + 3) * 53) + Internal.hashLong(getTriggeredAtS())) * 37) + 4) * 53) + getDebugMessage().hashCode()) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public static Tinysweeper$Detection parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Tinysweeper$Detection parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static Tinysweeper$Detection parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static Tinysweeper$Detection parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static Tinysweeper$Detection parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Tinysweeper$Detection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Tinysweeper$Detection parseFrom(InputStream inputStream) throws IOException {
        // The stream overloads go through parseWithIOException, so stream read failures reach the
        // caller as IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static Tinysweeper$Detection parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static Tinysweeper$Detection parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then that many bytes, so one stream can carry several
        // messages. At end of stream it returns null.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static Tinysweeper$Detection parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static Tinysweeper$Detection parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static Tinysweeper$Detection parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistry);
    }

    @Override
    public DetectionBuilder newBuilderForType() {
        return newBuilder();
    }

    public static DetectionBuilder newBuilder() {
        // toBuilder on the default instance returns an empty builder without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DetectionBuilder newBuilder(Tinysweeper$Detection detection) {
        DetectionBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Copies the given message's fields onto the empty builder.
        builder.mergeDetection(detection);
        return builder;
    }

    @Override
    protected DetectionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // GeneratedMessageV3.BuilderParent is protected in protobuf-java, so a builder outside this
        // class can't take it: the new builder has no parent. type and debugMessage start at 0 and "".
        DetectionBuilder detectionBuilder = new DetectionBuilder();
        detectionBuilder.type = 0;
        detectionBuilder.debugMessage = "";
        return detectionBuilder;
    }

    public static Tinysweeper$Detection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public DetectionBuilder toBuilder() {
        // Reference check: the shared default has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new DetectionBuilder();
        }
        DetectionBuilder builder = new DetectionBuilder();
        builder.mergeDetection(this);
        return builder;
    }

    @Override
    public Tinysweeper$Detection getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Tinysweeper$Detection> getParserForType() {
        return PARSER;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoTables.eventDescriptor;
    }

    public static Parser<Tinysweeper$Detection> parser() {
        return PARSER;
    }
}
