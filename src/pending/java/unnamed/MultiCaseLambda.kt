/*
 * One Function1 whose body is chosen by selector, with five untyped capture slots that each case
 * casts to its own types. Case 0 registers a result launcher on a holder and returns a disposable.
 * Case 1 fills an input request config. Cases 2 and 3 forward the captures and the argument to
 * static functions. Case 4 applies a drag delta. Case 5 hands a visitor the run of entries since
 * its last visit. Any other selector draws a text cursor. A caller that puts the wrong type in a
 * slot gets a ClassCastException when the lambda is invoked.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import com.stripe.android.challenge.confirmation.ConfirmationChallengeBridgeHandler
import com.stripe.android.challenge.confirmation.a
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

import kotlin.jvm.internal.Ref

// One function class shared by several lambdas; [selector] picks the body that runs.
class MultiCaseLambda(
    val state: Any?,
    val context: Any?,
    val extra: Any?,
    val extraTwo: Any?,
    val extraThree: Any?,
    val selector: Byte,
) : Function1<Any?, Any?> {

    // Captures for the confirmation challenge body (selector 3).
    constructor(
        callback: Function1<*, *>,
        action: Function0<*>,
        bridgeHandler: ConfirmationChallengeBridgeHandler,
        firstText: String,
        secondText: String,
    ) : this(callback, action, firstText, bridgeHandler, secondText, DEFAULT_LAMBDA)

    @Suppress("CAST_NEVER_SUCCEEDS", "CyclomaticComplexMethod", "NestedBlockDepth", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?): Any? {
        // Values outside 0 to 5 all reach the cursor-drawing branch.
        return when (selector.toInt()) {
            0 -> {
                val holder = state as LauncherHolder
                val registry = context as ResultRegistry
                val key = extra as String
                val contract = extraTwo as ResultContract
                val setter = extraThree as ValueSetter
                // The argument is cast only as a type check; its value is not used.
                val scope = p1 as PaymentSheetScope
                // The launcher is stored on the holder before the DisposableAction built from that
                // same holder is returned.
                holder.launcher = registry.register(key, contract, ResultDispatcher(0.toByte(), setter))
                DisposableAction(0.toByte(), holder)
            }

            1 -> {
                val value = state as hpc
                val modifierBase: TextInputModifierBase = context as androidx.compose.foundation.text.input.internal.a
                val offsetMapping = extra as OffsetMapping2
                val dispatcher = extraTwo as DispatchingLambda3
                val callback = extraThree as Function1<*, *>
                val config = p1 as InputRequestConfig
                // inputNode is read once; when it is null, state, manager and localValue all
                // become null.
                val node = modifierBase.inputNode
                config.value = value
                config.offsetMapping = offsetMapping
                config.dispatcher = dispatcher
                config.callback = callback
                config.state = node?.state
                config.manager = node?.manager
                config.localValue = if (node != null) {
                    CompositionLocalReader.read(node, androidx.compose.ui.platform.l.s) as LocalSetting?
                } else {
                    null
                }
                Unit
            }

            2 -> {
                // Passes the five captures in slot order, followed by the String argument.
                DefaultPaymentMethodVerticalLayoutInteractor.f(
                    state as BaseSheetViewModel,
                    context as PaymentMethodMetadata,
                    extra as CustomerStateHolder,
                    extraTwo as BankFormInteractor,
                    extraThree as PaymentMethodMessagePromotionsHelper,
                    p1 as String,
                )
            }

            3 -> {
                // The secondary constructor stores firstText in extra and the bridge handler in
                // extraTwo, so this call swaps them back into the handler-then-text order.
                a(
                    state as Function1<*, *>,
                    context as Function0<*>,
                    extraTwo as ConfirmationChallengeBridgeHandler,
                    extra as String,
                    extraThree as String,
                    p1 as Context,
                )
            }

            4 -> {
                val gestureNode = state as androidx.compose.foundation.gestures.h
                val offsetRef = context as Ref.ObjectRef<DragOffset>
                val consumedRef = extra as Ref.FloatRef
                val scrollLogic = extraTwo as androidx.compose.foundation.gestures.p
                val changedRef = extraThree as Ref.BooleanRef
                val floatValue = p1 as Float
                val delta = androidx.compose.foundation.gestures.h.e(gestureNode.e)
                // With no delta, nothing is changed and the case returns false.
                if (delta != null) {
                    gestureNode.f(delta)
                    val total = offsetRef.element.plus(delta)
                    // The delta is added to the shared offset, so repeated calls accumulate it.
                    offsetRef.element = total
                    val consumed = scrollLogic.i(scrollLogic.e(total.value))
                    consumedRef.element = consumed
                    // The changed flag is set unless ChannelFactory.isNegligible accepts the
                    // difference between the consumed amount and the argument.
                    changedRef.element = !ChannelFactory.isNegligible(consumed - floatValue)
                }
                delta != null
            }

            5 -> {
                val visitedRef = state as Ref.BooleanRef
                val entries = context as ArrayList<Any?>
                val startRef = extra as Ref.IntRef
                val visitor = extraTwo as EntryVisitor
                val bundle = extraThree as Bundle
                val entry = p1 as ComposeScope
                // Records that at least one entry was seen.
                visitedRef.element = true
                // indexOf uses equals, so the position of the first equal entry is taken.
                val index = entries.indexOf(entry)
                val slice: List<Any?> = if (index != -1) {
                    val start = startRef.element
                    val end = index + 1
                    // The slice runs from the previous end through this entry. For example, start
                    // 2 with the entry at index 4 covers indices 2 to 4 and moves start to 5.
                    // Entries must therefore arrive in list order, or subList throws.
                    val sub = entries.subList(start, end)
                    startRef.element = end
                    sub
                } else {
                    // An entry missing from the list gets an empty slice and leaves start
                    // unchanged.
                    emptyList()
                }
                visitor.visit(entry.target, bundle, entry, slice)
                Unit
            }

            else -> {
                val cursorNode = state as androidx.compose.foundation.text.input.internal.b
                val mapping = context as PositionMapping
                val value = extra as hpc
                val fieldState = extraTwo as TextFieldState2
                val brush = extraThree as ShapeProvider
                val drawScope = p1 as androidx.compose.ui.node.i
                drawScope.a()
                val alpha = cursorNode.c.h()
                // A zero alpha skips all cursor drawing.
                if (alpha != 0.0f) {
                    val selection = value.b
                    val originalToTransformed =
                        mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutSnapshot = fieldState.layoutResult()
                    val layout = layoutSnapshot?.layout
                    val cursorRect = if (layoutSnapshot != null && layout != null) {
                        layout.cursorRect(originalToTransformed)
                    } else {
                        // Without a layout, the cursor rect is all zeros, so x is clamped to
                        // halfWidth and top and bottom are both 0.
                        Rect2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke is the floor of the scope's value for 2.0f, raised to at least 1;
                    // for example, 2.6 gives 2 and 0.75 gives 1.
                    var strokeWidth = kotlin.math.floor(drawScope.n0(2.0f)).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val left = cursorRect.left
                    val halfWidth = strokeWidth / 2.0f
                    var x = left + halfWidth
                    val maxX =
                        Float.fromBits((drawScope.a.c() shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    // The right clamp runs first, so if maxX is below halfWidth, x ends at
                    // halfWidth.
                    if (x < halfWidth) {
                        x = halfWidth
                    }
                    // Odd stroke widths are centred on a half pixel, even ones on a whole pixel.
                    val centerX = if (strokeWidth.toInt() % 2 == 1) {
                        // For example, stroke 1 with x 3.7 gives 3.5, and stroke 2 with x 3.7
                        // gives 4.0; rint rounds ties to even, so 2.5 becomes 2.0.
                        kotlin.math.floor(x) + 0.5f
                    } else {
                        java.lang.Math.rint(
                            x.toDouble()
                        ).toFloat()
                    }
                    // Both packed points carry centerX's raw bits in the upper 32 bits and the raw
                    // bits of top or bottom in the lower 32.
                    kl3.p(
                        drawScope,
                        brush,
                        (centerX.toRawBits()
                            .toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 4294967295L),
                        (centerX.toRawBits()
                            .toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 4294967295L),
                        strokeWidth,
                        alpha,
                        432,
                    )
                }
                Unit
            }
        }
    }

    private companion object {
        /**
         * Selector used by the secondary constructor, which routes to the confirmation challenge
         * case.
         */
        const val DEFAULT_LAMBDA = 3.toByte()
    }
}
