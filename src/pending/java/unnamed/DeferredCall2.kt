@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import com.stripe.android.link.LinkPaymentDetails
import com.stripe.android.link.confirmation.DefaultLinkConfirmationHandler
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.m
import com.stripe.android.link.ui.wallet.I
import com.stripe.android.link.ui.wallet.WalletUiState
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.uicore.utils.d
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Runs one of several captured calls, selected by the opcode.
class DeferredCall2(
    val receiver : Any?,
    val arg1 : Any?,
    val arg2 : Any?,
    val arg3 : Any?,
    val arg4 : Any?,
    val opcode: Byte
): Function0<Any?>{
    /**
     * Each branch casts the captured values to the types its target expects, so a mismatched value
     * throws ClassCastException only when invoked, not when this object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Opcodes 0 to 5 pick a fixed call; every other byte value falls through to the last
        // branch.
        return when(opcode){
            0.toByte() -> ConfirmationMediator.a(receiver as ConfirmationMediator,arg1 as ConfirmationHandler.Option,arg2 as ConfirmationHandler.Args,arg3 as ConfirmationDefinition.Action.Launch,arg4)

            1.toByte() -> DefaultLinkConfirmationHandler.a(receiver as DefaultLinkConfirmationHandler,arg1 as LinkPaymentDetails,arg2 as LinkAccount,arg3 as String,arg4 as String)

            2.toByte() -> DefaultLinkConfirmationHandler.b(receiver as DefaultLinkConfirmationHandler,arg1 as ConsumerPaymentDetails.PaymentDetails,arg2 as LinkAccount,arg3 as String,arg4 as String)

            3.toByte() -> m(
                receiver as Function3<Any?, Any?, Any?, Unit>,
                arg1 as CoroutineScope,
                arg2 as ComponentContext,
                arg3 as Function1<Any?, Unit>,
                arg4 as Function1<Any?, Unit>
            )
            4.toByte() -> d(
                receiver as CombinedStateTransform,
                arg1 as StateFlow<*>,
                arg2 as StateFlow<*>,
                arg3 as StateFlow<*>,
                arg4 as StateFlow<*>
            )
            5.toByte() ->{
                val hasExecuted = receiver as Ref.BooleanRef
                val viewWeakReference = arg1 as WeakReference<*>
                val onViewAttachedToWindow = arg2 as ()-> Unit
                val details = arg3 as ViewTreeObserverBinder
                val listener = arg4 as Ref.ObjectRef<*>

                // The shared BooleanRef makes this body run once; later invocations return Unit
                // without attaching or calling the callback.
                if (hasExecuted.element) return Unit
                hasExecuted.element = true

                // The view may already be collected; then nothing is attached, but the callback
                // still runs.
                val view : View? =(viewWeakReference.get() as View?)
                view?.let { boundView ->
                    viewWeakReference.clear()
                    val viewTreeObserver = boundView.viewTreeObserver
                    // A ViewTreeObserver that is no longer alive must not be used, so only a live
                    // one is handed to detach.
                    if (viewTreeObserver.isAlive) {
                        // The listener must be set before this runs when the view is alive;
                        // otherwise this throws.
                        val element = listener.element
                            ?: throw UninitializedPropertyAccessException("lateinit property listener has not been initialized")
                        details.detach(viewTreeObserver, element)
                    }
                }

                // Runs whether or not the view was still reachable.
                onViewAttachedToWindow.invoke()
            }
            else -> I(
                receiver as WalletUiState,
                arg1 as Function1<Any?, Unit>,
                arg2 as Function1<Any?, Unit>,
                arg3 as CoroutineScope,
                arg4 as Function1<Any?, Unit>
            )
    }
}
}
