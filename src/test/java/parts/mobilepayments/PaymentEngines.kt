package parts.mobilepayments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver
import com.squareup.sdk.mobilepayments.payment.engine.BuyerLanguageProvider
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow_Factory
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.settings.server.Features
import io.reactivex.Scheduler
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import squareapi.ConnectPaymentsApi
import unnamed.GiftCardEligibility
import unnamed.PaymentService
import unnamed.ServiceStub
import unnamed.SimplePaymentService

/**
 * The payment engine as the payment tests run it: the card [reader] connected (its EMV workflow waits for a card from method
 * selection on), the app's [lifecycle], the payments on the Connect stand-in [api] with [token] (through [service]),
 * the approved screen's timer on [time], and the e-money workflow [emoney].
 */
internal fun paymentEngine(
  api: ConnectPaymentsApi, token: String, lifecycle: Lifecycle, time: Scheduler, giftCards: GiftCardEligibility,
  reader: TestCardReader = TestCardReader(), service: PaymentService = SimplePaymentService(connectServiceCreator(api.server, token)),
  emoney: EmoneyWorkflow = silent(),
): RealPaymentEngine {
  val readers = reader.payments
  val requests = paymentRequestFactory()
  return RealPaymentEngine(
    readers, ApplicationStateObserver(lifecycle), quietAnalytics(),
    object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false) },
    PaymentEngineActionFactory(quietAnalytics(), giftCards, silent(), silent(), requests, readers, silent()),
    emoney, silent(), silent(), time, reader.readers, requests, silent<QrCodeWorkflow>(),
    keyedCardConverter(), silent(), silent(), RealBase64Encoder(), ServiceStub(service),
    CameraAvailabilityProvider(), silent(), silent(),
  )
}

/** The app's lifecycle, in the foreground. */
internal fun resumedLifecycle(): LifecycleRegistry {
  lateinit var registry: LifecycleRegistry
  registry = LifecycleRegistry.createUnsafe(object : LifecycleOwner {
    override val lifecycle: Lifecycle get() = registry
  })
  return registry.apply { currentState = Lifecycle.State.RESUMED }
}

/** The SDK's payment UI over [engine]: a US merchant, buyers' languages English and French, consent already seen. */
internal fun paymentUi(engine: RealPaymentEngine, giftCards: GiftCardEligibility) = RealPaymentUiWorkflow_Factory.newInstance(
  engine, silent(), giftCards, MerchantCountry("US"),
  object : BuyerLanguageProvider { override fun getBuyerLocales() = listOf(Locale.US, Locale.FRENCH) },
  silent(), quietAnalytics(),
  Proxy.newProxyInstance(MobilePaymentsSdkStatefulConsentStatus::class.java.classLoader, arrayOf(MobilePaymentsSdkStatefulConsentStatus::class.java)) { _, m, _ ->
    if (m.name == "getViewedConsentRequest") true else null
  } as MobilePaymentsSdkStatefulConsentStatus,
  silent(),
)
