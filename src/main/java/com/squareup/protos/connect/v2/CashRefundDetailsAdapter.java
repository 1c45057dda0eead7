/*
 * Protobuf adapter for DestinationDetails.CashRefundDetails, with seller-supplied money at tag 1,
 * change-back money at tag 2 and cash drawer details at tag 3. decode reads tags until the message
 * ends and then builds the value. The two encode methods write the same fields forward or in
 * reverse, and encodedSize adds up their sizes. redact makes a copy with each nested value
 * redacted. Nested fields go through Money.ADAPTER and CashDrawerDetails.ADAPTER.
 */
package com.squareup.protos.connect.v2;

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

public final class CashRefundDetailsAdapter extends ProtoAdapter {
  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    protoReader.getClass();
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so that the
    // reader can close this nested message.
    long beginMessage = protoReader.beginMessage();
    // obj holds tag 2, obj2 holds tag 3 and obj3 holds tag 1; each stays null if its tag never
    // appears, and a repeated tag overwrites the earlier value.
    Object obj = null;
    Object obj2 = null;
    Object obj3 = null;
    while (true) {
      int nextTag = protoReader.nextTag();
      // A tag of -1 means this message has no more fields.
      if (nextTag == -1) {
        break;
      } else if (nextTag != 1) {
        if (nextTag != 2) {
          if (nextTag != 3) {
            // Tags other than 1, 2 or 3 are kept as unknown fields rather than dropped, so they
            // survive re-encoding.
            protoReader.readUnknownField(nextTag);
          } else {
            obj2 = CashDrawerDetails.ADAPTER.decode(protoReader);
          }
        } else {
          obj = Money.ADAPTER.decode(protoReader);
        }
      } else {
        obj3 = Money.ADAPTER.decode(protoReader);
      }
    }
    ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
    // The holders are reordered to fit the constructor: tag 1, tag 2, tag 3, then the unknown
    // fields.
    return new DestinationDetails.CashRefundDetails((Money) obj3, (Money) obj, (CashDrawerDetails) obj2, endMessageAndGetUnknownFields);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    DestinationDetails.CashRefundDetails cashRefundDetails = (DestinationDetails.CashRefundDetails) obj;
    protoWriter.getClass();
    cashRefundDetails.getClass();
    ProtoAdapter<Money> protoAdapter = Money.ADAPTER;
    protoAdapter.encodeWithTag(protoWriter, 1, cashRefundDetails.seller_supplied_money);
    protoAdapter.encodeWithTag(protoWriter, 2, cashRefundDetails.change_back_money);
    CashDrawerDetails.ADAPTER.encodeWithTag(protoWriter, 3, cashRefundDetails.cash_drawer_details);
    protoWriter.writeBytes(cashRefundDetails.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    DestinationDetails.CashRefundDetails cashRefundDetails = (DestinationDetails.CashRefundDetails) obj;
    reverseProtoWriter.getClass();
    cashRefundDetails.getClass();
    // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown fields
    // first, then tags 3, 2 and 1. This gives the same byte layout as the forward encode.
    reverseProtoWriter.writeBytes(cashRefundDetails.unknownFields());
    CashDrawerDetails.ADAPTER.encodeWithTag(reverseProtoWriter, 3, cashRefundDetails.cash_drawer_details);
    ProtoAdapter<Money> protoAdapter = Money.ADAPTER;
    protoAdapter.encodeWithTag(reverseProtoWriter, 2, cashRefundDetails.change_back_money);
    protoAdapter.encodeWithTag(reverseProtoWriter, 1, cashRefundDetails.seller_supplied_money);
  }

  @Override
  public final int encodedSize(Object obj) {
    DestinationDetails.CashRefundDetails cashRefundDetails = (DestinationDetails.CashRefundDetails) obj;
    cashRefundDetails.getClass();
    int size = cashRefundDetails.unknownFields().size();
    ProtoAdapter<Money> protoAdapter = Money.ADAPTER;
    // The result is each tagged field's encoded size plus the raw unknown bytes, and it must match
    // exactly what encode writes.
    return CashDrawerDetails.ADAPTER.encodedSizeWithTag(3, cashRefundDetails.cash_drawer_details) + protoAdapter.encodedSizeWithTag(2, cashRefundDetails.change_back_money) + protoAdapter.encodedSizeWithTag(1, cashRefundDetails.seller_supplied_money) + size;
  }

  @Override
  public final Object redact(Object obj) {
    DestinationDetails.CashRefundDetails cashRefundDetails = (DestinationDetails.CashRefundDetails) obj;
    cashRefundDetails.getClass();
    Money money = cashRefundDetails.seller_supplied_money;
    Money money2 = null;
    Money money3 = money != null ? Money.ADAPTER.redact(money) : null;
    Money money4 = cashRefundDetails.change_back_money;
    if (money4 != null) {
      money2 = Money.ADAPTER.redact(money4);
    }
    CashDrawerDetails cashDrawerDetails = cashRefundDetails.cash_drawer_details;
    // Unknown fields are replaced with ByteString.EMPTY, so the redacted copy drops anything not
    // declared here.
    return cashRefundDetails.copy(money3, money2, cashDrawerDetails != null ? CashDrawerDetails.ADAPTER.redact(cashDrawerDetails) : null, ByteString.EMPTY);
  }

  public CashRefundDetailsAdapter(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, kClass, str, syntax, obj, str2);
  }
}
