// Stand-in for Stripe React Native's native module ("StripeSdk"; com.lorbelor is the tree's name for its package): the
// versions whose package lists the tree's view managers build on Stripe Android 23.x, which no registry here serves.
// It takes the library's calls for online card payments, initialise, createPaymentMethod and confirmPayment, with the
// library's argument and result forms, and hands them to the served Stripe Android 20.47.3 client: a card payment
// method from a card token or an existing payment method, and the payment intent confirmed without the next-action
// screens (3D Secure) that the library's payment launcher would show. Other payment method types answer an error.
package com.lorbelor

import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import java.io.File
import kotlin.concurrent.thread

@ReactModule(name = StripeSdkModule.NAME)
class StripeSdkModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context), TurboModule {
  private var stripe: Stripe? = null

  // The module's sender of events to JS (the library's checkout session state changes), as device events.
  val eventEmitter = EventEmitter(context)

  class EventEmitter(private val context: ReactApplicationContext) {
    fun send(event: WritableMap, name: String) =
      context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(name, event)
  }

  override fun getName() = NAME

  @ReactMethod
  fun initialise(params: ReadableMap, promise: Promise) {
    val publishableKey = params.getString("publishableKey")!!
    val stripeAccountId = if (params.hasKey("stripeAccountId")) params.getString("stripeAccountId") else null
    stripe = Stripe(reactApplicationContext, publishableKey, stripeAccountId)
    PaymentConfiguration.init(reactApplicationContext, publishableKey, stripeAccountId)
    promise.resolve(null)
  }

  @ReactMethod
  fun createPaymentMethod(data: ReadableMap, options: ReadableMap, promise: Promise) {
    val stripe = stripe ?: return promise.resolve(error("Failed", "Stripe has not been initialized"))
    val params = cardParams(data.getString("paymentMethodType"), data.getMap("paymentMethodData"))
      ?: return promise.resolve(error("Failed", "Only card payment methods made from a card token are supported"))
    stripe.createPaymentMethod(params, callback = object : ApiResultCallback<PaymentMethod> {
      override fun onError(e: Exception) = promise.resolve(error("Failed", e.message))

      override fun onSuccess(result: PaymentMethod) = promise.resolve(result("paymentMethod", paymentMethod(result)))
    })
  }

  @ReactMethod
  fun confirmPayment(paymentIntentClientSecret: String, params: ReadableMap?, options: ReadableMap?, promise: Promise) {
    val stripe = stripe ?: return promise.resolve(error("Failed", "Stripe has not been initialized"))
    val data = params?.getMap("paymentMethodData")
    val confirmParams = when {
      params == null -> ConfirmPaymentIntentParams.create(paymentIntentClientSecret)
      data?.hasKey("paymentMethodId") == true && params.getString("paymentMethodType") == "Card" ->
        ConfirmPaymentIntentParams.createWithPaymentMethodId(data.getString("paymentMethodId")!!, paymentIntentClientSecret)
      else -> cardParams(params.getString("paymentMethodType"), data)?.let {
        ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(it, paymentIntentClientSecret)
      } ?: return promise.resolve(error("Failed", "Only card payment methods made from a card token are supported"))
    }
    thread {
      try {
        promise.resolve(result("paymentIntent", paymentIntent(stripe.confirmPaymentIntentSynchronous(confirmParams))))
      } catch (e: Exception) {
        promise.resolve(error("Failed", e.message))
      }
    }
  }

  private fun cardParams(type: String?, data: ReadableMap?): PaymentMethodCreateParams? {
    val token = data?.takeIf { type == "Card" && it.hasKey("token") }?.getString("token") ?: return null
    return PaymentMethodCreateParams.create(PaymentMethodCreateParams.Card.create(token))
  }

  private fun paymentMethod(method: PaymentMethod) = unnamed.WritableMapConverter.paymentMethodToMap(method)

  private fun paymentIntent(intent: PaymentIntent): WritableMap = unnamed.WritableMapConverter.paymentIntentToMap(intent)

  private fun result(key: String, value: WritableMap): WritableMap = Arguments.createMap().apply { putMap(key, value) }

  private fun error(code: String, message: String?) = unnamed.StringHashing.createErrorMap(code, message)

  fun shareFile(file: File, promise: Promise) = promise.resolve(error("Failed", "Sharing files is not supported"))

  companion object {
    const val NAME = "StripeSdk"

    @JvmStatic
    fun f(file: File) {}

    @JvmStatic
    fun i(module: StripeSdkModule, params: ReadableMap, promise: Promise) =
      promise.resolve(module.error("Failed", "Not supported"))

    @JvmStatic
    fun g(value: String, activity: FragmentActivity, promise: Promise, module: StripeSdkModule) =
      promise.resolve(module.error("Failed", "Not supported"))
  }
}
