package com.squareup.lando.service.challenge;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;

import unnamed.AccessorTable;
import unnamed.ArgumentErrors;
import unnamed.BuilderParent;
import unnamed.ChallengeProto;
import unnamed.ChallengeRequestParser;
import unnamed.CodedInput;
import unnamed.ConstructorMarker;
import unnamed.EnumLiteMap;
import unnamed.EnumValueDescriptor;
import unnamed.ExtensionRegistries;
import unnamed.ExtensionRegistry;
import unnamed.HashMixer;
import unnamed.IdentifiersDefaultEntryHolder;
import unnamed.MapFieldAccessor;
import unnamed.MessageBuilder;
import unnamed.MessageParser;
import unnamed.MessageStrings;
import unnamed.MissingKeyErrors;
import unnamed.NullErrors;
import unnamed.ProtoEnum;
import unnamed.ProtoMessage;
import unnamed.RuntimeErrors;
import unnamed.StateErrors;
import unnamed.StringMapEntryBuilder;
import unnamed.UnusedParameter;

public final class Challenge$ChallengeRequest extends GeneratedMessageV3 implements ProtoMessage {
    public static final int IDENTIFIERS_FIELD_NUMBER = 2;
    public static final int PLATFORM_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * -1 means not yet computed. The check below always settles on 1 in this class.
     */
    private byte memoizedIsInitialized;
    /**
     * Held as a raw int so that numbers with no Platform constant can be kept and written back out
     * unchanged.
     */
    int platform_;
    MapField identifiers_;
    public static final Challenge$ChallengeRequest DEFAULT_INSTANCE = new Challenge$ChallengeRequest();
    public static final ChallengeRequestParser PARSER = new ChallengeRequestParser();

    public Challenge$ChallengeRequest(MessageBuilder builder, ConstructorMarker marker) {
        super(builder);
        this.platform_ = 0;
        this.memoizedIsInitialized = -1;
    }

    public Challenge$ChallengeRequest() {
        this.memoizedIsInitialized = -1;
        this.platform_ = 0;
    }

    public Object newInstance(UnusedParameter unused) {
        return new Challenge$ChallengeRequest();
    }

    @Override
    public MapFieldAccessor internalGetMapFieldReflection(int number) {
        switch (number) {
            case 2:
                return this.getIdentifiersField();
            default:
                RuntimeErrors.report(MessageStrings.withNumber(number, "Invalid map field number: "));
                return null;
        }
    }

    public AccessorTable internalGetFieldAccessorTable() {
        AccessorTable table = ChallengeProto.requestAccessorTable;
        table.initialize(Challenge$ChallengeRequest.class, ChallengeRequestBuilder.class);
        return table;
    }

    public Platform getPlatform() {
        // forNumber gives null for numbers outside 0..2, and those read as UNRECOGNIZED. For
        // example, platform_ = 7 gives UNRECOGNIZED here while getPlatformValue() still returns 7.
        Platform result = Platform.forNumber(this.platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }

    public int getPlatformValue() {
        return this.platform_;
    }

    // An unset map reads as an empty map field.
    public final MapField getIdentifiersField() {
        return this.identifiers_ == null ? MapField.f(IdentifiersDefaultEntryHolder.defaultEntry) : this.identifiers_;
    }

    public int getIdentifiersCount() {
        return this.getIdentifiersField().h().size();
    }

    public boolean containsIdentifiers(String key) {
        // A null key is reported through NullErrors instead of being looked up, and false is
        // returned after the report.
        if (key != null) {
            return this.getIdentifiersField().h().containsKey(key);
        } else {
            NullErrors.report("map key");
            return false;
        }
    }

    @Deprecated
    public Map<String, String> getIdentifiers() {
        return this.getIdentifiersMap();
    }

    public Map<String, String> getIdentifiersMap() {
        return this.getIdentifiersField().h();
    }

    public String getIdentifiersOrDefault(String key, String defaultValue) {
        // A null key is reported and yields null, not defaultValue. An absent key yields
        // defaultValue.
        if (key != null) {
            Map<String, String> map = this.getIdentifiersField().h();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        } else {
            NullErrors.report("map key");
            return null;
        }
    }

    public String getIdentifiersOrThrow(String key) {
        // An absent key is reported through MissingKeyErrors and a null key through NullErrors.
        // Both paths return null after the report.
        if (key != null) {
            Map<String, String> map = this.getIdentifiersField().h();
            if (map.containsKey(key)) {
                return (String) map.get(key);
            } else {
                MissingKeyErrors.report();
                return null;
            }
        } else {
            NullErrors.report("map key");
            return null;
        }
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Platform number 0 (UNKNOWN) is the proto3 default and is left off the wire, so an unset
        // platform and an explicit UNKNOWN serialize the same. Any other number is written,
        // including ones without a constant.
        if (this.platform_ != Platform.UNKNOWN.getNumber()) {
            output.A(1, this.platform_);
        }

        // Map entries are written as field 2 after field 1. Unknown fields kept on the message
        // follow last.
        GeneratedMessageV3.serializeStringMapTo(output, this.getIdentifiersField(), IdentifiersDefaultEntryHolder.defaultEntry, 2);
        this.getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed. After the first call the cached value is returned
        // without looking at the fields again.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // This must use the same skip rule as writeTo, or the cached size will disagree with
            // the bytes actually written.
            if (this.platform_ != Platform.UNKNOWN.getNumber()) {
                size += CodedOutputStream.f(1, this.platform_);
            }

            // Each map entry is sized as a nested key/value message.
            for (Map.Entry entry : (Set<Map.Entry>) this.getIdentifiersField().h().entrySet()) {
                StringMapEntryBuilder entryBuilder = IdentifiersDefaultEntryHolder.defaultEntry.newBuilderForType();
                entryBuilder.key = (String) entry.getKey();
                entryBuilder.keySet = true;
                entryBuilder.value = (String) entry.getValue();
                entryBuilder.valueSet = true;
                size += CodedOutputStream.i(2, entryBuilder.build());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Challenge$ChallengeRequest)) {
            // Objects that are not requests fall back to the superclass comparison.
            return super.equals(obj);
        } else {
            Challenge$ChallengeRequest other = (Challenge$ChallengeRequest) obj;
            // Raw numbers are compared, so two different unrecognized numbers are unequal even
            // though both read as UNRECOGNIZED.
            if (this.platform_ != other.platform_) {
                return false;
            } else if (!this.getIdentifiersField().equals(other.getIdentifiersField())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    public int hashCode() {
        // Zero means not yet computed. A hash that happens to be 0 is recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Each field mixes in its number before its value; here 53 * (37 * hash + 1) comes
            // before platform_ for field 1.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = 53 * (37 * hash + 1);
            hash += this.platform_;
            // An empty map adds nothing, so an empty identifiers map leaves the hash unchanged.
            if (!this.getIdentifiersField().h().isEmpty()) {
                hash = HashMixer.mix(hash, 37, 2, 53);
                hash += this.getIdentifiersField().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Overloads without a registry parse with ExtensionRegistries.EMPTY.
     */
    public static Challenge$ChallengeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Challenge$ChallengeRequest) PARSER.parseFrom(data, ExtensionRegistries.EMPTY);
    }

    public static Challenge$ChallengeRequest parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (Challenge$ChallengeRequest) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Challenge$ChallengeRequest) PARSER.parseFrom(data, ExtensionRegistries.EMPTY);
    }

    public static Challenge$ChallengeRequest parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (Challenge$ChallengeRequest) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(InputStream input) throws IOException {
        return (Challenge$ChallengeRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeRequest parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return (Challenge$ChallengeRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form reads a length prefix before the message, so several messages can share
     * one stream.
     */
    public static Challenge$ChallengeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Challenge$ChallengeRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeRequest parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return (Challenge$ChallengeRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(CodedInput input) throws IOException {
        return (Challenge$ChallengeRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeRequest parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
        return (Challenge$ChallengeRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(ByteBuffer data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (Challenge$ChallengeRequest) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Challenge$ChallengeRequest) PARSER.parseFrom(data, ExtensionRegistries.EMPTY);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChallengeProto.requestDescriptor;
    }

    public static MessageParser parser() {
        return PARSER;
    }

    public MessageParser getParserForType() {
        return PARSER;
    }

    public static ChallengeRequestBuilder newBuilder() {
        // Because DEFAULT_INSTANCE takes the shortcut in toBuilder, this returns an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public Challenge$ChallengeRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeRequestBuilder newBuilder(Challenge$ChallengeRequest prototype) {
        ChallengeRequestBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeRequest(prototype);
        return builder;
    }

    public ChallengeRequestBuilder toBuilder() {
        // The default instance has nothing to merge, so a fresh builder is enough.
        if (this == DEFAULT_INSTANCE) {
            return new ChallengeRequestBuilder();
        }
        ChallengeRequestBuilder builder = new ChallengeRequestBuilder();
        builder.mergeRequest(this);
        return builder;
    }

    public ChallengeRequestBuilder newBuilderForType(BuilderParent parent) {
        ChallengeRequestBuilder builder = new ChallengeRequestBuilder(parent);
        // platform_ starts at 0 (UNKNOWN), the same default as a new message.
        builder.platform_ = 0;
        return builder;
    }

    public static Challenge$ChallengeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Constant order must match the descriptor's value order, because getValueDescriptor and
     * valueOf(EnumValueDescriptor) both index by position. UNRECOGNIZED(-1) stands for wire
     * numbers with no constant and has neither a number nor a descriptor.
     */
    public enum Platform implements ProtoEnum {
        UNKNOWN(0),
        IOS_APPATTEST(1),
        ANDROID_PLAYINTEGRITY(2),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_VALUE = 0;
        public static final int IOS_APPATTEST_VALUE = 1;
        public static final int ANDROID_PLAYINTEGRITY_VALUE = 2;
        public static final ChallengeRequestKey VALUE_CONVERTER = new ChallengeRequestKey();
        /**
         * Cached once so valueOf(EnumValueDescriptor) does not clone the values() array on every
         * call.
         */
        public static final Platform[] ALL_VALUES = values();
        private final int value;

        @Deprecated
        public static Platform valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for unknown numbers. Callers map the null themselves, as
         * getPlatform does.
         */
        public static Platform forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return IOS_APPATTEST;
                case 2:
                    return ANDROID_PLAYINTEGRITY;
                default:
                    return null;
            }
        }

        public static EnumLiteMap internalGetValueMap() {
            return VALUE_CONVERTER;
        }

        public final int getNumber() {
            // UNRECOGNIZED has no real number, so its -1 is never returned.
            if (this == UNRECOGNIZED) {
                ArgumentErrors.report("Can't get the number of an unknown enum value.");
                return 0;
            } else {
                return this.value;
            }
        }

        public final EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                StateErrors.report("Can't get the descriptor of an unrecognized enum value.");
                return null;
            } else {
                return (EnumValueDescriptor) getDescriptor().g().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) Challenge$ChallengeRequest.getDescriptor().h().get(0);
        }

        public static Platform valueOf(EnumValueDescriptor desc) {
            // A descriptor that belongs to another enum type is rejected.
            if (desc.enumType != getDescriptor()) {
                ArgumentErrors.report("EnumValueDescriptor is not for this type.");
                return null;
            } else {
                // Index -1 marks an unrecognized value. Any other index is the constant's ordinal.
                return desc.index == -1 ? UNRECOGNIZED : ALL_VALUES[desc.index];
            }
        }

        private Platform(int value) {
            this.value = value;
        }
    }
}
