package unnamed;

import com.squareup.protos.client.push.AlipayPaymentData;
import com.squareup.wire.Message;

/** Builder of AlipayPaymentData: the fields newBuilder() hands over, built back through the constructor. */
public final class AlipayPaymentDataBuilder extends Message.Builder<AlipayPaymentData, AlipayPaymentDataBuilder> {
  public String redirect_url_method;
  public String parameters;

  @Override
  public AlipayPaymentData build() {
    return new AlipayPaymentData(redirect_url_method, parameters, buildUnknownFields());
  }
}
