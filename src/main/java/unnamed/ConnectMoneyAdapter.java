/*
 * Converts the connect v2 Money message to and from protobuf wire bytes: an int64 amount and a
 * Currency enum. Unlike the Kotlin adapters, decode fills a ConnectMoneyBuilder, and redact goes
 * through money.newBuilder().
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Currency;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

/** Wire adapter of the connect v2 Money: tag 1 amount, tag 2 currency. */
public final class ConnectMoneyAdapter extends ProtoAdapter<Money> {
    public ConnectMoneyAdapter(FieldEncoding fieldEncoding, Class clazz, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, clazz, typeUrl, syntax, (Money) identity, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Money money) throws IOException {
        // Prepending means the bytes end up in forward order: amount, currency, unknown fields.
        writer.writeBytes(money.unknownFields());
        Currency.ADAPTER.encodeWithTag(writer, 2, money.currency);
        ProtoAdapter.INT64.encodeWithTag(writer, 1, money.amount);
    }

    @Override
    public final Money decode(ProtoReader reader) throws IOException {
        ConnectMoneyBuilder builder = new ConnectMoneyBuilder();
        // beginMessage returns the token that endMessageAndGetUnknownFields needs to close this
        // message and return the unknown fields read within it; nextTag gives -1 at its end.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: builder.amount = ProtoAdapter.INT64.decode(reader); break;
                case 2:
                    try {
                        builder.currency = Currency.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                default: reader.readUnknownField(tag); break;
            }
        }
        // The unknown fields the reader collected are appended after any unknown currency added
        // inside the loop.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
    }

    @Override
    public final void encode(ProtoWriter writer, Money money) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, money.amount);
        Currency.ADAPTER.encodeWithTag(writer, 2, money.currency);
        writer.writeBytes(money.unknownFields());
    }

    @Override
    public final int encodedSize(Money money) {
        return ProtoAdapter.INT64.encodedSizeWithTag(1, money.amount) + Currency.ADAPTER.encodedSizeWithTag(2, money.currency) + money.unknownFields().size();
    }

    @Override
    public final Money redact(Money money) {
        // The copy keeps amount and currency; only unknown fields are dropped.
        ConnectMoneyBuilder builder = money.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
