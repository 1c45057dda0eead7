/*
 * Runs one of several single-argument callbacks, chosen by the kind byte, each casting the
 * argument and the bound target to the types that case expects. Most cases act for a side effect
 * and return Unit, while kinds 2, 9, 20 and 23 return their own value. An unlisted kind does
 * nothing and returns Unit. A wrong argument or target type for the chosen kind throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class, kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Rect
import android.hardware.camera2.CaptureResult
import android.view.Gravity
import android.view.WindowManager
import androidx.camera.camera2.pipe.FrameMetadata
import androidx.camera.camera2.pipe.compat.RequestCloseById
import com.facebook.react.devsupport.inspector.FrameTimingSequence
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactHostInspectorTarget
import com.lorbelor.PaymentMethodMessagingElementView
import com.stripe.android.financialconnections.exception.WebAuthFlowFailedException
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import io.reactivex.disposables.Disposable
import kotlinx.serialization.descriptors.SerialDescriptor
import papa.AppVisibilityState

@Suppress("UNCHECKED_CAST")
class LambdaDispatcher3(
    val kind: Byte,
    val target: Any,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            1.toByte() -> {
                p1 as Rect
                target as Dialog


                // A dialog without a window is left unchanged.
                target.window?.let { window ->
                    // Place the dialog window exactly over the given rect
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                    val params = window.attributes
                    // Top-left gravity makes x and y offsets from the screen's top-left corner, so
                    // Rect(10, 20, 110, 70) gives a 100x50 window at (10, 20).
                    params.gravity = Gravity.TOP or Gravity.LEFT
                    params.width = p1.width()
                    params.height = p1.height()
                    params.x = p1.left
                    params.y = p1.top
                    // Assigning the attributes back applies the edited parameters to the window.
                    window.attributes = params
                }
            }

            2.toByte() -> {
                p1 as SharedPartnerAuthState
                target as WebAuthFlowFailedException

                return PartnerAuthViewModel.j(target, p1)
            }

            4.toByte() -> {
                p1 as Float

                target as PaymentMethodMessagingElementView

                target.reportHeightChange(p1)
            }

            8.toByte() -> {
                p1 as AppVisibilityState
                target as SharedPreferences

                // The state name and the current wall-clock time are written in one edit, and
                // apply() commits it asynchronously.
                target.edit()
                    .putString("lastResumedState", p1.name)
                    .putLong("lastResumedCurrentMillis", System.currentTimeMillis())
                    .apply()
            }

            9.toByte() -> {
                p1 as Int
                target as SerialDescriptor

                // Pairs the element name at index p1 with its descriptor's serial name, e.g. "id:
                // kotlin.Int".
                return "${target.getElementName(p1)}: ${
                    target.getElementDescriptor(p1).serialName
                }"
            }

            12.toByte() -> {
                p1 as Throwable
                target as RequestCloseById

                // The throwable is not inspected; any failure completes the deferred normally with
                // Unit.
                target.deferred.complete(Unit)
            }

            14.toByte() -> {
                (target as ChannelBatcher).buffer.add(p1)
            }

            16.toByte() -> {
                p1 as FrameTimingSequence
                target as ReactHostInspectorTarget

                target.recordFrameTimings(p1)
            }

            17.toByte() -> {
                (target as ChannelMarker as Consumer2).accept(p1)
            }

            20.toByte() -> {
                target as Map<*, *>
                p1 as FrameMetadata

                // Starting at true means an empty map matches any metadata.
                var result2 = true
                // check that the metadata value of every key is one of the values listed for it in the map
                for (element in target.entries) {
                    if ((element.value as List<*>).contains(
                            p1.get(element.key as CaptureResult.Key<Any?>)
                        )) {
                    } else {
                        result2 = false
                        // The first mismatch ends the loop, since the result cannot become true
                        // again.
                        break
                    }
                }
                return result2
            }

            23.toByte() -> {
                target as SwitchThunk
                // The argument is ignored and the thunk's own result is returned.
                return target.invoke()
            }

            24.toByte() -> {
                p1 as Throwable
                target as Disposable

                // Any reported error disposes the target, whatever the throwable is.
                target.dispose()
            }
        }
        return Unit
    }
}
