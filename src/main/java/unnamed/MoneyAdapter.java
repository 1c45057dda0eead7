/*
 * Encodes and decodes Money protobuf messages with Wire. Field 2 holds the int64 amount and field
 * 3 the CurrencyCode enum, and any other fields are kept as unknown fields so they survive a round
 * trip. The two encode methods write the same bytes, decode rebuilds a Money through MoneyBuilder,
 * and redact drops only the unknown fields.
 */
package unnamed;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class MoneyAdapter extends ProtoAdapter<Money> {
    public MoneyAdapter(FieldEncoding fieldEncoding, Class clazz, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, clazz, typeUrl, syntax, (Money) identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Money money) throws IOException {
        // ReverseProtoWriter emits fields from last to first, so writing unknown fields, then 3,
        // then 2 yields the same order as the forward encode below: amount, currency, unknown
        // fields.
        reverseProtoWriter.writeBytes(money.unknownFields());
        CurrencyCode.ADAPTER.encodeWithTag(reverseProtoWriter, 3, money.currency_code);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 2, money.amount);
    }

    @Override
    public final Money decode(ProtoReader protoReader) throws IOException {
        MoneyBuilder builder = new MoneyBuilder();
        long token = protoReader.beginMessage();
        while (true) {
            int tag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message.
            if (tag == -1) {
                break;
            }
            if (tag != 2) {
                if (tag != 3) {
                    protoReader.readUnknownField(tag);
                    continue;
                }
                try {
                    builder.currencyCode = CurrencyCode.ADAPTER.decode(protoReader);
                    continue;
                }
                catch (ProtoAdapter.EnumConstantNotFoundException enumConstantNotFoundException) {
                    // A currency number this CurrencyCode doesn't know is kept as an unknown
                    // varint under tag 3, so re-encoding writes it back unchanged.
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) enumConstantNotFoundException.value);
                    continue;
                }
            }
            // Only tag 2 reaches here.
            builder.amount = ProtoAdapter.INT64.decode(protoReader);
        }
        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(token));
        return new Money(builder.amount, builder.currencyCode, builder.buildUnknownFields());
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Money money) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, money.amount);
        CurrencyCode.ADAPTER.encodeWithTag(protoWriter, 3, money.currency_code);
        protoWriter.writeBytes(money.unknownFields());
    }

    @Override
    public final int encodedSize(Money money) {
        // Must add up to what encode writes, since a length prefix built from this size has to
        // match the bytes that follow.
        return ProtoAdapter.INT64.encodedSizeWithTag(2, money.amount) + CurrencyCode.ADAPTER.encodedSizeWithTag(3, money.currency_code) + money.unknownFields().size();
    }

    @Override
    public final Money redact(Money money) {
        // Amount and currency are kept as they are.
        MoneyBuilder builder = money.newBuilder();
        builder.clearUnknownFields();
        return new Money(builder.amount, builder.currencyCode, builder.buildUnknownFields());
    }
}
