/*
 * Mutable builder for DestinationDetails.CashRefundDetails that holds seller-supplied money,
 * change-back money and cash drawer details; build() passes them in that order, with the collected
 * unknown fields, to the constructor.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

public final class CashRefundDetailsBuilder extends Message.Builder<DestinationDetails.CashRefundDetails, CashRefundDetailsBuilder> {
    public Money sellerSuppliedMoney;

    public Money changeBackMoney;

    public CashDrawerDetails cashDrawerDetails;

    @Override
    public final DestinationDetails.CashRefundDetails build() {
        return new DestinationDetails.CashRefundDetails(sellerSuppliedMoney, changeBackMoney, cashDrawerDetails, buildUnknownFields());
    }
}
