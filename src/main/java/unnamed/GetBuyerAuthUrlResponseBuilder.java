/*
 * Holds the fields of a GetBuyerAuthUrlResponse in public mutable fields. Callers assign them, or
 * add to the list, before build() passes them to the message constructor.
 */
package unnamed;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.push.AlipayPaymentData;
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** Builder of GetBuyerAuthUrlResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class GetBuyerAuthUrlResponseBuilder extends Message.Builder<GetBuyerAuthUrlResponse, GetBuyerAuthUrlResponseBuilder> {
  public Status status;
  public ByteString qr_code;
  public String auth_url;
  public String redirect_url;
  public String cash_app_customizable_qr_image_url;
  public Long expires_in;
  public AlipayPaymentData alipay_payment_data;
  /**
   * Starts as an empty mutable list, so callers can add entries without a null check. If left
   * untouched, it builds an empty list.
   */
  public List<String> supported_wallet_payment_methods = Internal.newMutableList();

  @Override
  public GetBuyerAuthUrlResponse build() {
    // Fields never set reach the constructor as null, followed by the unknown fields recorded on
    // this builder.
    return new GetBuyerAuthUrlResponse(status, qr_code, auth_url, redirect_url, cash_app_customizable_qr_image_url, expires_in, alipay_payment_data, supported_wallet_payment_methods, buildUnknownFields());
  }
}
