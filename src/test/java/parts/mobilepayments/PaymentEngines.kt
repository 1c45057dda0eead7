package parts.mobilepayments

import androidx.lifecycle.Lifecycle
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.settings.server.Features
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.MutableStateFlow
import squareapi.ConnectPaymentsApi
import unnamed.GiftCardEligibility
import unnamed.PaymentService
import unnamed.ServiceStub
import unnamed.SimplePaymentService

/**
 * The payment engine as D3's tests run it: the card [reader] connected (its EMV workflow waits for a card from method
 * selection on), the app's [lifecycle], the payments on the Connect stand-in [api] with [token] (through [service]),
 * and the approved screen's timer on [time].
 */
internal fun paymentEngine(
  api: ConnectPaymentsApi, token: String, lifecycle: Lifecycle, time: Scheduler, giftCards: GiftCardEligibility,
  reader: TestCardReader = TestCardReader(), service: PaymentService = SimplePaymentService(connectServiceCreator(api.server, token)),
): RealPaymentEngine {
  val readers = reader.payments
  val requests = paymentRequestFactory()
  return RealPaymentEngine(
    readers, ApplicationStateObserver(lifecycle), quietAnalytics(),
    object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false) },
    PaymentEngineActionFactory(quietAnalytics(), giftCards, silent(), silent(), requests, readers, silent()),
    silent<EmoneyWorkflow>(), silent(), silent(), time, reader.readers, requests, silent<QrCodeWorkflow>(),
    keyedCardConverter(), silent(), silent(), RealBase64Encoder(), ServiceStub(service),
    CameraAvailabilityProvider(), silent(), silent(),
  )
}
