/*
 * Wire protobuf adapter for CheckoutLinkOrderDetails, a message whose only known field is the
 * repeated line items under tag 1. Sizing and both encoders write the line items through the
 * line-item adapter's repeated form and carry the message's unknown fields through as raw bytes.
 * Decoding rebuilds the message through a builder and keeps unrecognised tags as unknown fields.
 * Redaction goes through a builder and clears unknown fields.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetailsLineItem;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CheckoutLinkOrderDetailsAdapter extends ProtoAdapter {
    public CheckoutLinkOrderDetailsAdapter(FieldEncoding fieldEncoding, Class type, String str, Syntax syntax, Object identity, String str2) {
        super(fieldEncoding, type, str, syntax, identity, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(Object o) {
        CheckoutLinkOrderDetails value = (CheckoutLinkOrderDetails) o;
        // The size is the tagged size of all line items plus the raw byte length of the retained
        // unknown fields.
        return CheckoutLinkOrderDetailsLineItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.line_items) + value.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter writer, Object o) throws IOException {
        CheckoutLinkOrderDetails value = (CheckoutLinkOrderDetails) o;
        // The forward writer emits the line items first and then appends the unknown-field bytes
        // after them.
        CheckoutLinkOrderDetailsLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.line_items);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter writer, Object o) throws IOException {
        CheckoutLinkOrderDetails value = (CheckoutLinkOrderDetails) o;
        // The reverse writer fills its output from the end backwards, so the unknown fields are
        // written first here to land after the line items, which matches the forward encoder's
        // byte order.
        writer.writeBytes(value.unknownFields());
        CheckoutLinkOrderDetailsLineItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.line_items);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public Object decode(ProtoReader reader) throws IOException {
        CheckoutLinkOrderDetailsBuilder checkoutLinkOrderDetailsBuilder = new CheckoutLinkOrderDetailsBuilder();
        // The token returned by beginMessage must be passed back to endMessageAndGetUnknownFields
        // to close this nesting level correctly.
        long jBeginMessage = reader.beginMessage();
        while (true) {
            int iNextTag = reader.nextTag();
            // -1 marks the end of this message: the unknown fields collected by the reader are
            // attached, and the message is built from the accumulated line items.
            if (iNextTag == -1) {
                checkoutLinkOrderDetailsBuilder.addUnknownFields(reader.endMessageAndGetUnknownFields(jBeginMessage));
                return new CheckoutLinkOrderDetails(checkoutLinkOrderDetailsBuilder.lineItems, checkoutLinkOrderDetailsBuilder.buildUnknownFields());
            }
            // The reader keeps any tag other than 1 as an unknown field, so it survives a decode
            // followed by a re-encode.
            if (iNextTag != 1) {
                reader.readUnknownField(iNextTag);
            } else {
                // Each tag-1 occurrence decodes one line item and appends it, so entries keep
                // their wire order and duplicates are retained.
                checkoutLinkOrderDetailsBuilder.lineItems.add(CheckoutLinkOrderDetailsLineItem.ADAPTER.decode(reader));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public Object redact(Object o) {
        CheckoutLinkOrderDetailsBuilder checkoutLinkOrderDetailsBuilderNewBuilder = ((CheckoutLinkOrderDetails) o).newBuilder();
        Internal.redactElements(checkoutLinkOrderDetailsBuilderNewBuilder.lineItems, CheckoutLinkOrderDetailsLineItem.ADAPTER);
        // Unknown fields are dropped so that the redacted copy carries only the known fields.
        checkoutLinkOrderDetailsBuilderNewBuilder.clearUnknownFields();
        return new CheckoutLinkOrderDetails(checkoutLinkOrderDetailsBuilderNewBuilder.lineItems, checkoutLinkOrderDetailsBuilderNewBuilder.buildUnknownFields());
    }
}
