/*
 * Holds a challenge response with four optional fields: a nonce as raw bytes (field 1), its
 * creation time in milliseconds (field 5), a deprecated API key string (field 10) and a cloud
 * project number (field 13). Presence is tracked in bitField0_, whose bits do not follow
 * field-number order. The parsing constructor fills the fields from wire tags and keeps
 * unrecognized tags in unknownFields. writeTo emits only present fields, in field-number order.
 * equals and hashCode walk the fields in the order 1, 10, 13, 5. Parsing goes through PARSER, and
 * builders start from DEFAULT_INSTANCE.
 */
package com.squareup.protos.interpol.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ChallengeResponseBuilder2;
import unnamed.ChallengeResponseParser;
import unnamed.Marker;
import unnamed.ServiceProto;

public final class Service$ChallengeResponse extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * The parser's tags are the field number times 8 plus the wire type. For the cloud project, 13
     * × 8 + 0 (varint) = 104.
     */
    public static final int NONCE_CREATED_AT_MS_FIELD_NUMBER = 5;
    public static final int NONCE_FIELD_NUMBER = 1;
    public static final int PLAY_INTEGRITY_API_KEY_FIELD_NUMBER = 10;
    public static final int PLAY_INTEGRITY_CLOUD_PROJECT_FIELD_NUMBER = 13;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message used by newBuilder, toBuilder and getDefaultInstance.
     */
    public static final Service$ChallengeResponse DEFAULT_INSTANCE = new Service$ChallengeResponse();
    @Deprecated
    public static final Parser<Service$ChallengeResponse> PARSER = new ChallengeResponseParser();
    /**
     * Presence bits: 1 for nonce, 2 for API key, 4 for cloud project, 8 for nonce creation time.
     * Bit 8 belongs to field 5, so the bits are not in field-number order.
     */
    public int bitField0_;
    public long nonceCreatedAtMs_;
    /**
     * Kept only as a ByteString, since the field is raw bytes and needs no String form.
     */
    public ByteString nonce_;
    /**
     * Holds either a String or a ByteString, converted lazily by the two getters below.
     */
    public volatile Object playIntegrityApiKey_;
    /**
     * Both long fields start at 0 from Java's field defaults; the constructor sets only the nonce
     * and the API key.
     */
    public long playIntegrityCloudProject_;
    private byte memoizedIsInitialized;

    // The marker argument only distinguishes this constructor's signature.
    public Service$ChallengeResponse(GeneratedMessageV3.Builder<?> builder, Marker marker) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public Service$ChallengeResponse() {
        this.memoizedIsInitialized = (byte) -1;
        this.nonce_ = ByteString.EMPTY;
        this.playIntegrityApiKey_ = "";
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Service$ChallengeResponse();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag by tag until tag 0 or until parseUnknownField declines a tag. It calls this()
     * first so absent fields keep their defaults, and a null registry fails at once.
     */
    public Service$ChallengeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Marker marker) throws InvalidProtocolBufferException {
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
                    } else if (tag == 10) {
                        this.bitField0_ |= 1;
                        this.nonce_ = input.readBytes();
                    } else if (tag == 40) {
                        this.bitField0_ |= 8;
                        this.nonceCreatedAtMs_ = input.readInt64();
                    } else if (tag == 82) {
                        this.playIntegrityApiKey_ = input.readBytes();
                        this.bitField0_ |= 2;
                    } else if (tag == 104) {
                        this.bitField0_ |= 4;
                        this.playIntegrityCloudProject_ = input.readInt64();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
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

    public static boolean access$1600() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ServiceProto.challengeResponseDescriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its builder on first use, before the
        // table serves descriptor-based field access.
        GeneratedMessageV3.FieldAccessorTable table = ServiceProto.challengeResponseFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(Service$ChallengeResponse.class, ChallengeResponseBuilder2.class);
        return table;
    }

    public boolean hasNonce() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getNonce() {
        // Returns ByteString.EMPTY when the field is unset, so only hasNonce tells unset from a
        // nonce that was sent empty.
        return this.nonce_;
    }

    public boolean hasNonceCreatedAtMs() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getNonceCreatedAtMs() {
        // Returns 0 when unset; hasNonceCreatedAtMs tells absence from a real value of 0.
        return this.nonceCreatedAtMs_;
    }

    @Deprecated
    public boolean hasPlayIntegrityApiKey() {
        return (this.bitField0_ & 2) != 0;
    }

    @Deprecated
    public String getPlayIntegrityApiKey() {
        // Decodes the bytes and caches the String only when they are valid UTF-8, so malformed
        // bytes are decoded again each call.
        Object ref = this.playIntegrityApiKey_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.playIntegrityApiKey_ = s;
        }
        return s;
    }

    @Deprecated
    public ByteString getPlayIntegrityApiKeyBytes() {
        // Encodes a String to UTF-8 and keeps the bytes, replacing the cached String form.
        Object ref = this.playIntegrityApiKey_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.playIntegrityApiKey_ = b;
        return b;
    }

    public boolean hasPlayIntegrityCloudProject() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getPlayIntegrityCloudProject() {
        return this.playIntegrityCloudProject_;
    }

    public final boolean isInitialized() {
        // The message has no required fields, so the first call records 1 and every later call
        // returns true.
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

    public void writeTo(CodedOutputStream output) throws IOException {
        // Emits fields 1, 5, 10 and 13 in that order, whatever their bit positions, and then the
        // unknown fields.
        if ((this.bitField0_ & 1) != 0) {
            output.writeBytes(1, this.nonce_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeInt64(5, this.nonceCreatedAtMs_);
        }
        if ((this.bitField0_ & 2) != 0) {
            GeneratedMessageV3.writeString(output, 10, this.playIntegrityApiKey_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(13, this.playIntegrityCloudProject_);
        }
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed; once cached, the size is returned without
        // looking at the fields again.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) != 0) {
            size = 0 + CodedOutputStream.computeBytesSize(1, this.nonce_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputStream.computeInt64Size(5, this.nonceCreatedAtMs_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += GeneratedMessageV3.computeStringSize(10, this.playIntegrityApiKey_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputStream.computeInt64Size(13, this.playIntegrityCloudProject_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public boolean equals(Object obj) {
        // Compares presence first, then value, so an unset field differs from one set to its
        // default. The long fields are compared by value.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Service$ChallengeResponse)) {
            return super.equals(obj);
        }
        Service$ChallengeResponse other = (Service$ChallengeResponse) obj;
        if (hasNonce() != other.hasNonce()) {
            return false;
        }
        if (hasNonce() && !getNonce().equals(other.getNonce())) {
            return false;
        }
        if (hasPlayIntegrityApiKey() != other.hasPlayIntegrityApiKey()) {
            return false;
        }
        if (hasPlayIntegrityApiKey() && !getPlayIntegrityApiKey().equals(other.getPlayIntegrityApiKey())) {
            return false;
        }
        if (hasPlayIntegrityCloudProject() != other.hasPlayIntegrityCloudProject()) {
            return false;
        }
        if (hasPlayIntegrityCloudProject() && getPlayIntegrityCloudProject() != other.getPlayIntegrityCloudProject()) {
            return false;
        }
        if (hasNonceCreatedAtMs() != other.hasNonceCreatedAtMs()) {
            return false;
        }
        return (!hasNonceCreatedAtMs() || getNonceCreatedAtMs() == other.getNonceCreatedAtMs()) && this.unknownFields.equals(other.unknownFields);
    }

    public int hashCode() {
        // A memoized value of 0 means not yet computed, so a hash of exactly 0 is recomputed each
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Each present field contributes (hash × 37 + field number) × 53 + value hash, in the
        // order 1, 10, 13, 5. Internal.hashLong folds a long's two 32-bit halves together, so a
        // creation time of 5 contributes 5. Reordering these steps changes every hash.
        int hash = 779 + getDescriptor().hashCode();
        if (hasNonce()) {
            hash = (hash * 37 + 1) * 53 + getNonce().hashCode();
        }
        if (hasPlayIntegrityApiKey()) {
            hash = (hash * 37 + 10) * 53 + getPlayIntegrityApiKey().hashCode();
        }
        if (hasPlayIntegrityCloudProject()) {
            hash = (hash * 37 + 13) * 53 + Internal.hashLong(getPlayIntegrityCloudProject());
        }
        if (hasNonceCreatedAtMs()) {
            hash = (hash * 37 + 5) * 53 + Internal.hashLong(getNonceCreatedAtMs());
        }
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The buffer, ByteString and byte-array overloads hand off to PARSER; malformed input surfaces
     * as InvalidProtocolBufferException.
     */
    public static Service$ChallengeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Service$ChallengeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Service$ChallengeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Service$ChallengeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Service$ChallengeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Service$ChallengeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so stream read failures reach the caller
     * as an IOException.
     */
    public static Service$ChallengeResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Service$ChallengeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes, so several messages can be read in turn
     * from one stream.
     */
    public static Service$ChallengeResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Service$ChallengeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Service$ChallengeResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Service$ChallengeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public ChallengeResponseBuilder2 newBuilderForType() {
        return newBuilder();
    }

    public static ChallengeResponseBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ChallengeResponseBuilder2 newBuilder(Service$ChallengeResponse prototype) {
        // Starts from an empty builder and copies in the prototype's fields with mergeFrom.
        ChallengeResponseBuilder2 builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public ChallengeResponseBuilder2 toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new ChallengeResponseBuilder2();
        }
        ChallengeResponseBuilder2 builder = new ChallengeResponseBuilder2();
        builder.mergeFrom(this);
        return builder;
    }

    protected ChallengeResponseBuilder2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // GeneratedMessageV3.BuilderParent is protected in protobuf-java, so a builder outside this
        // class can't take it: the new builder has no parent.
        ChallengeResponseBuilder2 builder = new ChallengeResponseBuilder2();
        // Resets the builder to the same defaults as the no-argument constructor: an empty nonce
        // and an empty API key.
        builder.nonce = ByteString.EMPTY;
        builder.playIntegrityApiKey = "";
        access$1600();
        return builder;
    }

    public static Parser<Service$ChallengeResponse> parser() {
        return PARSER;
    }

    public Parser<Service$ChallengeResponse> getParserForType() {
        return PARSER;
    }

    public static Service$ChallengeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Service$ChallengeResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
