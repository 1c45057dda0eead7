/*
 * Holds a protobuf request message with an enum platform (field 1) and a string-to-string
 * identifiers map (field 2), plus the Platform enum that names the accepted platform numbers.
 * Instances come from ChallengeRequestBuilder through newBuilder or toBuilder. Every parseFrom and
 * parseDelimitedFrom overload hands off to the shared PARSER. Serialization, size, equality and
 * hashing all use the raw int in platform_, so numbers outside the enum are written and compared
 * as they are, while getPlatform maps them to UNRECOGNIZED. Serialized size and hash code are
 * cached on the instance after they are first computed.
 */
package com.squareup.lando.service.challenge;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ProtoDescriptors;

public final class Challenge$ChallengeRequest extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final int IDENTIFIERS_FIELD_NUMBER = 2;
    public static final int PLATFORM_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Raw wire number of the platform. 0 is UNKNOWN, and any other int, listed in the enum or not,
     * is kept as it is.
     */
    int platform_;
    /**
     * Stays null until set. Readers go through getIdentifiersField rather than this field
     * directly.
     */
    MapField<String, String> identifiers_;
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType. toBuilder
     * skips the merge step for it.
     */
    public static final Challenge$ChallengeRequest DEFAULT_INSTANCE = new Challenge$ChallengeRequest();
    /**
     * Single parser behind parser(), getParserForType and every parseFrom overload.
     */
    public static final ChallengeRequestParser PARSER = new ChallengeRequestParser();

    /**
     * The builder's state goes to the base class. Here only platform_ is reset to 0 and the
     * initialization cache is marked unset.
     */
    public Challenge$ChallengeRequest(GeneratedMessageV3.Builder<?> builder, DefaultConstructorMarker marker) {
        super(builder);
        this.platform_ = 0;
        this.memoizedIsInitialized = -1;
    }

    public Challenge$ChallengeRequest() {
        this.memoizedIsInitialized = -1;
        this.platform_ = 0;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Challenge$ChallengeRequest();
    }

    @Override
    protected MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
        switch (number) {
            case 2:
                return this.getIdentifiersField();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its builder before returning it, so
        // reflective access works on the first call.
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.platformDescriptor;
        table.ensureFieldAccessorsInitialized(Challenge$ChallengeRequest.class, ChallengeRequestBuilder.class);
        return table;
    }

    public Platform getPlatform() {
        // forNumber returns null for numbers outside 0..2. For example, platform_ = 7 gives
        // UNRECOGNIZED here, while getPlatformValue still returns 7.
        Platform result = Platform.forNumber(this.platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }

    public int getPlatformValue() {
        return this.platform_;
    }

    // An unset map reads as an empty map field.
    public final MapField<String, String> getIdentifiersField() {
        return this.identifiers_ == null ? MapField.emptyMapField(IdentifiersEntry.entryDefault) : this.identifiers_;
    }

    public int getIdentifiersCount() {
        return this.getIdentifiersField().getMap().size();
    }

    public boolean containsIdentifiers(String key) {
        // A null key is refused with NullPointerException instead of being looked up.
        if (key != null) {
            return this.getIdentifiersField().getMap().containsKey(key);
        } else {
            throw new NullPointerException("map key");
        }
    }

    /**
     * Deprecated alias that returns exactly what getIdentifiersMap returns.
     */
    @Deprecated
    public Map<String, String> getIdentifiers() {
        return this.getIdentifiersMap();
    }

    public Map<String, String> getIdentifiersMap() {
        return this.getIdentifiersField().getMap();
    }

    public String getIdentifiersOrDefault(String key, String defaultValue) {
        // A null key is refused with NullPointerException. An absent key yields defaultValue.
        if (key != null) {
            Map<String, String> map = this.getIdentifiersField().getMap();
            // containsKey is checked before get, so only an absent key falls back. For example,
            // with {"a":"1"}, key "b" and default "x", the result is "x".
            return map.containsKey(key) ? map.get(key) : defaultValue;
        } else {
            throw new NullPointerException("map key");
        }
    }

    public String getIdentifiersOrThrow(String key) {
        // An absent key is refused with IllegalArgumentException, a null key with
        // NullPointerException.
        if (key != null) {
            Map<String, String> map = this.getIdentifiersField().getMap();
            if (map.containsKey(key)) {
                return map.get(key);
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            throw new NullPointerException("map key");
        }
    }

    public final boolean isInitialized() {
        // This message has no required fields to check. The first call records 1, and every later
        // call returns the cached answer.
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
        // Platform 0 (UNKNOWN) is the default and is left off the wire, so a message holding only
        // defaults writes no platform bytes.
        if (this.platform_ != Platform.UNKNOWN.getNumber()) {
            output.writeEnum(1, this.platform_);
        }

        // Each identifiers entry is written as a nested field-2 message, and an empty map writes
        // nothing. Unknown fields kept on the instance are written last.
        GeneratedMessageV3.serializeStringMapTo(output, this.getIdentifiersField(), IdentifiersEntry.entryDefault, 2);
        this.getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. After that, the stored total is returned
        // without recounting.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.platform_ != Platform.UNKNOWN.getNumber()) {
                // For example, platform 1 (IOS_APPATTEST) adds 2 bytes: one tag byte for field 1
                // and one varint byte for the value.
                size += CodedOutputStream.computeEnumSize(1, this.platform_);
            }

            // Each map entry is sized as a nested key/value message.
            for (Map.Entry<String, String> entry : this.getIdentifiersField().getMap().entrySet()) {
                MapEntry.Builder<String, String> entryBuilder = IdentifiersEntry.entryDefault.newBuilderForType();
                entryBuilder.setKey(entry.getKey());
                entryBuilder.setValue(entry.getValue());
                // Counts the tag, length prefix and entry body for each pair, matching what
                // serializeStringMapTo writes in writeTo.
                size += CodedOutputStream.computeMessageSize(2, entryBuilder.build());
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
            // Objects of another type are passed to the base class comparison.
            return super.equals(obj);
        } else {
            Challenge$ChallengeRequest other = (Challenge$ChallengeRequest) obj;
            // Compares raw numbers, so platform_ 7 and 8 are unequal even though both read back as
            // UNRECOGNIZED.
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
        // Zero means not yet computed, so a computed hash that happens to be 0 is recomputed on
        // each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            // Field number 1 is mixed in, then the raw platform number. The number is added even
            // when it is 0.
            hash = 53 * (37 * hash + 1);
            hash += this.platform_;
            // The map adds to the hash only when it is non-empty, so an unset map and an empty map
            // hash alike.
            if (!this.getIdentifiersField().getMap().isEmpty()) {
                hash = 53 * (37 * hash + 2);
                hash += this.getIdentifiersField().hashCode();
            }

            // Unknown fields are mixed in last, matching the last check in equals.
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Overloads without a registry parse with ExtensionRegistryLite.getEmptyRegistry().
     */
    public static Challenge$ChallengeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static Challenge$ChallengeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static Challenge$ChallengeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Platform.getDescriptor reads the first enum type from this descriptor, so both depend on
        // ProtoDescriptors.identifiersFile.
        return ProtoDescriptors.identifiersFile;
    }

    public static Parser<Challenge$ChallengeRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<Challenge$ChallengeRequest> getParserForType() {
        return PARSER;
    }

    public static ChallengeRequestBuilder newBuilder() {
        // Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh builder without merging
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public Challenge$ChallengeRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeRequestBuilder newBuilder(Challenge$ChallengeRequest prototype) {
        ChallengeRequestBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Copies the prototype's fields into the fresh builder through mergeRequest.
        builder.mergeRequest(prototype);
        return builder;
    }

    public ChallengeRequestBuilder toBuilder() {
        // The default instance holds nothing to copy, so a plain new builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new ChallengeRequestBuilder();
        }
        ChallengeRequestBuilder builder = new ChallengeRequestBuilder();
        builder.mergeRequest(this);
        return builder;
    }

    @Override
    public ChallengeRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ChallengeRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        ChallengeRequestBuilder builder = new ChallengeRequestBuilder();
        // platform starts at 0 (UNKNOWN), the same default as a new message.
        builder.platform = 0;
        return builder;
    }

    public static Challenge$ChallengeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps platform wire numbers to constants. UNRECOGNIZED (-1) stands for any unlisted number
     * and has neither a usable number nor a descriptor.
     */
    public enum Platform implements ProtocolMessageEnum {
        UNKNOWN(0),
        IOS_APPATTEST(1),
        ANDROID_PLAYINTEGRITY(2),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_VALUE = 0;
        public static final int IOS_APPATTEST_VALUE = 1;
        public static final int ANDROID_PLAYINTEGRITY_VALUE = 2;
        /**
         * Returned by internalGetValueMap as the number-to-constant lookup for this enum.
         */
        public static final ChallengeRequestKey VALUE_CONVERTER = new ChallengeRequestKey();
        /**
         * Cached array of the constants in declaration order. valueOf(desc) indexes it by
         * descriptor index.
         */
        public static final Platform[] ALL_VALUES = values();
        private final int value;

        @Deprecated
        public static Platform valueOf(int value) {
            return forNumber(value);
        }

        public static Platform forNumber(int value) {
            // Numbers outside 0..2 give null rather than UNRECOGNIZED. Callers such as getPlatform
            // make that substitution themselves.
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

        public static Internal.EnumLiteMap<Platform> internalGetValueMap() {
            return VALUE_CONVERTER;
        }

        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                // Depends on declaration order: ordinals 0..2 of UNKNOWN, IOS_APPATTEST and
                // ANDROID_PLAYINTEGRITY must match the order of the descriptor's values.
                return getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // This enum is taken to be the first enum type declared in the request message's
            // descriptor.
            return Challenge$ChallengeRequest.getDescriptor().getEnumTypes().get(0);
        }

        public static Platform valueOf(Descriptors.EnumValueDescriptor desc) {
            // A descriptor from another enum is refused. Index -1 maps to UNRECOGNIZED, and any
            // other index selects from ALL_VALUES; for example, index 2 gives
            // ANDROID_PLAYINTEGRITY.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return desc.getIndex() == -1 ? UNRECOGNIZED : ALL_VALUES[desc.getIndex()];
            }
        }

        private Platform(int value) {
            this.value = value;
        }
    }
}
