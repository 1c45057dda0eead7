/*
 * Gathers a PushPaymentStatusResponse's seven fields and hands them, with the builder's unknown
 * fields, to the message constructor in one build call.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.AlipayBuyerPermission;
import com.squareup.protos.clientnotifier.service.CashAppBuyerPermission;
import com.squareup.protos.clientnotifier.service.EntryMethod;
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse;
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState;
import com.squareup.wire.Message;

/** Builder of PushPaymentStatusResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class PushPaymentStatusResponseBuilder extends Message.Builder<PushPaymentStatusResponse, PushPaymentStatusResponseBuilder> {
  /**
   * Every field starts null, and build passes those nulls through as unset fields.
   */
  public PushPaymentStatusState status;
  public EntryMethod entry_method;
  public String transaction_lookup_id;
  public String transaction_id;
  public String wallet_payment_method;
  public CashAppBuyerPermission cash_app_authorization;
  public AlipayBuyerPermission alipay_buyer_authorization;

  @Override
  public PushPaymentStatusResponse build() {
    // The argument order is the constructor's, which puts the two permission messages last, and
    // not the tag order the adapter encodes in.
    return new PushPaymentStatusResponse(status, entry_method, transaction_lookup_id, transaction_id, wallet_payment_method, cash_app_authorization, alipay_buyer_authorization, buildUnknownFields());
  }
}
