/*
 * Holds a protobuf response message with three scalar fields: nonce bytes (field 1),
 * nonceCreatedAtMs as int64 (field 5) and playIntegrityCloudProject as int64 (field 13). Each
 * field reads back its default, empty bytes or 0, until set, and defaults are left out of the wire
 * form. Builders come from ChallengeResponseBuilder through newBuilder or toBuilder. Every
 * parseFrom and parseDelimitedFrom overload hands off to the shared PARSER. writeTo and
 * getSerializedSize skip the same defaults, so the cached size matches the bytes written. The hash
 * code is also cached after it is first computed.
 */
package com.squareup.lando.service.challenge;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ChallengeResponseBuilder;
import unnamed.ProtoDescriptors;

public final class Challenge$ChallengeResponse extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final int NONCE_FIELD_NUMBER = 1;
    public static final int PLAY_INTEGRITY_CLOUD_PROJECT_FIELD_NUMBER = 13;
    public static final int NONCE_CREATED_AT_MS_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * The unset value is ByteString.EMPTY, not null. writeTo and getSerializedSize test isEmpty to
     * decide whether to include it.
     */
    public ByteString nonce_;
    /**
     * This long and nonceCreatedAtMs_ use 0 as the unset value, and a 0 is never serialized.
     */
    public long playIntegrityCloudProject_;
    public long nonceCreatedAtMs_;
    /**
     * Shared empty message returned by getDefaultInstance. toBuilder skips the merge step for it.
     */
    public static final Challenge$ChallengeResponse DEFAULT_INSTANCE = new Challenge$ChallengeResponse();
    /**
     * Single parser behind parser(), getParserForType and every parseFrom overload.
     */
    public static final ChallengeResponseParser PARSER = new ChallengeResponseParser();

    /**
     * After the base class takes the builder's state, every field here is reset to its default and
     * the initialization cache is marked unset.
     */
    public Challenge$ChallengeResponse(GeneratedMessageV3.Builder<?> builder, DefaultConstructorMarker marker) {
        super(builder);
        this.nonce_ = ByteString.EMPTY;
        this.playIntegrityCloudProject_ = 0L;
        this.nonceCreatedAtMs_ = 0L;
        this.memoizedIsInitialized = -1;
    }

    public Challenge$ChallengeResponse() {
        this.nonce_ = ByteString.EMPTY;
        this.playIntegrityCloudProject_ = 0L;
        this.nonceCreatedAtMs_ = 0L;
        this.memoizedIsInitialized = -1;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Challenge$ChallengeResponse();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared nonceDescriptor accessor table to this class and its builder before
        // returning it.
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.nonceDescriptor;
        table.ensureFieldAccessorsInitialized(Challenge$ChallengeResponse.class, ChallengeResponseBuilder.class);
        return table;
    }

    public ByteString getNonce() {
        return this.nonce_;
    }

    public long getPlayIntegrityCloudProject() {
        return this.playIntegrityCloudProject_;
    }

    public long getNonceCreatedAtMs() {
        return this.nonceCreatedAtMs_;
    }

    public final boolean isInitialized() {
        // This message has no required fields to check, so an unset cache is set to 1 and true is
        // returned.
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
        // Fields are written in ascending field number order (1, 5, 13), and each is skipped when
        // it holds its default.
        if (!this.nonce_.isEmpty()) {
            output.writeBytes(1, this.nonce_);
        }

        if (this.nonceCreatedAtMs_ != 0L) {
            // Written as a plain varint, so any negative value takes ten bytes on the wire.
            output.writeInt64(5, this.nonceCreatedAtMs_);
        }

        if (this.playIntegrityCloudProject_ != 0L) {
            output.writeInt64(13, this.playIntegrityCloudProject_);
        }

        this.getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. After that, the stored total is returned.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.nonce_.isEmpty()) {
                // For example, a 16-byte nonce adds 18 bytes: one tag byte, one length byte and
                // the 16 bytes themselves.
                size += CodedOutputStream.computeBytesSize(1, this.nonce_);
            }

            if (this.nonceCreatedAtMs_ != 0L) {
                // For example, nonceCreatedAtMs = 300 adds 3 bytes: one tag byte and a two-byte
                // varint.
                size += CodedOutputStream.computeInt64Size(5, this.nonceCreatedAtMs_);
            }

            if (this.playIntegrityCloudProject_ != 0L) {
                // The tag for field 13 still fits in one byte, since 13 << 3 is 104, which is
                // below 128.
                size += CodedOutputStream.computeInt64Size(13, this.playIntegrityCloudProject_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Challenge$ChallengeResponse)) {
            // Objects of another type are passed to the base class comparison.
            return super.equals(obj);
        } else {
            Challenge$ChallengeResponse other = (Challenge$ChallengeResponse) obj;
            // Compares field values directly, so a field explicitly set to its default equals one
            // that was never set.
            if (!this.getNonce().equals(other.getNonce())) {
                return false;
            } else if (this.getPlayIntegrityCloudProject() != other.getPlayIntegrityCloudProject()) {
                return false;
            } else if (this.getNonceCreatedAtMs() != other.getNonceCreatedAtMs()) {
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
            // Fields are mixed in the order 1, 13, 5, unlike the 1, 5, 13 write order. Changing
            // the order changes every hash value but not equality.
            hash = 53 * (37 * hash + 1);
            hash += this.getNonce().hashCode();
            hash = 53 * (37 * hash + 13);
            // Internal.hashLong folds the 64-bit value into an int before it is added.
            hash += Internal.hashLong(this.getPlayIntegrityCloudProject());
            hash = 53 * (37 * hash + 5);
            hash += Internal.hashLong(this.getNonceCreatedAtMs());
            // Unknown fields are mixed in last, matching the last check in equals.
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Overloads without a registry parse with ExtensionRegistryLite.getEmptyRegistry().
     */
    public static Challenge$ChallengeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static Challenge$ChallengeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static Challenge$ChallengeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Challenge$ChallengeResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Challenge$ChallengeResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Challenge$ChallengeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Challenge$ChallengeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Challenge$ChallengeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Returns the message descriptor held in ProtoDescriptors.identifiersFile2.
        return ProtoDescriptors.identifiersFile2;
    }

    public static Parser<Challenge$ChallengeResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<Challenge$ChallengeResponse> getParserForType() {
        return PARSER;
    }

    public static ChallengeResponseBuilder newBuilder() {
        // Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh builder without merging
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public Challenge$ChallengeResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeResponseBuilder newBuilder(Challenge$ChallengeResponse prototype) {
        ChallengeResponseBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Copies the prototype's fields into the fresh builder through mergeFrom.
        builder.mergeFrom(prototype);
        return builder;
    }

    public ChallengeResponseBuilder toBuilder() {
        // The default instance holds nothing to copy, so a plain new builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new ChallengeResponseBuilder();
        }
        ChallengeResponseBuilder builder = new ChallengeResponseBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public ChallengeResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ChallengeResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        ChallengeResponseBuilder builder = new ChallengeResponseBuilder();
        // The builder starts with an empty nonce, the same default a new message has.
        builder.nonce = ByteString.EMPTY;
        return builder;
    }

    public static Challenge$ChallengeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
