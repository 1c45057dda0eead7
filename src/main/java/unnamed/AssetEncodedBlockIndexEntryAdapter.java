/*
 * Serializes and parses AssetEncodedBlockIndexEntry messages in protobuf wire format through the
 * Wire runtime. The message has four uint32 fields under tags 1 to 4: a plaintext offset and block
 * length, then an encoded offset and block length. Both encode overloads, encodedSize and decode
 * share the same tag-to-field mapping, so changing a tag means editing all four methods together.
 * Unrecognized fields are kept as raw bytes on decode and written back on encode, while redact
 * drops them.
 */
package unnamed;

import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexEntry;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class AssetEncodedBlockIndexEntryAdapter extends ProtoAdapter {
    public AssetEncodedBlockIndexEntryAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        AssetEncodedBlockIndexEntry assetEncodedBlockIndexEntry = (AssetEncodedBlockIndexEntry) value;
        // The reverse writer fills its output from the end backwards, so it writes unknown fields
        // first and then tags 4 down to 1. The finished bytes then read tag 1 to 4 followed by
        // unknown fields, the same order as the forward encode below.
        reverseProtoWriter.writeBytes(assetEncodedBlockIndexEntry.unknownFields());
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, assetEncodedBlockIndexEntry.encoded_image_block_length);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, assetEncodedBlockIndexEntry.encoded_image_offset);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, assetEncodedBlockIndexEntry.plaintext_image_block_length);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, assetEncodedBlockIndexEntry.plaintext_image_offset);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        AssetEncodedBlockIndexEntryBuilder assetEncodedBlockIndexEntryBuilder = new AssetEncodedBlockIndexEntryBuilder();
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop, which returns the bytes skipped by readUnknownField.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            // nextTag returns -1 once the message's bytes are used up. A tag that appears twice
            // just overwrites the builder field, so the last value wins.
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                assetEncodedBlockIndexEntryBuilder.plaintextImageOffset = ProtoAdapter.UINT32.decode(protoReader);
            } else if (nextTag == 2) {
                assetEncodedBlockIndexEntryBuilder.plaintextImageBlockLength = ProtoAdapter.UINT32.decode(protoReader);
            } else if (nextTag == 3) {
                assetEncodedBlockIndexEntryBuilder.encodedImageOffset = ProtoAdapter.UINT32.decode(protoReader);
            } else if (nextTag != 4) {
                protoReader.readUnknownField(nextTag);
            } else {
                assetEncodedBlockIndexEntryBuilder.encodedImageBlockLength = ProtoAdapter.UINT32.decode(protoReader);
            }
        }
        assetEncodedBlockIndexEntryBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return assetEncodedBlockIndexEntryBuilder.build();
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        AssetEncodedBlockIndexEntry assetEncodedBlockIndexEntry = (AssetEncodedBlockIndexEntry) value;
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(protoWriter, 1, assetEncodedBlockIndexEntry.plaintext_image_offset);
        protoAdapter.encodeWithTag(protoWriter, 2, assetEncodedBlockIndexEntry.plaintext_image_block_length);
        protoAdapter.encodeWithTag(protoWriter, 3, assetEncodedBlockIndexEntry.encoded_image_offset);
        protoAdapter.encodeWithTag(protoWriter, 4, assetEncodedBlockIndexEntry.encoded_image_block_length);
        protoWriter.writeBytes(assetEncodedBlockIndexEntry.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        AssetEncodedBlockIndexEntry assetEncodedBlockIndexEntry = (AssetEncodedBlockIndexEntry) value;
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        // Each term is key size plus varint size. For example, plaintext_image_offset = 300 under
        // tag 1 costs 1 key byte plus 2 varint bytes, 3 in total. The unknown fields add their raw
        // length.
        return protoAdapter.encodedSizeWithTag(1, assetEncodedBlockIndexEntry.plaintext_image_offset) + protoAdapter.encodedSizeWithTag(2, assetEncodedBlockIndexEntry.plaintext_image_block_length) + protoAdapter.encodedSizeWithTag(3, assetEncodedBlockIndexEntry.encoded_image_offset) + protoAdapter.encodedSizeWithTag(4, assetEncodedBlockIndexEntry.encoded_image_block_length) + assetEncodedBlockIndexEntry.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        AssetEncodedBlockIndexEntry assetEncodedBlockIndexEntry = (AssetEncodedBlockIndexEntry) value;
        AssetEncodedBlockIndexEntryBuilder newBuilder = assetEncodedBlockIndexEntry.newBuilder();
        // Only the unknown fields are cleared here; this method does not touch the four numeric
        // fields.
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
