/*
 * Resolves a React Native Promise from a Stripe API callback. onError resolves it with a "Failed"
 * map from StringHashing.createErrorMap. onSuccess fills the caller-supplied resultMap with the
 * payment method and, when present, a shipping contact read from the stored Google Pay JSON, then
 * resolves with that map.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.GooglePayResult;
import com.stripe.android.model.PaymentMethod;

import org.json.JSONObject;

public final class PaymentResultCallback implements ApiResultCallback {
    public final JSONObject paymentJson;
    public final Promise promise;
    public final WritableMap resultMap;

    public PaymentResultCallback(Promise promise, WritableMap resultMap, JSONObject paymentJson) {
        this.promise = promise;
        this.resultMap = resultMap;
        this.paymentJson = paymentJson;
    }

    @Override // com.stripe.android.ApiResultCallback
    public void onError(Exception e) {
        WritableMap createErrorMap = StringHashing.createErrorMap("Failed", e);
        this.promise.resolve(createErrorMap);
    }

    @Override // com.stripe.android.ApiResultCallback
    public void onSuccess(StripeModel result) {
        // The result must be a PaymentMethod; any other StripeModel throws ClassCastException
        // before the promise is touched.
        PaymentMethod p = (PaymentMethod) result;
        WritableMap makePaymentMethodPayload = WritableMapConverter.paymentMethodToMap(p);
        this.resultMap.putMap("paymentMethod", makePaymentMethodPayload);
        GooglePayResult googlePayResult;
        try { // the served 20.47.3 declares JSONException, which Java must name; it still leaves onSuccess
            googlePayResult = GooglePayResult.Companion.fromJson(this.paymentJson);
        } catch (org.json.JSONException e) { throw new RuntimeException(e); }
        if (googlePayResult.getShippingInformation() != null) {
            WritableMap shippingContact = WritableMapConverter.shippingContactToMap(googlePayResult);
            this.resultMap.putMap("shippingContact", shippingContact);
        }
        this.promise.resolve(this.resultMap);
    }
}
