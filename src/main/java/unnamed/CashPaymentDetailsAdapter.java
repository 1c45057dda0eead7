/*
 * Serializes, parses, sizes and redacts CashPaymentDetails messages in the protobuf wire format
 * through Wire's ProtoAdapter hooks. Field 1 carries buyer_supplied_money and field 2 carries
 * change_back_money, both through Money.ADAPTER. Field 3 carries cash_drawer_details through
 * CashDrawerDetails.ADAPTER. Both encode paths, encodedSize and decode must agree on these tag
 * numbers, so changing a tag means changing it in every method.
 */
package unnamed;

import com.squareup.protos.connect.v2.CashDrawerDetails;
import com.squareup.protos.connect.v2.CashPaymentDetails;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class CashPaymentDetailsAdapter extends ProtoAdapter {
    public CashPaymentDetailsAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    /**
     * Writes the fields in reverse order, unknown fields first and then tags 3, 2, 1, because a
     * ReverseProtoWriter builds its output from the end backwards; the resulting bytes come out in
     * the same order as the forward encode below.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        ((CashPaymentDetails)value).getClass();
        writer.writeBytes(((CashPaymentDetails)value).unknownFields());
        CashDrawerDetails.ADAPTER.encodeWithTag(writer, 3, ((CashPaymentDetails)value).cash_drawer_details);
        Money.ADAPTER.encodeWithTag(writer, 2, ((CashPaymentDetails)value).change_back_money);
        Money.ADAPTER.encodeWithTag(writer, 1, ((CashPaymentDetails)value).buyer_supplied_money);
    }

    /**
     * Reads tags until nextTag returns -1 at the end of the message. If a tag repeats, the later
     * value overwrites the earlier one. Tags other than 1 to 3 are read as unknown fields, so
     * endMessageAndGetUnknownFields can hand them to the new message. Fields never seen stay null.
     */
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Money changeBackMoney = null;
        long token = reader.beginMessage();
        CashDrawerDetails cashDrawerDetails = null;
        Money buyerSuppliedMoney = null;
        while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
                break;
            }
            switch(tag) {
                case 1: {
                    buyerSuppliedMoney = Money.ADAPTER.decode(reader);
                    break;
                }
                case 2: {
                    changeBackMoney = Money.ADAPTER.decode(reader);
                    break;
                }
                case 3: {
                    cashDrawerDetails = CashDrawerDetails.ADAPTER.decode(reader);
                    break;
                }
                default: {
                    reader.readUnknownField(tag);
                }
            }
        }

        return new CashPaymentDetails(buyerSuppliedMoney, changeBackMoney, cashDrawerDetails, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        ((CashPaymentDetails)value).getClass();
        Money.ADAPTER.encodeWithTag(writer, 1, ((CashPaymentDetails)value).buyer_supplied_money);
        Money.ADAPTER.encodeWithTag(writer, 2, ((CashPaymentDetails)value).change_back_money);
        CashDrawerDetails.ADAPTER.encodeWithTag(writer, 3, ((CashPaymentDetails)value).cash_drawer_details);
        writer.writeBytes(((CashPaymentDetails)value).unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        ((CashPaymentDetails)value).getClass();
        // The sum must equal the byte count that both encode methods produce, unknown fields
        // included.
        int size = ((CashPaymentDetails)value).unknownFields().size() + Money.ADAPTER.encodedSizeWithTag(1, ((CashPaymentDetails)value).buyer_supplied_money) + Money.ADAPTER.encodedSizeWithTag(2, ((CashPaymentDetails)value).change_back_money) + CashDrawerDetails.ADAPTER.encodedSizeWithTag(3, ((CashPaymentDetails)value).cash_drawer_details);
        return size;
    }

    @Override
    public final Object redact(Object value) {
        ((CashPaymentDetails)value).getClass();
        // Each nested message that is present is redacted through its own adapter, and absent ones
        // stay null. Unknown fields are replaced by ByteString.EMPTY, so the copy carries none of
        // them.
        Money buyerSuppliedMoney = ((CashPaymentDetails)value).buyer_supplied_money;
        Money redactedBuyerMoney = buyerSuppliedMoney != null ? Money.ADAPTER.redact(buyerSuppliedMoney) : null;
        Money changeBackMoney = ((CashPaymentDetails)value).change_back_money;
        Money redactedChangeMoney = changeBackMoney != null ? Money.ADAPTER.redact(changeBackMoney) : null;
        CashDrawerDetails cashDrawerDetails = ((CashPaymentDetails)value).cash_drawer_details;
        return ((CashPaymentDetails)value).copy(redactedBuyerMoney, redactedChangeMoney,
                cashDrawerDetails != null ? CashDrawerDetails.ADAPTER.redact(cashDrawerDetails) : null,
                ByteString.EMPTY);
    }
}
