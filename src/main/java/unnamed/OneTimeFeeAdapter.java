/*
 * Wire protobuf adapter for OneTimeFee, with price_money as field 1 (a Money message) and
 * description as field 2 (a string). It encodes forward or in reverse, sizes, decodes while
 * keeping unknown tags, and builds redacted copies; decode and redact go through
 * OneTimeFeeBuilder, whose amount field carries price_money.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class OneTimeFeeAdapter extends ProtoAdapter {
    public OneTimeFeeAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object obj, String typeName) {
        super(fieldEncoding, type, typeUrl, syntax, obj, typeName);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        OneTimeFee oneTimeFee = (OneTimeFee) value;
        Money.ADAPTER.encodeWithTag(writer, 1, oneTimeFee.price_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, oneTimeFee.description);
        writer.writeBytes(oneTimeFee.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        OneTimeFee oneTimeFee = (OneTimeFee) obj;
        // A reverse writer emits bytes back to front, so unknown fields are written first and
        // field 1 last to give the same byte order as the forward encode.
        writer.writeBytes(oneTimeFee.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, oneTimeFee.description);
        Money.ADAPTER.encodeWithTag(writer, 1, oneTimeFee.price_money);
    }

    @Override
    public final int encodedSize(Object oneTimeFee) {
        OneTimeFee value = (OneTimeFee) oneTimeFee;
        // The size is the sum of the same three parts that encode writes; a field added to encode
        // must be added here too.
        return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) +
                Money.ADAPTER.encodedSizeWithTag(1, value.price_money);
    }

    @Override
    public final Object redact(Object oneTimeFee) {
        OneTimeFeeBuilder oneTimeFeeBuilder = ((OneTimeFee) oneTimeFee).newBuilder();
        Money money = oneTimeFeeBuilder.amount;
        if (money != null) {
            // The price is redacted through Money's own adapter rather than dropped; description
            // and unknown fields are removed outright.
            oneTimeFeeBuilder.amount = Money.ADAPTER.redact(money);
        }
        oneTimeFeeBuilder.description = null;
        oneTimeFeeBuilder.clearUnknownFields();
        return new OneTimeFee(oneTimeFeeBuilder.amount, oneTimeFeeBuilder.description, oneTimeFeeBuilder.buildUnknownFields());
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        OneTimeFeeBuilder oneTimeFeeBuilder = new OneTimeFeeBuilder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message.
        long jBeginMessage = reader.beginMessage();
        while (true) {
            int iNextTag = reader.nextTag();
            if (iNextTag == -1) {
                break;
            }
            if (iNextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins for
                // both fields.
                oneTimeFeeBuilder.amount = Money.ADAPTER.decode(reader);
            } else if (iNextTag != 2) {
                // Other tags are kept as unknown fields and written out again by encode.
                reader.readUnknownField(iNextTag);
            } else {
                oneTimeFeeBuilder.description = ProtoAdapter.STRING.decode(reader);
            }
        }
        oneTimeFeeBuilder.addUnknownFields(reader.endMessageAndGetUnknownFields(jBeginMessage));
        return new OneTimeFee(oneTimeFeeBuilder.amount, oneTimeFeeBuilder.description, oneTimeFeeBuilder.buildUnknownFields());
    }
}
