/*
 * Serializes, parses, sizes and redacts DestinationDetails messages, whose three optional
 * submessages sit under tag 1 (card), tag 2 (cash) and tag 3 (external). Each field is delegated
 * to the matching nested ADAPTER, and fields under tags this adapter does not know are carried
 * along as unknown fields. ReverseProtoWriter builds its output back to front, so the reverse path
 * issues its writes in descending order and both encode methods still yield tag 1 first and
 * unknown fields last. Redaction runs each present submessage through its own adapter and drops
 * all unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class DestinationDetailsAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        DestinationDetails destinationDetails = (DestinationDetails) obj;
        // These getClass calls throw NullPointerException for a null writer or message before
        // anything is written.
        reverseProtoWriter.getClass();
        destinationDetails.getClass();
        // Written first because the reverse writer places its earliest write at the end of the
        // output.
        reverseProtoWriter.writeBytes(destinationDetails.unknownFields());
        DestinationDetails.ExternalRefundDetails.ADAPTER.encodeWithTag(reverseProtoWriter, 3, destinationDetails.external_details);
        DestinationDetails.CashRefundDetails.ADAPTER.encodeWithTag(reverseProtoWriter, 2, destinationDetails.cash_details);
        DestinationDetails.CardRefundDetails.ADAPTER.encodeWithTag(reverseProtoWriter, 1, destinationDetails.card_details);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        protoReader.getClass();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // nextTag reports the end.
        long beginMessage = protoReader.beginMessage();
        DestinationDetails.CardRefundDetails card_details = null;
        DestinationDetails.CashRefundDetails cash_details = null;
        DestinationDetails.ExternalRefundDetails external_details = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of this message; any field never seen stays null in the constructed
            // result.
            if (nextTag == -1) {
                return new DestinationDetails(card_details, cash_details, external_details, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                card_details = DestinationDetails.CardRefundDetails.ADAPTER.decode(protoReader);
            } else if (nextTag == 2) {
                cash_details = DestinationDetails.CashRefundDetails.ADAPTER.decode(protoReader);
            } else if (nextTag != 3) {
                // Unrecognised tags are read and kept, so endMessageAndGetUnknownFields returns
                // them and re-encoding preserves them.
                protoReader.readUnknownField(nextTag);
            } else {
                external_details = DestinationDetails.ExternalRefundDetails.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        DestinationDetails destinationDetails = (DestinationDetails) obj;
        protoWriter.getClass();
        destinationDetails.getClass();
        // encodeWithTag skips null values, so a message with only cash_details writes just tag 2
        // plus its unknown fields.
        DestinationDetails.CardRefundDetails.ADAPTER.encodeWithTag(protoWriter, 1, destinationDetails.card_details);
        DestinationDetails.CashRefundDetails.ADAPTER.encodeWithTag(protoWriter, 2, destinationDetails.cash_details);
        DestinationDetails.ExternalRefundDetails.ADAPTER.encodeWithTag(protoWriter, 3, destinationDetails.external_details);
        protoWriter.writeBytes(destinationDetails.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        DestinationDetails destinationDetails = (DestinationDetails) obj;
        destinationDetails.getClass();
        // A null field adds zero, so an empty message with no unknown fields has size 0; the order
        // of the sum does not matter.
        return DestinationDetails.ExternalRefundDetails.ADAPTER.encodedSizeWithTag(3, destinationDetails.external_details) + DestinationDetails.CashRefundDetails.ADAPTER.encodedSizeWithTag(2, destinationDetails.cash_details) + DestinationDetails.CardRefundDetails.ADAPTER.encodedSizeWithTag(1, destinationDetails.card_details) + destinationDetails.unknownFields().size();
    }

    @Override
    public final Object redact(Object obj) {
        DestinationDetails destinationDetails = (DestinationDetails) obj;
        destinationDetails.getClass();
        DestinationDetails.CardRefundDetails card_details = destinationDetails.card_details;
        DestinationDetails.CashRefundDetails cashRefundDetails = null;
        // Each present submessage is redacted by its own adapter; absent ones stay null rather
        // than being created.
        DestinationDetails.CardRefundDetails cardRefundDetails = card_details != null ? DestinationDetails.CardRefundDetails.ADAPTER.redact(card_details) : null;
        DestinationDetails.CashRefundDetails cash_details = destinationDetails.cash_details;
        if (cash_details != null) {
            cashRefundDetails = DestinationDetails.CashRefundDetails.ADAPTER.redact(cash_details);
        }
        DestinationDetails.ExternalRefundDetails external_details = destinationDetails.external_details;
        // Passing ByteString.EMPTY discards every unknown field from the redacted copy.
        return destinationDetails.copy(cardRefundDetails, cashRefundDetails, external_details != null ? DestinationDetails.ExternalRefundDetails.ADAPTER.redact(external_details) : null, ByteString.EMPTY);
    }

    public DestinationDetailsAdapter(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, kClass, str, syntax, obj, str2);
    }
}
