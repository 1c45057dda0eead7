/*
 * Wire ProtoAdapter for CatalogBundleComponent, a message with three fields: a string at tag 1, a
 * nested QuantityRatio at tag 2 and a string at tag 3. encodedSize, both encode methods and decode
 * all handle these three tags. Unknown fields read during decode are kept and written back after
 * the known ones, so tags this code does not recognize survive a round trip. redact returns a copy
 * with the nested ratio redacted and the unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundleComponent;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogBundleComponentAdapter extends ProtoAdapter {
    public CatalogBundleComponentAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override
    public final int encodedSize(Object obj) {
        CatalogBundleComponent component = (CatalogBundleComponent) obj;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        // encodedSizeWithTag counts 0 for a null field, so the total covers only the fields that
        // are set plus the raw unknown-field bytes.
        int size = adapter.encodedSizeWithTag(1, component.uid);
        size = QuantityRatio.ADAPTER.encodedSizeWithTag(2, component.quantity_ratio) + size;
        size = adapter.encodedSizeWithTag(3, component.variation_id) + size;
        return component.unknownFields().size() + size;
    }

    @Override
    public final Object redact(Object obj) {
        CatalogBundleComponentBuilder builder = ((CatalogBundleComponent) obj).newBuilder();
        QuantityRatio quantityRatio = builder.quantity_ratio;
        if (quantityRatio != null) {
            // Redaction of the ratio is left to its own adapter; a null ratio stays null because
            // there is nothing to redact.
            builder.quantity_ratio = QuantityRatio.ADAPTER.redact(quantityRatio);
        }
        // Clearing the unknown fields means the redacted copy carries only the three known fields.
        builder.clearUnknownFields();
        return new CatalogBundleComponent(builder.catalog_object_id, builder.quantity_ratio, builder.reference_id, builder.buildUnknownFields());
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogBundleComponent component = (CatalogBundleComponent) obj;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(protoWriter, 1, component.uid);
        QuantityRatio.ADAPTER.encodeWithTag(protoWriter, 2, component.quantity_ratio);
        adapter.encodeWithTag(protoWriter, 3, component.variation_id);
        protoWriter.writeBytes(component.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogBundleComponent component = (CatalogBundleComponent) obj;
        // ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first
        // and the tags in descending order gives the same byte layout as the forward encode.
        reverseProtoWriter.writeBytes(component.unknownFields());
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(reverseProtoWriter, 3, component.variation_id);
        QuantityRatio.ADAPTER.encodeWithTag(reverseProtoWriter, 2, component.quantity_ratio);
        adapter.encodeWithTag(reverseProtoWriter, 1, component.uid);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogBundleComponentBuilder builder = new CatalogBundleComponentBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 only at the end of this message, and only then are the collected
            // unknown fields attached and the message built.
            if (nextTag == -1) {
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new CatalogBundleComponent(builder.catalog_object_id, builder.quantity_ratio, builder.reference_id, builder.buildUnknownFields());
            }
            if (nextTag == 1) {
                builder.catalog_object_id = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 2) {
                if (nextTag != 3) {
                    // Any tag other than 1, 2 or 3 is kept as an unknown field instead of causing
                    // an error.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.reference_id = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                builder.quantity_ratio = QuantityRatio.ADAPTER.decode(protoReader);
            }
        }
    }
}
