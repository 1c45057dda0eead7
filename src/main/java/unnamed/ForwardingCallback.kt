/*
 * Adapts a single stored target to many unrelated callback interfaces: every override casts target
 * to the type that callback needs and forwards the call, so a target of the wrong type fails with
 * ClassCastException only when that callback fires. The kind byte chooses the branch in
 * attachCompleter and run; the other overrides ignore it. The larger handlers react to payment
 * results by fetching intents or resolving a promise, process Android permission results for a
 * WebView session, and wire a future completer into a camera session.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.webkit.PermissionRequest
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.video.VideoCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.facebook.react.modules.core.PermissionListener
import androidx.navigationevent.OnBackCompletedFallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.reactnativegooglesignin.RNGoogleSigninModule
import com.lorbelor.utils.ConfirmPaymentErrorType
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.challenge.confirmation.WebViewError
import com.stripe.android.challenge.confirmation.WebViewErrorHandler
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import java.sql.SQLException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class ForwardingCallback(
  val kind: Byte,
  @JvmField val target: Any
) : AsyncHandler,
  EventListener4,
  ObjectPredicate2,
  WebViewErrorHandler,
  Transformer4,
  CompleterAttacher,
  ImageReaderProxy.OnImageAvailableListener,
  PaymentLauncher.PaymentResultCallback,
  PaymentLauncher.InternalPaymentResultCallback,
  OnCompleteListener<Any?>,
  PermissionListener,
  OnBackCompletedFallback,
  Runnable {

  /**
   * Stores the builder as target with kind 27, which falls to the else branches, so
   * attachCompleter takes the SessionConfig.Builder path.
   */
  constructor(videoOutput: VideoCapture<*>, builder: SessionConfig.Builder) : this(27.toByte(), builder)

  /**
   * The target must be a one-argument function whose result is a ListenableFuture, or the cast
   * throws.
   */
  override fun transform(o: Any): ListenableFuture<*> = (target as (Any) -> Any?).invoke(o) as ListenableFuture<*>

  /**
   * A non-null result that is not a Void makes the cast throw.
   */
  override fun applyVoid(o: Any): Any? = (target as DispatchFunction2).invoke(o) as Void?

  override fun apply(o: Any): Boolean {
    // Here the stored target is the data and the argument is the rule, so the argument's UriRule
    // is tested against the held Uri.
    val uri = target as Uri
    return (o as UriRule).matches(uri)
  }

  override fun d(e: WebViewError) {
    IntentConfirmationChallengeActivity.i(target as IntentConfirmationChallengeActivity, e)
  }

  override fun onSurfaceRequested(surface: FixedSizeSurface) = (target as EventListener4).onSurfaceRequested(surface)

  override fun onImageAvailable(imageProcessor: ImageReaderProxy) {
    when (kind) {
      else -> {
        val forwarder = target as androidx.camera.camera2.adapter.ZslControlImpl
        try {
          // acquireLatestImage can return null, in which case nothing is enqueued.
          imageProcessor.acquireLatestImage()?.let { forwarder.zslRingBuffer.enqueue(it) }
        } catch (e: IllegalStateException) {
          // An IllegalStateException is swallowed; it is logged only when the CXCP tag allows
          // error logging.
          if (Log.isLoggable("CXCP", Log.ERROR)) {
            Log.e("CXCP", "Failed to acquire latest image")
          }
        }
      }
    }
  }

  override fun onPaymentResult(result: PaymentResult) {
    val session = target as PaymentSession
    // On completion, the secrets are tried in a fixed order: payment intent, pending payment
    // intent, setup intent, then pending setup intent. The first non-null one is retrieved with
    // payment_method expanded, and if all four are null this throws. Cancel and failure resolve
    // the promise with an error map rather than rejecting it, and do nothing when there is no
    // promise.
    when (result) {
      is PaymentResult.Completed -> {
        session.paymentIntentClientSecret?.let {
          session.stripe.retrievePaymentIntent(it, session.stripeAccountId, listOf("payment_method"), PaymentSessionCallback(session))
        } ?: session.pendingPaymentIntentClientSecret?.let {
          session.stripe.retrievePaymentIntent(it, session.stripeAccountId, listOf("payment_method"), PaymentSessionCallback(session))
        } ?: session.setupIntentClientSecret?.let {
          session.stripe.retrieveSetupIntent(it, session.stripeAccountId, listOf("payment_method"), SetupSessionCallback(session))
        } ?: session.pendingSetupIntentClientSecret?.let {
          session.stripe.retrieveSetupIntent(it, session.stripeAccountId, listOf("payment_method"), SetupSessionCallback(session))
        } ?: throw Exception(
          "Failed to create Payment Launcher. No client secret provided."
        )
      }
      is PaymentResult.Canceled -> {
        session.promise?.resolve(StringHashing.createErrorMap(ConfirmPaymentErrorType.Canceled.toString(), null as String?))
      }
      is PaymentResult.Failed -> {
        session.promise?.resolve(StringHashing.createErrorMap(ConfirmPaymentErrorType.Failed.toString(), result.throwable.message))
      }
    }
  }

  override fun onPaymentResult(launcherResult: InternalPaymentResult) {
    val callback = target as PaymentLauncher.PaymentResultCallback
    // Each internal result maps one to one onto the matching public result, keeping the failure's
    // throwable.
    when (launcherResult) {
      is InternalPaymentResult.Completed -> callback.onPaymentResult(PaymentResult.Completed)
      is InternalPaymentResult.Failed -> callback.onPaymentResult(PaymentResult.Failed(launcherResult.throwable))
      is InternalPaymentResult.Canceled -> callback.onPaymentResult(PaymentResult.Canceled)
    }
  }

  override fun onComplete(task: Task<Any?>) {
    RNGoogleSigninModule.c(target as RNGoogleSigninModule, task)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
    val session = target as PermissionSession
    val pending = session.pendingPermissions
    // The in-progress flag is cleared before anything else, so a re-request further down can start
    // again.
    session.permissionRequestInProgress = false

    var special = false

    permissions.indices.forEach {
      val str = permissions[it]
      // grantResults is indexed by the positions in permissions, so a shorter grantResults array
      // throws.
      val grantResult = grantResults[it] == PackageManager.PERMISSION_GRANTED

      if (str == "android.permission.ACCESS_FINE_LOCATION") {
        // The location callback fires only when both the callback and the origin are set, and both
        // are then cleared so it fires once.
        session.geolocationCallback?.let { callback ->
          session.geolocationOrigin?.let { origin ->
            if (grantResult) callback.invoke(origin, true, false)
            else callback.invoke(origin, false, false)
            session.geolocationCallback = null
            session.geolocationOrigin = null
          }
        }
      }

      if (str == "android.permission.RECORD_AUDIO") {
        if (grantResult) { session.grantedResources?.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE) }
        special = true
      }
      if (str == "android.permission.CAMERA") {
        if (grantResult) { session.grantedResources?.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE) }
        special = true
      }
      if (str == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID) {
        if (grantResult) { session.grantedResources?.add(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID) }
        special = true
      }
    }
    // The WebView request is answered once any audio, camera or protected-media entry was seen,
    // whether granted or not. For example, CAMERA granted and RECORD_AUDIO denied leads to grant
    // being called with only the video-capture resource.
    if (special) {
      session.pendingPermissionRequest?.let { request ->
        session.grantedResources?.let { resources ->
          request.grant(resources.toTypedArray())
          session.pendingPermissionRequest = null
          session.grantedResources = null
        }
      }
    }
    // If more permissions are pending, they are requested again and false is returned; true is
    // returned only when nothing remains.
    if (pending.isNotEmpty()) {
      session.requestPermissions(pending)
      return false
    }
    return true
  }

  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<*>): Any? = when (kind) {
    // Kind 9 posts a TaggedRunnable to the main-thread executor and returns a label carrying the
    // current uptime in milliseconds.
    9.toByte() -> {
      val request = target as SchedulerHelper
      val service: ScheduledExecutorService = CameraXExecutors.mainThreadExecutor()
      val runnable = TaggedRunnable(request, completer, 23)
      service.execute(runnable)
      "$request [fetch@${SystemClock.uptimeMillis()}]"
    }
    else -> {
      val builder = target as SessionConfig.Builder
      builder.addTag(
        "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode()
      )
      // One flag instance goes to both the capture callback and the cancellation task, so both see
      // the same state.
      val ab = AtomicBoolean(false)
      val callback = StreamUpdateCallback(ab, completer, builder)
      // The cancellation listener runs on the direct executor and is registered before the
      // repeating callback is added.
      completer.addCancellationListener(
        WrapperTask(ab, builder, callback, 14), DispatchExecutor.DIRECT
      )
      builder.addRepeatingCameraCaptureCallback(callback)
      // The returned label uses the completer's hash in hex, for example hash 255 gives the tag
      // followed by [0xff], matching the tag value added to the builder.
      String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
    }
  }

  /**
   * Falls back to the dispatcher's own back handling.
   */
  override fun onBackCompletedFallback() = (target as OnBackPressedDispatcher).onBackPressed()

  override fun run() {
    when (kind) {
      // Kind 18 stops BLE discovery on the reader manager; any other kind invokes the target as a
      // no-argument function.
      18.toByte() -> (target as RealReaderManager).stopBleDiscovery()
      else -> (target as Function0<*>).invoke()
    }
  }
}
