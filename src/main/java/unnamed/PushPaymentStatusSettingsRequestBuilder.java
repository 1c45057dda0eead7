package unnamed;

import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest;
import com.squareup.wire.Message;

/** Builder of PushPaymentStatusSettingsRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class PushPaymentStatusSettingsRequestBuilder extends Message.Builder<PushPaymentStatusSettingsRequest, PushPaymentStatusSettingsRequestBuilder> {


  @Override
  public PushPaymentStatusSettingsRequest build() {
    return new PushPaymentStatusSettingsRequest(buildUnknownFields());
  }
}
