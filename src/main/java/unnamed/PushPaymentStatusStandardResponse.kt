package unnamed

import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse
import com.squareup.server.StandardResponse

/** The push payment status call's response as the service's call adapter gives it; every answer read counts as given. */
class PushPaymentStatusStandardResponse(factory: MoshiInstance<PushPaymentStatusResponse>) :
  StandardResponse<PushPaymentStatusResponse>(factory)

/** The push payment status settings call's response as the service's call adapter gives it. */
class PushPaymentStatusSettingsStandardResponse(factory: MoshiInstance<PushPaymentStatusSettingsResponse>) :
  StandardResponse<PushPaymentStatusSettingsResponse>(factory)
