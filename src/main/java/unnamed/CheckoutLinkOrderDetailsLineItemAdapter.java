/*
 * Converts CheckoutLinkOrderDetailsLineItem messages to and from the protobuf wire format through
 * Wire's ProtoAdapter hooks, covering six fields: uid (tag 1), ordinal (2), quantity (3), item_id
 * (4), name (5) and price_money (6). Both encode methods write the same fields in opposite orders,
 * because the reverse writer fills its output from the end. decode gathers fields into a builder
 * until the reader reports the end of the message. encodedSize adds up each field's tagged size
 * plus the retained unknown bytes, and redact returns a copy with name removed, nested messages
 * redacted and unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetailsLineItem;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CheckoutLinkOrderDetailsLineItemAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CheckoutLinkOrderDetailsLineItem checkoutLinkOrderDetailsLineItem = (CheckoutLinkOrderDetailsLineItem) obj;
        // Unknown fields are written first here, so the reverse writer places them last in the
        // output, just as the forward encode writes them after tag 6.
        reverseProtoWriter.writeBytes(checkoutLinkOrderDetailsLineItem.unknownFields());
        // Fields go in descending tag order, 6 down to 1, so the finished bytes read in tag order
        // 1 to 6.
        Money.ADAPTER.encodeWithTag(reverseProtoWriter, 6, checkoutLinkOrderDetailsLineItem.price_money);
        // One STRING adapter is reused for the three string fields: tags 5, 4 and 1.
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, checkoutLinkOrderDetailsLineItem.name);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, checkoutLinkOrderDetailsLineItem.item_id);
        QuantityRatio.ADAPTER.encodeWithTag(reverseProtoWriter, 3, checkoutLinkOrderDetailsLineItem.quantity);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 2, checkoutLinkOrderDetailsLineItem.ordinal);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, checkoutLinkOrderDetailsLineItem.uid);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        CheckoutLinkOrderDetailsLineItemBuilder checkoutLinkOrderDetailsLineItemBuilder = new CheckoutLinkOrderDetailsLineItemBuilder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect the fields it skipped.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once the message's bytes are used up, and that is the only way
            // out of the loop.
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        // A tag that appears twice overwrites the builder field, so the last
                        // occurrence wins.
                        checkoutLinkOrderDetailsLineItemBuilder.uid = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        checkoutLinkOrderDetailsLineItemBuilder.ordinal = ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 3:
                        checkoutLinkOrderDetailsLineItemBuilder.quantity = QuantityRatio.ADAPTER.decode(protoReader);
                        break;
                    case 4:
                        checkoutLinkOrderDetailsLineItemBuilder.item_id = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        checkoutLinkOrderDetailsLineItemBuilder.name = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 6:
                        checkoutLinkOrderDetailsLineItemBuilder.price_money = Money.ADAPTER.decode(protoReader);
                        break;
                    default:
                        // Tags outside 1 to 6 are read and kept by the reader, so they come back
                        // as unknown fields when the message ends and survive a decode and
                        // re-encode.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                checkoutLinkOrderDetailsLineItemBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return checkoutLinkOrderDetailsLineItemBuilder.build();
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CheckoutLinkOrderDetailsLineItem checkoutLinkOrderDetailsLineItem = (CheckoutLinkOrderDetailsLineItem) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, checkoutLinkOrderDetailsLineItem.uid);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, checkoutLinkOrderDetailsLineItem.ordinal);
        QuantityRatio.ADAPTER.encodeWithTag(protoWriter, 3, checkoutLinkOrderDetailsLineItem.quantity);
        protoAdapter.encodeWithTag(protoWriter, 4, checkoutLinkOrderDetailsLineItem.item_id);
        protoAdapter.encodeWithTag(protoWriter, 5, checkoutLinkOrderDetailsLineItem.name);
        Money.ADAPTER.encodeWithTag(protoWriter, 6, checkoutLinkOrderDetailsLineItem.price_money);
        protoWriter.writeBytes(checkoutLinkOrderDetailsLineItem.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        CheckoutLinkOrderDetailsLineItem checkoutLinkOrderDetailsLineItem = (CheckoutLinkOrderDetailsLineItem) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // The sum must equal the bytes either encode method writes, including the unknown fields'
        // raw size; the order of the terms does not change the total.
        return Money.ADAPTER.encodedSizeWithTag(6, checkoutLinkOrderDetailsLineItem.price_money) + protoAdapter.encodedSizeWithTag(5, checkoutLinkOrderDetailsLineItem.name) + protoAdapter.encodedSizeWithTag(4, checkoutLinkOrderDetailsLineItem.item_id) + QuantityRatio.ADAPTER.encodedSizeWithTag(3, checkoutLinkOrderDetailsLineItem.quantity) + ProtoAdapter.INT64.encodedSizeWithTag(2, checkoutLinkOrderDetailsLineItem.ordinal) + protoAdapter.encodedSizeWithTag(1, checkoutLinkOrderDetailsLineItem.uid) + checkoutLinkOrderDetailsLineItem.unknownFields().size();
    }

    @Override
    public final Object redact(Object obj) {
        // Redaction works on a builder made from the message and builds a new message from it at
        // the end.
        CheckoutLinkOrderDetailsLineItemBuilder newBuilder = ((CheckoutLinkOrderDetailsLineItem) obj).newBuilder();
        QuantityRatio quantityRatio = newBuilder.quantity;
        if (quantityRatio != null) {
            // Nested messages are redacted by their own adapters, and a null field is left as null
            // because the redact call is skipped.
            newBuilder.quantity = QuantityRatio.ADAPTER.redact(quantityRatio);
        }
        // name is cleared entirely, while uid, ordinal and item_id pass through as they are.
        newBuilder.name = null;
        Money money = newBuilder.price_money;
        if (money != null) {
            newBuilder.price_money = Money.ADAPTER.redact(money);
        }
        // Unknown fields are cleared as well, so the redacted copy carries only the known fields.
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    public CheckoutLinkOrderDetailsLineItemAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
