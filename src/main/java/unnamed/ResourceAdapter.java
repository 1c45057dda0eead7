/*
 * Wire adapter for a resource message holding two strings, a name at tag 1 and a second string at
 * tag 2. Encoding reads the message's description field for tag 2. Decoding stores tag 2 in the
 * builder's value field and passes name and value to the Resource constructor. Unrecognised tags
 * are kept as unknown fields.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Resource;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class ResourceAdapter extends ProtoAdapter {
    public ResourceAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        Resource resource = (Resource) obj;
        // Written back to front as unknown fields, tag 2, then tag 1, which gives the same byte
        // order as the forward encode.
        reverseProtoWriter.writeBytes(resource.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, resource.description);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, resource.name);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        ResourceBuilder resourceBuilder = new ResourceBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // At the end of input, the unknown fields gathered since beginMessage are attached,
            // and a tag that never appeared stays null in the built message.
            if (nextTag == -1) {
                resourceBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new Resource(resourceBuilder.name, resourceBuilder.value, resourceBuilder.buildUnknownFields());
            }
            if (nextTag == 1) {
                // If a tag repeats, the later string replaces the earlier one.
                resourceBuilder.name = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                resourceBuilder.value = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Resource resource = (Resource) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, resource.name);
        protoAdapter.encodeWithTag(protoWriter, 2, resource.description);
        protoWriter.writeBytes(resource.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        Resource resource = (Resource) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Adds the unknown bytes to the size of each tagged string, matching what encode writes.
        return resource.unknownFields().size() + protoAdapter.encodedSizeWithTag(2, resource.description) + protoAdapter.encodedSizeWithTag(1, resource.name);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        ResourceBuilder newBuilder = ((Resource) obj).newBuilder();
        // Both strings are cleared and the unknown fields dropped, so the redacted copy carries no
        // string content at all.
        newBuilder.name = null;
        newBuilder.value = null;
        newBuilder.clearUnknownFields();
        return new Resource(newBuilder.name, newBuilder.value, newBuilder.buildUnknownFields());
    }
}
