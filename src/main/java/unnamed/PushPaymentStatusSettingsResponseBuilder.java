package unnamed;

import com.squareup.protos.clientnotifier.service.PollingSettings;
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse;
import com.squareup.wire.Message;

/** Builder of PushPaymentStatusSettingsResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class PushPaymentStatusSettingsResponseBuilder extends Message.Builder<PushPaymentStatusSettingsResponse, PushPaymentStatusSettingsResponseBuilder> {
  public PollingSettings polling_settings;

  @Override
  public PushPaymentStatusSettingsResponse build() {
    return new PushPaymentStatusSettingsResponse(polling_settings, buildUnknownFields());
  }
}
