/*
 * Carries four optional string attributes that Gson maps to snake_case JSON keys; each defaults to
 * null, and Gson's default settings leave null fields out of the output.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MobilePaymentsSdkLogBaseAttributes(
    @SerializedName("third_party_app_name")
    val thirdPartyAppName: String? = null,

    @SerializedName("third_party_app_version")
    val thirdPartyAppVersion: String? = null,

    @SerializedName("square_application_id")
    val squareApplicationId: String? = null,

    @SerializedName("payment_tracking_id")
    val paymentTrackingId: String? = null
)
