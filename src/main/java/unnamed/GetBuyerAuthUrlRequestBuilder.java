/*
 * Holds the nine fields of a GetBuyerAuthUrlRequest in public mutable fields that callers assign
 * directly. build() then hands all of them to the message constructor, together with the recorded
 * unknown fields.
 */
package unnamed;

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest;
import com.squareup.protos.client.push.PaymentLocation;
import com.squareup.protos.client.push.ServerCompletedVersion;
import com.squareup.protos.client.push.WalletPaymentMethod;
import com.squareup.protos.common.Money;
import com.squareup.wire.Message;

/** Builder of GetBuyerAuthUrlRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class GetBuyerAuthUrlRequestBuilder extends Message.Builder<GetBuyerAuthUrlRequest, GetBuyerAuthUrlRequestBuilder> {
  public String app_id;
  public String client_id;
  public String transaction_id;
  public String redirect_uri;
  public Money total_transaction_amount;
  public PaymentLocation payment_location;
  public String qr_code_url_parameters;
  public WalletPaymentMethod wallet_payment_method;
  public ServerCompletedVersion server_completed_version;

  @Override
  public GetBuyerAuthUrlRequest build() {
    // Arguments follow the constructor's parameter order. Five of the fields are Strings, so
    // swapping two of them would still compile but put values in the wrong fields. Any field never
    // set is passed as null.
    return new GetBuyerAuthUrlRequest(app_id, client_id, transaction_id, redirect_uri, total_transaction_amount, payment_location, qr_code_url_parameters, wallet_payment_method, server_completed_version, buildUnknownFields());
  }
}
