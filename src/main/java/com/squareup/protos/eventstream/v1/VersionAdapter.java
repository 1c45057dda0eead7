/*
 * Serializes and parses Application.Version messages in the protobuf wire format. It handles eight
 * fields on tags 1 to 8: tags 1, 2, 3 and 5 are unsigned 32-bit integers, and tags 4, 6, 7 and 8
 * are strings. encodedSize must agree with both encode methods, which produce the same bytes, one
 * writing forward and one back to front. decode fills a VersionBuilder and keeps unrecognized tags
 * as unknown fields, which encode writes back after the known ones.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class VersionAdapter extends ProtoAdapter {
    /**
     * Passes all settings straight to ProtoAdapter; the adapter keeps no state of its own.
     */
    public VersionAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        Application.Version version = (Application.Version) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
        ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
        // Sums the tagged size of every field plus the raw unknown-field bytes; a field added to
        // encode must be added here too, or the size will disagree with the bytes written.
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(2, version.minor) + protoAdapter.encodedSizeWithTag(1, version.major);
        return version.unknownFields().size() + protoAdapter2.encodedSizeWithTag(8, version.version_code) + protoAdapter2.encodedSizeWithTag(7, version.version_name) + protoAdapter2.encodedSizeWithTag(6, version.build_id) + protoAdapter.encodedSizeWithTag(5, version.prerelease) + protoAdapter2.encodedSizeWithTag(4, version.prerelease_type) + protoAdapter.encodedSizeWithTag(3, version.revision) + encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        Application.Version version = (Application.Version) obj;
        // ReverseProtoWriter builds output from the end backwards, so unknown fields go first and
        // tags run from 8 down to 1; the finished bytes then read tags 1 through 8 followed by
        // unknown fields, matching the forward encode.
        reverseProtoWriter.writeBytes(version.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 8, version.version_code);
        protoAdapter.encodeWithTag(reverseProtoWriter, 7, version.version_name);
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, version.build_id);
        ProtoAdapter protoAdapter2 = ProtoAdapter.UINT32;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 5, version.prerelease);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, version.prerelease_type);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 3, version.revision);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 2, version.minor);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 1, version.major);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Application.Version version = (Application.Version) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(protoWriter, 1, version.major);
        protoAdapter.encodeWithTag(protoWriter, 2, version.minor);
        protoAdapter.encodeWithTag(protoWriter, 3, version.revision);
        ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(protoWriter, 4, version.prerelease_type);
        protoAdapter.encodeWithTag(protoWriter, 5, version.prerelease);
        protoAdapter2.encodeWithTag(protoWriter, 6, version.build_id);
        protoAdapter2.encodeWithTag(protoWriter, 7, version.version_name);
        protoAdapter2.encodeWithTag(protoWriter, 8, version.version_code);
        // Unknown fields kept from decoding are written after all known tags, so they survive a
        // decode and re-encode.
        protoWriter.writeBytes(version.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        VersionBuilder versionBuilder = new VersionBuilder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect the unknown fields seen inside it.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag that appears twice is simply assigned again, so the last value wins: tag 1
            // carrying 3 and then 4 leaves major as 4.
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        versionBuilder.major = ProtoAdapter.UINT32.decode(protoReader);
                        break;
                    case 2:
                        versionBuilder.minor = ProtoAdapter.UINT32.decode(protoReader);
                        break;
                    case 3:
                        // Tags 3 to 8 fill builder fields whose names differ from the ones encode
                        // reads; for example, tag 3 is written from revision but read into patch.
                        versionBuilder.patch = ProtoAdapter.UINT32.decode(protoReader);
                        break;
                    case 4:
                        versionBuilder.preRelease = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        versionBuilder.buildNumber = ProtoAdapter.UINT32.decode(protoReader);
                        break;
                    case 6:
                        versionBuilder.channel = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 7:
                        versionBuilder.commitHash = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 8:
                        versionBuilder.variant = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    default:
                        // An unrecognized tag is not dropped; it is stored so that
                        // endMessageAndGetUnknownFields can return it below.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                versionBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return versionBuilder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        Application.Version version = (Application.Version) obj;
        // All known fields are copied unchanged; only the unknown-field bytes are discarded.
        VersionBuilder newBuilder = version.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
