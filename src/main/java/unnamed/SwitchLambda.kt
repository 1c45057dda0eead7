/*
 * Bundles many small callbacks into one Function1 class. Each instance holds two captured values
 * and a kind byte, and invoke casts them and its argument to the types that kind expects before
 * running a single branch. Branches cover disposable effects, layout placement, view model and
 * handler creation, app start timing, React Native maps, drawing and Compose write tracking. Kinds
 * 10 and 9 chain: a kind 10 touch callback hands its event sink a new kind 9 instance, which later
 * turns app start data into a copy holding the first touch. A kind without a branch throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.model.OauthPrepane
import com.stripe.android.payments.DefaultReturnUrl
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripeterminalreactnative.mapFromPaymentIntent
import com.stripeterminalreactnative.mapFromPaymentMethodDetailsType
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.show
import com.swmansion.rnscreens.gamma.stack.header.config.StackHeaderConfig
import dagger.Lazy
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State

// Runs one of several small callbacks, picked by [kind], over the two captured values.
class SwitchLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always runs the
     * same callback.
     */
    @JvmField
    val kind: Byte

    /**
     * What first and second hold depends on kind, and a value of the wrong type fails with
     * ClassCastException only once invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // The state is kept in [first], the other value in [second].
    constructor(second: Any?, state: State<Any?>?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.first = state
    }

    override operator fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = first as State<Any?>
                val handle = second as ComposeNavigator
                p1 as DisposableEffectScope
                // Hands the captured state and navigator to a kind 8 SwitchDisposable, which is
                // returned as the effect's result.
                return SwitchDisposable(state, handle, 8.toByte())
            }
            1 -> {
                val controller: NavController = first as NavHostController
                val owner = second as LifecycleOwner
                p1 as DisposableEffectScope
                // Move the observer from the previous owner to the new one: on first use there is
                // no previous owner, so nothing is removed; an unchanged owner skips the move.
                controller.setLifecycleOwner(owner)
                // The owner change has already happened by this point, and the kind 2 EffectResult
                // is only the value the effect returns.
                return EffectResult(2.toByte())
            }
            3 -> {
                val lazy = first as Lazy<*>
                val returnUrl = second as DefaultReturnUrl
                val host = p1 as AuthActivityStarterHost
                // Forwards the lazy handler, return URL and host to NextActionHandlerModule.b and
                // returns its result unchanged.
                return NextActionHandlerModule.b(lazy, returnUrl, host)
            }
            4 -> {
                val node = first as OffsetNode
                val placeable = second as Placeable
                val scope = p1 as Placeable.PlacementScope
                // The Dp offset is rounded to whole pixels with the scope's density, so x = 4.dp
                // at density 2.5 gives 10 px. placeRelative mirrors x in right-to-left layouts,
                // while place keeps it absolute.
                if (node.rtlAware) {
                    with(scope) { placeable.placeRelative(node.x.roundToPx(), node.y.roundToPx()) }
                } else {
                    with(scope) { placeable.place(node.x.roundToPx(), node.y.roundToPx(), 0.0f) }
                }
                return Unit
            }
            5 -> {
                val node = first as OffsetPxNode
                val placeable = second as Placeable
                val scope = p1 as Placeable.PlacementScope
                // The offset lambda is evaluated here in the placement scope, so its value is read
                // on every placement.
                val packed = node.offset.invoke(scope).packedValue
                // The offset packs x in the high and y in the low 32 bits.
                if (node.rtlAware) {
                    // Example: packed 0x0000000300000005 gives x = 3 and y = 5. A negative y keeps
                    // its sign because toInt reinterprets the low 32 bits.
                    with(scope) { placeable.placeRelativeWithLayer((packed shr 32).toInt(), (packed and 0xffffffffL).toInt()) }
                } else {
                    with(scope) { placeable.placeWithLayer((packed shr 32).toInt(), (packed and 0xffffffffL).toInt()) }
                }
                return Unit
            }
            6 -> {
                val node = first as PaddingNode
                val placeable = second as Placeable
                val scope = p1 as Placeable.PlacementScope
                // Only start and top are used, as the content's position inside the padded area.
                // In right-to-left layouts placeRelative measures start from the right edge.
                if (node.rtlAware) {
                    with(scope) { placeable.placeRelative(node.start.roundToPx(), node.top.roundToPx()) }
                } else {
                    with(scope) { placeable.place(node.start.roundToPx(), node.top.roundToPx(), 0.0f) }
                }
                return Unit
            }
            7 -> {
                val component = first as FinancialConnectionsSheetNativeComponent
                val args = second as PartnerAuthViewModel.Args
                val extras = p1 as CreationExtras
                // Forwards the component, args and the extras given at creation to
                // PartnerAuthViewModel.a and returns the result as is.
                return PartnerAuthViewModel.a(component, args, extras)
            }
            9 -> {
                val event = first as MotionEvent
                val activityName = second as String
                // papa's app start data (the AppStartInfo stand-in); the copy sets its first touch event.
                val state = p1 as AppStartInfo
                // Elapsed time uses uptime millis, the same clock as the process start uptime.
                val elapsed = SystemClock.uptimeMillis() - state.startUptimeMillis
                event.eventTime
                event.rawX
                event.rawY
                // The label is the activity name captured by the kind 10 branch. Elapsed is
                // measured when this update runs, not at the touch's own event time.
                return state.copy(firstTouchEvent = LabeledTimestamp(activityName, elapsed))
            }
            10 -> {
                val tracker = first as ActivityLifecycleTracker
                val activity = second as Activity
                val event = p1 as MotionEvent
                // Only the first touch is reported.
                if (!tracker.listenerAdded) {
                    // The flag is set before the sink runs, so a nested call from inside the sink
                    // already sees it set and reports nothing.
                    tracker.listenerAdded = true
                    val name = activity.javaClass.name
                    // The sink gets a kind 9 lambda rather than a value, so the start data is
                    // updated from whatever state it holds when the lambda is applied.
                    tracker.eventSink.invoke(SwitchLambda(event, name, 9.toByte()))
                }
                return Unit
            }
            11 -> {
                val eventName = first as String
                @Suppress("UNCHECKED_CAST")
                val update = second as Function2<Any?, Any?, Any?>
                val state = p1 as AppStartInfo
                // Example: process start uptime 1000 and uptime 1250 give 250 ms; the update may return null.
                val elapsed = SystemClock.uptimeMillis() - state.startUptimeMillis
                // NamedValue4 is the tree's form of papa's component event (name, elapsed uptime).
                return update.invoke(state, NamedValue4(eventName, elapsed)) as AppStartInfo?
            }
            15 -> {
                val holder = first as BackDispatcherHolder
                val callback = second as BackEventCallback
                p1 as DisposableEffectScope
                // The callback is registered before the disposable is built, so it is active as
                // soon as the effect runs. The kind 10 SwitchDisposable receives the same holder
                // and callback.
                holder.registerCallback(callback)
                return SwitchDisposable(holder, callback, 10.toByte())
            }
            16 -> {
                val state = first as State<Any?>
                val ref = second as Ref.ObjectRef<*>
                val binding = p1 as StripePaymentAuthWebViewActivityBinding
                // The ref is passed before the state, the reverse of the field order.
                return QrCodeWebViewKt.e(ref, state, binding)
            }
            17 -> {
                val paymentIntent = first as PaymentIntent
                val qrData = second as QrCodeDisplayData
                val map = p1 as WritableMap
                // The map gets two entries, paymentIntent and qrData, and the second is the nested
                // map built below.
                map.putMap("paymentIntent", mapFromPaymentIntent(paymentIntent, ""))
                val qrMap: WritableMap = WritableNativeMap()
                qrMap.putString("imageUrlPng", qrData.qrCodeImageUrlPng)
                qrMap.putString("imageUrlSvg", qrData.qrCodeImageUrlSvg)
                // The millisecond timestamp is stored as a Double in the bridge map.
                qrMap.putDouble("expiresAtMs", qrData.expiresAtMs.toDouble())
                qrMap.putString("paymentMethodType", mapFromPaymentMethodDetailsType(qrData.paymentMethodType))
                map.putMap("qrData", qrMap)
                return Unit
            }
            18 -> {
                val colorState = first as State<Any?>
                val widthState = second as State<Any?>
                val scope = p1 as DrawScope
                // Example at density 2: the stroke is 4 px wide and halfStroke is 2, so a 20 px
                // radius becomes 18 and the ring's outer edge lands on the full radius.
                val strokeWidth = with(scope) { Dp(2.0f).toPx() }
                val color = colorState.value as Color
                val radius = with(scope) { IndicatorMetrics.radius.toPx() }
                val halfStroke = strokeWidth / 2.0f
                scope.drawCircle(color, radius - halfStroke, style = Stroke(strokeWidth))
                // A filled inner circle is drawn only for a positive width.
                if (widthState.value as Dp > Dp(0.0f)) {
                    scope.drawCircle(
                        colorState.value as Color,
                        with(scope) { (widthState.value as Dp).toPx() } - halfStroke,
                        style = Fill
                    )
                }
                return Unit
            }
            19 -> {
                val marker = first as ChannelMarker
                val listener = second as androidx.collection.MutableScatterSet<Any>?
                (marker as androidx.compose.runtime.ControlledComposition).recordWriteOf(p1!!)
                listener?.add(p1)
                return Unit
            }
            23 -> {
                val holder = first as ValueHolder
                val source = second as ItemSource
                val key = p1 as StateKey
                // Each call replaces the holder's state with a new KeyedItem that pairs the
                // captured source with this key.
                val item = KeyedItem(source, key)
                holder.state.value = item
                return Unit
            }
            24 -> {
                val source = first as Screen
                val localValue = second as ViewEnvironment
                val view = p1 as View
                // The holder is read from the view's workflow_screen_view_holder tag, and a view
                // without that tag fails the cast.
                val tag = view.getTag(com.tastio.cashier.R.id.workflow_screen_view_holder)
                @Suppress("UNCHECKED_CAST")
                (tag as ScreenViewHolder<Screen>).show(source, localValue)
                return Unit
            }
            27 -> {
                val state = first as State<Any?>
                val controller = second as SetAsDefaultPaymentMethodController
                // A null Boolean is passed through unchanged, and the controller goes before the
                // state in the call.
                val checked = p1 as Boolean?
                return SetAsDefaultPaymentMethodElementUIKt.b(controller, state, checked)
            }
            28 -> {
                val prepane = first as OauthPrepane
                val callback = second as Function1<*, *>
                val support = p1 as TraceSupport
                // Forwards the prepane, callback and support to SharedPartnerAuthKt.d and returns
                // its result.
                return SharedPartnerAuthKt.d(prepane, callback, support)
            }
            else -> throw IllegalStateException("kind $kind stays out of the build (README)")
        }
    }
}
