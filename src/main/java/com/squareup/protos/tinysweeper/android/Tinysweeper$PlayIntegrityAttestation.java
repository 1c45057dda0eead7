/*
 * Holds one attestation record as a protobuf message: an opaque token as bytes (field 1), an int64
 * millisecond time (field 2) and a package name string (field 3). Instances come from
 * PlayIntegrityAttestationBuilder, PARSER or the static parse overloads. writeTo emits only
 * non-default fields in number order, then any unknown fields. The package name is held as a
 * String or a ByteString and converted lazily by its getters, and serialized size and hash code
 * are cached after their first computation. The three data fields are public and non-final, so
 * code that assigns them after either cache is filled gets stale size or hash results.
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.PlayIntegrityAttestationBuilder;
import unnamed.PlayIntegrityAttestationParser;
import unnamed.ProtoTables;


public final class Tinysweeper$PlayIntegrityAttestation extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final int INTEGRITY_NONCE_CREATED_AT_MS_FIELD_NUMBER = 2;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Shared empty message. toBuilder compares against it by reference to skip merging, so it must
     * stay at its defaults.
     */
    public static final Tinysweeper$PlayIntegrityAttestation DEFAULT_INSTANCE = new Tinysweeper$PlayIntegrityAttestation();
    public static final PlayIntegrityAttestationParser PARSER = new PlayIntegrityAttestationParser();
    private static final long serialVersionUID = 0;
    /**
     * Milliseconds value for field 2; 0 is the default, and writeTo omits it.
     */
    public long integrityNonceCreatedAtMs_;
    /**
     * Either a String or a UTF-8 ByteString, swapped lazily by the getters. volatile publishes the
     * swapped form to other threads.
     */
    public volatile Object packageName_;
    /**
     * Raw token bytes with no UTF-8 check, unlike the package name. ByteString.EMPTY is the
     * default and is not written.
     */
    public ByteString token_;
    private byte memoizedIsInitialized;

    /**
     * Only the superclass reads the builder. Token, time and package name are reset to their
     * defaults here, and the memo starts at -1.
     */
    public Tinysweeper$PlayIntegrityAttestation(GeneratedMessageV3.Builder<?> builder, DefaultConstructorMarker defaultConstructorMarker) {
        super(builder);
        this.token_ = ByteString.EMPTY;
        this.integrityNonceCreatedAtMs_ = 0L;
        this.packageName_ = "";
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ProtoTables.tokenFieldAccessor;
        // Binds the shared table's reflective accessors to this class and its builder before the
        // table is returned.
        fieldAccessorTable.ensureFieldAccessorsInitialized(Tinysweeper$PlayIntegrityAttestation.class, PlayIntegrityAttestationBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new Tinysweeper$PlayIntegrityAttestation();
    }

    public Tinysweeper$PlayIntegrityAttestation() {
        this.token_ = ByteString.EMPTY;
        this.integrityNonceCreatedAtMs_ = 0L;
        this.packageName_ = "";
        this.memoizedIsInitialized = (byte) -1;
        this.token_ = ByteString.EMPTY;
        this.packageName_ = "";
    }

    // Checks that the bytes are valid UTF-8.
    public static void access$3300(ByteString string) throws IllegalArgumentException {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(string);
    }

    @Override
    public final boolean isInitialized() {
        // With no required field, an unset memo (-1) becomes 1 and the result is true.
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

    public ByteString getToken() {
        return this.token_;
    }

    public long getIntegrityNonceCreatedAtMs() {
        return this.integrityNonceCreatedAtMs_;
    }

    public String getPackageName() {
        Object obj = this.packageName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Decodes parsed bytes once and keeps the String for later calls.
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.packageName_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getPackageNameBytes() {
        Object obj = this.packageName_;
        if (obj instanceof String) {
            // Keeps the encoded form in place of the String, so a second call returns the same
            // ByteString.
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.packageName_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field is skipped at its default: empty token, time 0, empty name. Writing follows
        // field numbers 1, 2, 3, with unknown fields last.
        if (!this.token_.isEmpty()) {
            output.writeBytes(1, this.token_);
        }
        long integrityNonceCreatedAtMs = this.integrityNonceCreatedAtMs_;
        if (integrityNonceCreatedAtMs != 0) {
            output.writeInt64(2, integrityNonceCreatedAtMs);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.packageName_)) {
            GeneratedMessageV3.writeString(output, 3, this.packageName_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Must skip exactly the fields writeTo skips. Example: a 3-byte token costs 1 tag byte, 1
        // length byte and 3 data bytes, so 5; a package name of 2 ASCII letters adds 1 + 1 + 2 = 4
        // more.
        int size = !this.token_.isEmpty() ? CodedOutputStream.computeBytesSize(1, this.token_) + 0 : 0;
        long integrityNonceCreatedAtMs = this.integrityNonceCreatedAtMs_;
        if (integrityNonceCreatedAtMs != 0) {
            size += CodedOutputStream.computeInt64Size(2, integrityNonceCreatedAtMs);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.packageName_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.packageName_);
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
        if (!(obj instanceof Tinysweeper$PlayIntegrityAttestation)) {
            return super.equals(obj);
        }
        Tinysweeper$PlayIntegrityAttestation other = (Tinysweeper$PlayIntegrityAttestation) obj;
        // Tokens compare by content through ByteString.equals. getPackageName may decode bytes on
        // either side first.
        return getToken().equals(other.getToken()) && getIntegrityNonceCreatedAtMs() == other.getIntegrityNonceCreatedAtMs() && getPackageName().equals(other.getPackageName()) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a real hash of 0 is recomputed on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Uses the same parts as equals: the descriptor, then per field its number times 37 and
        // its value times 53, then the unknown fields times 29.
        int hashCode = ((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getToken().hashCode()) * 37) + 2) * 53) + Internal.hashLong(getIntegrityNonceCreatedAtMs())) * 37) + 3) * 53) + getPackageName().hashCode()) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(InputStream inputStream) throws IOException {
        // Goes through parseWithIOException, so stream read failures reach the caller as
        // IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then that many bytes. At end of stream it returns null
        // instead of a message.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static Tinysweeper$PlayIntegrityAttestation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistry);
    }

    @Override
    public PlayIntegrityAttestationBuilder newBuilderForType() {
        return newBuilder();
    }

    public static PlayIntegrityAttestationBuilder newBuilder() {
        // The default instance's toBuilder returns a fresh builder with nothing merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static PlayIntegrityAttestationBuilder newBuilder(Tinysweeper$PlayIntegrityAttestation attestation) {
        PlayIntegrityAttestationBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Copies the given message's fields onto the empty builder.
        builder.mergeFromAttestation(attestation);
        return builder;
    }

    @Override
    protected PlayIntegrityAttestationBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // GeneratedMessageV3.BuilderParent is protected in protobuf-java, so a builder outside this
        // class can't take it: the new builder has no parent. token and packageName start at EMPTY and "".
        PlayIntegrityAttestationBuilder playIntegrityAttestationBuilder = new PlayIntegrityAttestationBuilder();
        playIntegrityAttestationBuilder.token_ = ByteString.EMPTY;
        playIntegrityAttestationBuilder.packageName_ = "";
        return playIntegrityAttestationBuilder;
    }

    public static Tinysweeper$PlayIntegrityAttestation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PlayIntegrityAttestationBuilder toBuilder() {
        // Reference check on the shared default skips a merge that would copy nothing.
        if (this == DEFAULT_INSTANCE) {
            return new PlayIntegrityAttestationBuilder();
        }
        PlayIntegrityAttestationBuilder builder = new PlayIntegrityAttestationBuilder();
        builder.mergeFromAttestation(this);
        return builder;
    }

    @Override
    public Tinysweeper$PlayIntegrityAttestation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Tinysweeper$PlayIntegrityAttestation> getParserForType() {
        return PARSER;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoTables.tokenDescriptor;
    }

    public static Parser<Tinysweeper$PlayIntegrityAttestation> parser() {
        return PARSER;
    }
}
