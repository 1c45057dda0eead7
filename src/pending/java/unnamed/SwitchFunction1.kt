/*
 * Bundles four untyped captured values and a byte tag into one single-argument function. invoke
 * switches on the tag, casts the slots and the argument to the types that branch expects and runs
 * it: some branches forward everything to one library call, others run inline per-frame animation
 * steps, text input attachment, layout setup or navigation. Each tag fixes what every slot must
 * hold, so a constructor call and its tag must agree or the casts throw ClassCastException. Tags 0
 * through 14 have their own branches and any other value takes the wallet branch.
 */
package unnamed

import android.os.Bundle

import androidx.lifecycle.viewmodel.CreationExtras

import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.financialconnections.features.consent.ConsentState
import com.stripe.android.financialconnections.features.consent.c
import com.stripe.android.financialconnections.features.linkaccountpicker.l
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.networkinglinkverification.i
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.f
import com.stripe.android.financialconnections.presentation.Async
import com.stripe.android.financialconnections.ui.TextResource
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel
import com.stripe.android.link.ui.wallet.WalletViewModel
import com.stripe.android.link.verification.DefaultLinkInlineInteractor
import com.stripe.android.link.verification.LinkInlineState
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.AndroidVerificationObject
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State

class SwitchFunction1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val tag: Byte
) : Function1<Any?, Any?> {

    // The callback passed here is kept in the third slot
    constructor(
        component: NativeLinkComponent?,
        function: Function1<*, *>?,
        second: Any?,
        fourth: Any?,
        tag: Byte
    ) : this(component, second, function, fourth, tag)

    /**
     * Builds a tag-10 instance: navigator goes to the first slot, destination to the second,
     * arguments to the third and the flag ref to the fourth, matching the casts in that branch.
     */
    constructor(
        navigated: Ref.BooleanRef?,
        navigator: NavigationHandler?,
        destination: Destination2?,
        arguments: Bundle?
    ) : this(navigator, destination, arguments, navigated, 10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when(tag) {
            // Tag 0: the slots are an animation, an optional value holder, an optional callback
            // and a stop flag, and the argument is the running animation scope.
            0.toByte()  -> {
                val animation = first as androidx.compose.animation.core.a
                val holder = second as AnimatedValueHolder?
                val function = third as Function1<androidx.compose.animation.core.a, *>?
                val ref = fourth as Ref.BooleanRef
                val scope = p1 as AnimationRunScope
                androidx.compose.animation.core.f.h(scope, animation.c)
                val valueState = scope.valueState
                // When animation.b returns the current value unchanged, only the callback runs and
                // the animation continues. Otherwise the result is written into animation.c.b and
                // the holder, the callback runs, the animation is cancelled and the ref flag
                // becomes true; the holder must then be non-null or !! throws.
                val clamped = animation.b(valueState.value)
                if(clamped == valueState.value) {
                    function?.invoke(animation)
                } else {
                    animation.c.b.value = clamped
                    holder!!.valueState.value = clamped
                    function?.invoke(animation)
                    scope.cancelAnimation()
                    ref.element = true
                }

                return Unit}
            // Tags 1, 2, 5, 8, 11 and 12 only cast the slots and argument and pass them, in slot
            // order, to one call whose result is returned.
            1.toByte()  -> return ConfirmationTokenConfirmationInterceptor.a(first as String?, second as String?, third as AndroidVerificationObject?, fourth as ConfirmationTokenConfirmationInterceptor, p1 as ConfirmStripeIntentParamsFactory)
            2.toByte()  -> return c(first as ConsentState.Payload, second as TextResource.Text, third as Function1<ConsentState.Payload, *>, fourth as List<*>, p1 as ScreenComposer)
            3.toByte()  -> {
                val state = first as TextFieldState2
                val controller = second as TextInputController
                val value: TextFieldValue = third as TextFieldValue
                val offsetMapping: OffsetMapping2 = fourth as OffsetMapping2
                val scope: ScopeHolder = p1 as ScopeHolder
                if(state.isFocused) {
                    val textLayout: TextLayoutState = state.textLayout
                    val handleState: TextFieldSelectionHandleManager = state.handleState
                    val dragJob: TextFieldSelectionHandleManager = state.dragJob
                    // The ref is given to the callback while still empty and receives the binding
                    // only after the session is attached and the binding is published, so until
                    // then the callback's ref holds null.
                    val ref = Ref.ObjectRef<Any?>()
                    val callback = TextInputLambda(textLayout, handleState, ref, 0)
                    val session: TextInputSession = controller.session
                    session.onAttach(value, offsetMapping, callback, dragJob)
                    val binding = TextFieldBinding(controller, session)
                    controller.activeBinding.set(binding)
                    ref.element = binding
                    state.handle = binding
                }

                return InputEffectResult(1.toByte())}
            4.toByte()  -> {
                val ref = first as Ref.FloatRef
                val interpolator = second as Interpolator
                val ref1 = third as Ref.FloatRef
                val tracker = fourth as Tracker
                val scope = p1 as AnimationRunScope
                // ref holds the value from the previous frame, so delta is this frame's movement
                // and the interpolator returns how much of it is used. Example: previous 10,
                // current 14, interpolate(4) returns 3, leaving 1, which exceeds 0.5 and cancels;
                // the new value and velocity are stored first either way.
                val current = (scope.valueState.value as kotlin.Number).toFloat()
                val delta = current - ref.element
                val consumed = interpolator.interpolate(delta)
                ref.element = (scope.valueState.value as kotlin.Number).toFloat()
                ref1.element = ((scope.typeConverter as FunctionPair).secondaryCallback.invoke(scope.velocityVector) as kotlin.Number).toFloat()
                if(Math.abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }

                return Unit}
            5.toByte()  -> return DefaultLinkInlineInteractor.g(first as DefaultLinkInlineInteractor, second as LinkAccount, third as LinkConfiguration, fourth as PaymentMethodMetadata, p1 as LinkInlineState)
            6.toByte()  -> {
                // Tag 6 runs once per frame with the frame time as argument; when the holder wraps
                // a non-null state, that state's value replaces the frame time for play time.
                val holder: State<Any?> = first as ValueSetter
                val transition = second as androidx.compose.animation.core.c
                val ref = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val longValue = p1 as Long
                val value = holder.value as State<Any?>?
                var time : Long
                if(value != null) {
                    time = (value.value as kotlin.Number).toLong()
                } else {
                    time = longValue
                }

                val startTime = transition.c
                val animations = transition.a
                // The start time is reset to the frame time when it is still Long.MIN_VALUE or
                // when the stored factor in ref no longer matches f.g for the scope's context;
                // every entry is then told to restart on its next frame.
                if(startTime == Long.MIN_VALUE || ref.element != androidx.compose.animation.core.f.g(scope.coroutineContext)) {
                    transition.c = longValue
                    var count = animations.size
                    var list = animations.items
                    for(i in 0 until count) {
                        val entry = list[i] as InfiniteAnimationEntry
                        entry.startOnNextFrame = true
                    }

                    ref.element = androidx.compose.animation.core.f.g(scope.coroutineContext)
                }

                // A factor of zero skips the division below: each entry jumps to its target value
                // and is marked to restart.
                if(ref.element == 0.0f) {
                    var count = animations.size
                    var list = animations.items
                    for(i in 0 until count) {
                        val entry = list[i] as InfiniteAnimationEntry
                        val newValue: Any? = entry.animation.targetValue
                        entry.valueState.value = newValue
                        entry.startOnNextFrame = true
                    }

                } else {
                    // Play time is elapsed time divided by the factor, truncated to Long. Example:
                    // start 1000, time 5000, factor 2 gives 2000; an entry whose offset is 500 is
                    // evaluated at 1500.
                    val playTime = ((time - transition.c) / ref.element).toLong()
                    val count = animations.size
                    var allFinished = true
                    val list = animations.items
                    for(i in 0 until count) {
                        val entry = list[i] as InfiniteAnimationEntry
                        var finished = entry.isFinished
                        if(!finished) {
                            entry.owner.runningState.value = false
                            // An entry flagged to restart takes the current play time as its
                            // offset, so its own play time begins at zero.
                            if(entry.startOnNextFrame) {
                                entry.startOnNextFrame = false
                                entry.playTimeOffset = playTime
                            }

                            val entryPlayTime = playTime - entry.playTimeOffset
                            val newValue: Any? = entry.animation.valueAtNanos(entryPlayTime)
                            entry.valueState.value = newValue
                            finished = entry.animation.isFinishedAtNanos(entryPlayTime)
                            entry.isFinished = finished
                        }

                        if(!finished) {
                            allFinished = false
                        }
                    }

                    // d is set true while any entry is unfinished; with no entries it becomes
                    // false.
                    transition.d.value = !allFinished
                }

                return Unit}
            7.toByte()  -> {
                val holder = first as ActionHolder
                val cache = second as ComposableLambdaCache
                val layout = third as androidx.compose.ui.layout.m
                val scopeHolder = fourth as LayoutScopeHolder
                val scope: ScopeHolder = p1 as ScopeHolder
                // Tag 7 stores a new OidSink in the holder and returns a tag-8 DisposableAction
                // over that same holder.
                holder.action = OidSink(cache, layout, scopeHolder)
                return DisposableAction(8.toByte(), holder)}
            8.toByte()  -> return l(first as Async<*>, second as Async<*>, third as Function1<Any?, Unit>, fourth as Function0<*>, p1 as ScreenComposer)
            9.toByte()  -> {
                val ref = first as Ref.FloatRef
                val gestures = second as androidx.compose.foundation.gestures.h
                val connection = third as OverscrollConnection
                val predicate = fourth as MultiCaseLambda
                val scope = p1 as AnimationRunScope
                val current = (scope.valueState.value as kotlin.Number).toFloat()
                val delta = current - ref.element
                // Movement is offered to gestures.a only when isUnspecified reports false for it;
                // if what is left over also reports false, the animation is cancelled and ref
                // keeps its old value. Otherwise ref advances by delta to track the current value.
                if(!ChannelFactory.isUnspecified(delta)) {
                    val remaining = delta - gestures.a(connection, delta)
                    if(!ChannelFactory.isUnspecified(remaining)) {
                        scope.cancelAnimation()
                        return Unit
                    }
                    ref.element += delta
                }

                // The predicate is checked on the tracked value even when delta was skipped, and
                // its result must be a Boolean or the cast throws.
                if(predicate.invoke(ref.element) as Boolean) {
                    scope.cancelAnimation()
                }

                return Unit}
            10.toByte()  -> {
                val ref = fourth as Ref.BooleanRef
                val navigator = first as NavigationHandler
                val destination = second as Destination2
                val bundle = third as Bundle?
                val composeScope = p1 as ComposeScope
                // The flag is set before navigate runs, so it stays true even if navigation
                // throws.
                ref.element = true
                navigator.navigate(destination, bundle, composeScope, emptyList())
                return Unit}
            11.toByte()  -> return i(first as Async<*>, second as NetworkingLinkVerificationState.Payload, third as FocusRequester, fourth as ValueSetter, p1 as ScreenComposer)
            12.toByte()  -> return f(first as Async<*>, second as NetworkingSaveToLinkVerificationState.Payload, third as FocusRequester, fourth as ValueSetter, p1 as ScreenComposer)
            // Tags 13 and 14 hand the third slot, where the secondary constructor puts its
            // callback, to the second parameter and the second slot to the third; any other tag
            // value falls to the wallet call, which keeps slot order.
            13.toByte()  -> return SignUpViewModel.a(first as NativeLinkComponent, third as Function1<Any?, *>, second as Function1<LinkScreen.SignUp, *>, fourth as Function1<LinkScreen.SignUp, *>, p1 as CreationExtras)
            14.toByte()  -> return UpdateCardScreenViewModel.a(first as NativeLinkComponent, third as Function1<Any?, *>, second as String?, fourth as LinkScreen.UpdateCard.BillingDetailsUpdateFlow?, p1 as CreationExtras)
            else  -> return WalletViewModel.a(first as NativeLinkComponent, second as LinkAccount, third as Function1<LinkConfiguration, *>, fourth as Function1<LinkScreen.Wallet, *>, p1 as CreationExtras)
        }
    }
}
