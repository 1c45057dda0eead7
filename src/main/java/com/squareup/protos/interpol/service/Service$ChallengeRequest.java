/*
 * Holds a challenge request with three optional fields: a platform enum (field 1), a device id
 * (field 2) and a boot id (field 4). Each field has its own presence bit in bitField0_. The
 * parsing constructor reads wire tags into those fields. Anything it does not recognize, including
 * platform numbers with no constant, goes into unknownFields. writeTo and getSerializedSize emit
 * only the fields whose bit is set, then the unknown fields. Every static parseFrom routes through
 * PARSER. Builders start from DEFAULT_INSTANCE. The two string fields switch between String and
 * ByteString forms on demand.
 */
package com.squareup.protos.interpol.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.squareup.protos.interpol.Interpol$Platform;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ChallengeRequestBuilder;
import unnamed.ChallengeRequestParser;
import unnamed.Marker;
import unnamed.ServiceProto;

public final class Service$ChallengeRequest extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Each wire tag is the field number times 8 plus the wire type. For boot id that is 4 × 8 + 2
     * (length-delimited) = 34, the tag the parsing constructor checks.
     */
    public static final int BOOT_ID_FIELD_NUMBER = 4;
    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    public static final int PLATFORM_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message: newBuilder starts from it, toBuilder treats it specially and
     * getDefaultInstance returns it.
     */
    public static final Service$ChallengeRequest DEFAULT_INSTANCE = new Service$ChallengeRequest();
    @Deprecated
    public static final Parser<Service$ChallengeRequest> PARSER = new ChallengeRequestParser();
    /**
     * Holds either a String or a ByteString; the getters swap it to whichever form was last asked
     * for, and volatile makes each swapped reference visible to other threads.
     */
    public volatile Object bootId_;
    public volatile Object deviceId_;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * Stores the raw enum number rather than the constant, so getPlatform must map it back.
     */
    public int platform_;
    /**
     * Presence bits: 1 for platform, 2 for device id, 4 for boot id. writeTo, getSerializedSize,
     * equals and hashCode only look at fields whose bit is set.
     */
    public int bitField0_;

    // The marker argument only distinguishes this constructor's signature.
    public Service$ChallengeRequest(GeneratedMessageV3.Builder<?> builder, Marker marker) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Every presence bit starts at 0, so these defaults count as unset, not as set to zero or
     * empty.
     */
    public Service$ChallengeRequest() {
        this.memoizedIsInitialized = (byte) -1;
        this.platform_ = 0;
        this.deviceId_ = "";
        this.bootId_ = "";
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Service$ChallengeRequest();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag by tag until tag 0 (end of input) or until parseUnknownField declines a tag, such
     * as an end-group marker. It calls this() first so fields absent from the input keep their
     * defaults. A null registry fails at once.
     */
    public Service$ChallengeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Marker marker) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawValue = input.readEnum();
                        Interpol$Platform value = Interpol$Platform.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            this.bitField0_ |= 1;
                            this.platform_ = rawValue;
                        }
                    } else if (tag == 18) {
                        // Stores the raw bytes without UTF-8 checking; getDeviceId decodes them
                        // when first asked.
                        this.deviceId_ = input.readBytes();
                        this.bitField0_ |= 2;
                    } else if (tag == 34) {
                        this.bootId_ = input.readBytes();
                        this.bitField0_ |= 4;
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so a caller can see what
                    // was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static boolean access$400() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServiceProto.challengeRequestDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ServiceProto.challengeRequestFieldAccessorTable;
        // Binds the reflective accessors to this class and its builder on first use, before the
        // table serves descriptor-based field access.
        table.ensureFieldAccessorsInitialized(Service$ChallengeRequest.class, ChallengeRequestBuilder.class);
        return table;
    }

    public boolean hasPlatform() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * A stored number with no matching constant is reported as UNKNOWN rather than null.
     */
    public Interpol$Platform getPlatform() {
        Interpol$Platform result = Interpol$Platform.valueOf(this.platform_);
        return result == null ? Interpol$Platform.UNKNOWN : result;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * Decodes the bytes to a String and caches it in place only when they are valid UTF-8.
     * Malformed bytes are therefore decoded again on every call, and the original bytes remain for
     * writeTo.
     */
    public String getDeviceId() {
        Object ref = this.deviceId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.deviceId_ = s;
        }
        return s;
    }

    /**
     * Encodes a String to UTF-8 and keeps the bytes, so alternating calls to the two getters
     * convert the value each time.
     */
    public ByteString getDeviceIdBytes() {
        Object ref = this.deviceId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.deviceId_ = b;
        return b;
    }

    public boolean hasBootId() {
        return (this.bitField0_ & 4) != 0;
    }

    /**
     * Works like getDeviceId, but on bootId_.
     */
    public String getBootId() {
        Object ref = this.bootId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.bootId_ = s;
        }
        return s;
    }

    public ByteString getBootIdBytes() {
        Object ref = this.bootId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.bootId_ = b;
        return b;
    }

    /**
     * The message has no required fields, so the first call records 1 and every later call returns
     * true from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes the present fields in field-number order, then the unknown fields, which include any
     * platform numbers the parser kept there.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeEnum(1, this.platform_);
        }
        if ((this.bitField0_ & 2) != 0) {
            GeneratedMessageV3.writeString(output, 2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            GeneratedMessageV3.writeString(output, 4, this.bootId_);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * A memoizedSize of -1 means not yet computed. Once cached, the size is returned without
     * looking at the fields again.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) != 0) {
            size = 0 + CodedOutputStream.computeEnumSize(1, this.platform_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += GeneratedMessageV3.computeStringSize(2, this.deviceId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += GeneratedMessageV3.computeStringSize(4, this.bootId_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares presence first, then value, so an unset field and one set to its default are
     * unequal. Platform is compared as a raw number, and objects of other types are left to
     * super.equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Service$ChallengeRequest)) {
            return super.equals(obj);
        }
        Service$ChallengeRequest other = (Service$ChallengeRequest) obj;
        if (hasPlatform() != other.hasPlatform()) {
            return false;
        }
        if (hasPlatform() && this.platform_ != other.platform_) {
            return false;
        }
        if (hasDeviceId() != other.hasDeviceId()) {
            return false;
        }
        if (hasDeviceId() && !getDeviceId().equals(other.getDeviceId())) {
            return false;
        }
        if (hasBootId() != other.hasBootId()) {
            return false;
        }
        return (!hasBootId() || getBootId().equals(other.getBootId())) && this.unknownFields.equals(other.unknownFields);
    }

    public int hashCode() {
        // A memoized value of 0 means not yet computed, so a hash that really comes out as 0 is
        // recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each present field is folded in as (hash * 37 + field number) * 53, then its value is
        // added. Unknown fields go in last with factor 29. Changing this order changes every hash.
        int hash = 779 + getDescriptor().hashCode();
        if (hasPlatform()) {
            hash = (hash * 37 + 1) * 53 + this.platform_;
        }
        if (hasDeviceId()) {
            hash = (hash * 37 + 2) * 53 + getDeviceId().hashCode();
        }
        if (hasBootId()) {
            hash = (hash * 37 + 4) * 53 + getBootId().hashCode();
        }
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The buffer, ByteString and byte-array overloads all hand off to PARSER; malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static Service$ChallengeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Service$ChallengeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Service$ChallengeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Service$ChallengeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Service$ChallengeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Service$ChallengeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so a failure reading the stream
     * reaches the caller as an IOException.
     */
    public static Service$ChallengeRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Service$ChallengeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * in turn from one stream.
     */
    public static Service$ChallengeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Service$ChallengeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Service$ChallengeRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Service$ChallengeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public ChallengeRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ChallengeRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies in the prototype's fields with mergeChallenge.
     */
    public static ChallengeRequestBuilder newBuilder(Service$ChallengeRequest prototype) {
        ChallengeRequestBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeChallenge(prototype);
        return builder;
    }

    public ChallengeRequestBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new ChallengeRequestBuilder();
        }
        ChallengeRequestBuilder builder = new ChallengeRequestBuilder();
        builder.mergeChallenge(this);
        return builder;
    }

    protected ChallengeRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // GeneratedMessageV3.BuilderParent is protected in protobuf-java, so a builder outside this
        // class can't take it: the new builder has no parent.
        ChallengeRequestBuilder builder = new ChallengeRequestBuilder();
        // Resets the builder to the same defaults as the no-argument constructor.
        builder.platformValue = 0;
        builder.deviceId = "";
        builder.bootId = "";
        access$400();
        return builder;
    }

    public static Parser<Service$ChallengeRequest> parser() {
        return PARSER;
    }

    public Parser<Service$ChallengeRequest> getParserForType() {
        return PARSER;
    }

    public static Service$ChallengeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Service$ChallengeRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
