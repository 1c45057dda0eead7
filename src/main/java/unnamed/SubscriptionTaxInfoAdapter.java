/*
 * Wire ProtoAdapter that encodes, decodes, sizes and redacts SubscriptionTaxInfo messages made of
 * three string fields on tags 1, 2 and 3 plus any unknown fields. The forward writer emits the
 * tags in ascending order and then the unknown bytes. The reverse writer emits them in the
 * opposite order, so the finished buffer reads the same way. Decoding fills a
 * SubscriptionTaxInfoBuilder one tag at a time.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class SubscriptionTaxInfoAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        SubscriptionTaxInfo subscriptionTaxInfo = (SubscriptionTaxInfo) obj;
        // Unknown fields are written first because the reverse writer prepends, so they end up
        // last in the output, matching the forward encode.
        reverseProtoWriter.writeBytes(subscriptionTaxInfo.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, subscriptionTaxInfo.product_class);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, subscriptionTaxInfo.product_code);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, subscriptionTaxInfo.seller_code);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        SubscriptionTaxInfoBuilder subscriptionTaxInfoBuilder = new SubscriptionTaxInfoBuilder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this message and collect its skipped fields.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message; any of the builder's three values is still null
            // here if its tag never appeared.
            if (nextTag == -1) {
                subscriptionTaxInfoBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new SubscriptionTaxInfo(subscriptionTaxInfoBuilder.taxId, subscriptionTaxInfoBuilder.taxName, subscriptionTaxInfoBuilder.taxRate, subscriptionTaxInfoBuilder.buildUnknownFields());
            } else if (nextTag == 1) {
                subscriptionTaxInfoBuilder.taxId = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                subscriptionTaxInfoBuilder.taxName = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 3) {
                // Any tag other than 1, 2 or 3 is kept as an unknown field rather than dropped, so
                // re-encoding preserves it.
                protoReader.readUnknownField(nextTag);
            } else {
                subscriptionTaxInfoBuilder.taxRate = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        SubscriptionTaxInfo subscriptionTaxInfo = (SubscriptionTaxInfo) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, subscriptionTaxInfo.seller_code);
        protoAdapter.encodeWithTag(protoWriter, 2, subscriptionTaxInfo.product_code);
        protoAdapter.encodeWithTag(protoWriter, 3, subscriptionTaxInfo.product_class);
        protoWriter.writeBytes(subscriptionTaxInfo.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        SubscriptionTaxInfo subscriptionTaxInfo = (SubscriptionTaxInfo) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        // The size is the sum of each tagged field's size plus the raw unknown bytes.
        return subscriptionTaxInfo.unknownFields().size() + protoAdapter.encodedSizeWithTag(3, subscriptionTaxInfo.product_class) + protoAdapter.encodedSizeWithTag(2, subscriptionTaxInfo.product_code) + protoAdapter.encodedSizeWithTag(1, subscriptionTaxInfo.seller_code);
    }

    @Override
    public final Object redact(Object obj) {
        // Redaction clears all three string fields and the unknown fields, so the result carries
        // none of the input's data.
        SubscriptionTaxInfoBuilder newBuilder = ((SubscriptionTaxInfo) obj).newBuilder();
        newBuilder.taxId = null;
        newBuilder.taxName = null;
        newBuilder.taxRate = null;
        newBuilder.clearUnknownFields();
        return new SubscriptionTaxInfo(newBuilder.taxId, newBuilder.taxName, newBuilder.taxRate, newBuilder.buildUnknownFields());
    }

    public SubscriptionTaxInfoAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String sourceFile) {
        super(fieldEncoding, cls, str, syntax, obj, sourceFile);
    }
}
