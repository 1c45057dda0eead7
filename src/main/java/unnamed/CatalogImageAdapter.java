/*
 * Serializes and parses a catalog image message made of four string fields with Wire's
 * ProtoAdapter. The forward encoder writes tags 1 to 4 and then the retained unknown-field bytes.
 * The reverse encoder writes the same pieces in the opposite order, because a ReverseProtoWriter
 * fills its buffer from the end. encodedSize adds the same four tagged sizes plus the unknown
 * bytes, so a buffer can be sized before writing. Decoding fills a builder tag by tag, and redact
 * returns a new message with two builder fields and all unknown fields cleared.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogImage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogImageAdapter extends ProtoAdapter {
    public CatalogImageAdapter(final FieldEncoding fieldEncoding, final Class type, final String typeUrl, final Syntax syntax, final Object identityValue, final String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identityValue, sourceFile);
    }

    @Override
    public final void encode(final ReverseProtoWriter reverseProtoWriter, final Object o) throws IOException {
        final CatalogImage catalogImage = (CatalogImage)o;
        // Unknown fields are written first here because the reverse writer prepends, so in the
        // final bytes they come after tag 1, as in the forward encoder.
        reverseProtoWriter.writeBytes(catalogImage.unknownFields());
        final ProtoAdapter<String> string = ProtoAdapter.STRING;
        string.encodeWithTag(reverseProtoWriter, 4, catalogImage.photo_studio_order_id);
        string.encodeWithTag(reverseProtoWriter, 3, catalogImage.caption);
        string.encodeWithTag(reverseProtoWriter, 2, catalogImage.url);
        string.encodeWithTag(reverseProtoWriter, 1, catalogImage.name);
    }

    @Override
    public final Object decode(final ProtoReader protoReader) throws IOException {
        final CatalogImageBuilder catalogImageBuilder = new CatalogImageBuilder();
        // The token from beginMessage marks where this message starts and must be passed back to
        // endMessageAndGetUnknownFields once the loop ends.
        final long beginMessage = protoReader.beginMessage();
        int nextTag;
        while (true) {
            nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the current message, which is the only way out of
            // the loop.
            if (nextTag == -1) {
                break;
            }
            if (nextTag == 1) {
                catalogImageBuilder.id = ProtoAdapter.STRING.decode(protoReader);
            }
            else if (nextTag == 2) {
                catalogImageBuilder.url = ProtoAdapter.STRING.decode(protoReader);
            }
            else if (nextTag == 3) {
                catalogImageBuilder.mimeType = ProtoAdapter.STRING.decode(protoReader);
            }
            else if (nextTag != 4) {
                // Any tag other than 1 to 4 is buffered by the reader as an unknown field instead
                // of being dropped, so re-encoding writes it back.
                protoReader.readUnknownField(nextTag);
            }
            else {
                catalogImageBuilder.caption = ProtoAdapter.STRING.decode(protoReader);
            }
        }
        // Attaches the unknown fields collected during the loop before build, which is what lets
        // unrecognized tags survive a decode and encode round trip.
        catalogImageBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return catalogImageBuilder.build();
    }

    @Override
    public final void encode(final ProtoWriter protoWriter, final Object o) throws IOException {
        final CatalogImage catalogImage = (CatalogImage)o;
        final ProtoAdapter<String> string = ProtoAdapter.STRING;
        string.encodeWithTag(protoWriter, 1, catalogImage.name);
        string.encodeWithTag(protoWriter, 2, catalogImage.url);
        string.encodeWithTag(protoWriter, 3, catalogImage.caption);
        string.encodeWithTag(protoWriter, 4, catalogImage.photo_studio_order_id);
        protoWriter.writeBytes(catalogImage.unknownFields());
    }

    @Override
    public final int encodedSize(final Object o) {
        final CatalogImage catalogImage = (CatalogImage)o;
        final ProtoAdapter<String> string = ProtoAdapter.STRING;
        // Sums the tagged size of each string field plus the raw unknown bytes; Wire's
        // encodedSizeWithTag gives 0 for a null value, so an absent field adds nothing.
        return string.encodedSizeWithTag(4, catalogImage.photo_studio_order_id) + (string.encodedSizeWithTag(3, catalogImage.caption) + (string.encodedSizeWithTag(2, catalogImage.url) + string.encodedSizeWithTag(1, catalogImage.name))) + catalogImage.unknownFields().size();
    }

    @Override
    public final Object redact(final Object o) {
        // Starts from the message's builder, clears two fields and every unknown field, then
        // builds a new message.
        final CatalogImageBuilder catalogImageBuilder = ((CatalogImage)o).newBuilder();
        catalogImageBuilder.id = null;
        catalogImageBuilder.mimeType = null;
        catalogImageBuilder.clearUnknownFields();
        return catalogImageBuilder.build();
    }
}
