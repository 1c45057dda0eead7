/*
 * Packs many small callbacks into one function class holding two captured values and a tag; invoke
 * picks the branch by tag and casts the captured values and the call argument to that branch's
 * types. Tags 0 to 28 each have a branch, and every other tag runs the drag branch in else. Many
 * branches forward to a static helper; the rest release handles, write to a sink, inflate a view
 * binding, draw with a brush, or copy one deferred's outcome to another. Building a dispatcher
 * with a tag that does not fit its captured values fails with ClassCastException only when it is
 * invoked.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.gestures.Orientation
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.squareup.workflow1.ui.navigation.BodyAndOverlaysContainer
import com.stripe.android.core.model.Country
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.consent.ui.e
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.financialconnections.model.PartnerAccount
import com.stripe.android.financialconnections.navigation.bottomsheet.c
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.paymentsheet.FormHelper
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.e as addPaymentMethodE
import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher
import com.stripe.android.ui.core.cardscan.CardScanStripeLauncher
import com.stripe.android.view.CountryTextInputLayout

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import okio.ByteString
import androidx.compose.runtime.State
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Runs one of several callbacks, selected by [tag], on the captured [receiver] and [argument].
 */
class LambdaDispatcher(
    private val receiver: Any?,
    private val argument: Any?,
    private val tag: Byte,
) : Function1<Any?, Any?> {

    /**
     * Builds a tag-21 dispatcher that forwards source's outcome to target; marker is accepted but
     * not stored.
     */
    constructor(
        source: CompletableDeferred<*>,
        target: CompletableDeferred<*>,
        marker: CompletionMarker,
    ) : this(source, target, 21)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Side-effect branches return Unit; the others return whatever their helper or built
        // object is.
        return when (tag.toInt()) {
            0 -> {
                val handle = receiver as MutableInteractionSource
                val token = argument as HandleToken
                (handle as ScopedHandleImpl).release(token)
                Unit
            }

            1 -> AccountPickerViewModel.e(
                receiver as AccountPickerViewModel,
                argument as PartnerAccount,
                value as AccountPickerState
            )

            2 -> {
                // Writes the pending bytes, then records their total length; if write throws,
                // completedTotalLength keeps its old value.
                val oidSink = receiver as OidSink
                val segment = argument as PendingWrite
                val bytes: ByteString = segment.bytesToWrite
                oidSink.sink().write(bytes)
                oidSink.completedTotalLength = segment.totalLength
                Unit
            }

            3 -> addPaymentMethodE(
                receiver as AddPaymentMethodInteractor,
                argument as State<Any?>,
                value as FormFieldValues
            )

            4 -> {
                val fragment = receiver as Fragment?
                val inflate = argument as Function3<Any?, Any?, Any?, Any?>
                val context = value as Context
                // Prefers the fragment's inflater so its theme and context apply, and falls back
                // to one from the given context when there is no fragment.
                val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                // A throwaway FrameLayout parent with attach set to false lets the root's layout
                // params resolve without adding it anywhere.
                val binding = inflate.invoke(layoutInflater, FrameLayout(context), false) as ViewBinding
                val root: View = binding.root
                // Stores the binding on its root view so the binding can be recovered later from
                // the view alone.
                root.setTag(com.tastio.cashier.R.id.binding_reference, binding)
                root
            }

            5 -> {
                val owner = receiver as AttachmentOwner
                val pending = argument as PendingAttachment
                // Detaches and clears the handle, then completes and clears the pending
                // completion; with both already null a repeat call does nothing.
                owner.attachedHandle?.detach()
                owner.attachedHandle = null
                pending.completion?.complete(Unit)
                pending.completion = null
                Unit
            }

            6 -> {
                val hub = receiver as ListenerHub
                val listener = argument as HubListener
                hub.register(listener)
                // Registers first, then returns a tag-3 PairedLambda over the same hub and
                // listener for the caller to hold.
                PairedLambda(hub, listener, 3)
            }

            7 -> c(receiver as LifecycleOwner, argument as NavEntry, value as EffectScope)

            8 -> {
                val current = receiver as StateValue?
                val onChange = argument as Function1<Any?, Any?>
                val next = value as StateValue?
                if (current != next) {
                    onChange.invoke(next)
                }
                Unit
            }

            9 -> {
                val container = receiver as BodyAndOverlaysContainer
                val entry = argument as ContainerEntry
                val environment = value as EnvironmentValue
                container.b.a(entry.name, environment)
                Unit
            }

            10 -> {
                val path = receiver as GraphicsPath
                val brush = argument as PaintBrush
                val scope = value as androidx.compose.ui.node.i
                scope.a()
                // Fills the whole path with the brush; case 11 does the same with the shape's
                // path.
                DrawingScope.drawPath(scope, path, brush, 0.0f, null, 60)
                Unit
            }

            11 -> {
                val shape = receiver as OutlineShape
                val brush = argument as PaintBrush
                val scope = value as androidx.compose.ui.node.i
                scope.a()
                DrawingScope.drawPath(scope, shape.path, brush, 0.0f, null, 60)
                Unit
            }

            12 -> {
                val handle = receiver as ChildHandle
                val child = argument as ChildNode
                (handle.parent as ParentNode).detachChild(child)
                Unit
            }

            13 -> CardScanGoogleLauncher.Companion.a(
                receiver as CardScanGoogleLauncher,
                argument as Function1<Any?, Any?>,
                value as LaunchResult
            )

            14 -> CardScanStripeLauncher.Companion.a(
                receiver as CardScanStripeLauncher,
                argument as Function1<Any?, Any?>,
                value as Pair<Any?, Any?>
            )

            15 -> CollectBankAccountViewModel.b(
                receiver as CollectBankAccountViewModel,
                argument as FinancialConnectionsSheetInstantDebitsResult.Completed,
                value as StripeIntent
            )

            16 -> ConfirmationMediator.b(
                receiver as ConfirmationMediator,
                argument as Function1<Any?, Any?>,
                value as Parcelable
            )

            17 -> e(receiver as State<Any?>, argument as HeaderGraphic, value as DrawingScope)

            18 -> {
                val node = receiver as IndicatorNode
                val brush = argument as PaintBrush
                val scope = value as androidx.compose.ui.node.i
                scope.a()
                // Both flags are read as Booleans from state-like holders; the rect is drawn if
                // either is true and nothing is drawn otherwise.
                if (node.showIndicator.value as Boolean || node.forceIndicator.value as Boolean) {
                    DrawingScope.drawRect(scope, brush, 0L, 0L, 0.0f, null, 126)
                }
                Unit
            }

            19 -> {
                // A completion handler copying source's outcome onto target: a
                // CancellationException cancels target with the same cause, any other throwable
                // fails it, and null means success, so getCompleted() is safe to read. Kotlin
                // coroutine cancellation uses this same exception type on the JVM.
                val source = receiver as Deferred<Any?>
                val target = argument as CompletableDeferred<Any?>
                val cause = value as Throwable?
                if (cause != null) {
                    if (cause is CancellationException) {
                        target.cancel(cause)
                    } else {
                        target.completeExceptionally(cause)
                    }
                } else {
                    target.complete(source.getCompleted())
                }
                Unit
            }

            20 -> {
                // Same three-way split as tag 19, but onto the completer's c, d and b calls.
                val completer = receiver as androidx.concurrent.futures.b<Any?>
                val source = argument as Deferred<Any?>
                val cause = value as Throwable?
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.c()
                    } else {
                        completer.d(cause)
                    }
                } else {
                    completer.b(source.getCompleted())
                }
                Unit
            }

            21 -> {
                val source = receiver as CompletableDeferred<Any?>
                val target = argument as CompletableDeferred<Any?>
                val cause = value as Throwable?
                if (cause != null) {
                    if (cause is CancellationException) {
                        target.cancel(cause)
                    } else {
                        target.completeExceptionally(cause)
                    }
                } else {
                    // Reads the source value only to discard it; on success target always
                    // completes with null.
                    source.getCompleted()
                    target.complete(null)
                }
                Unit
            }

            22 -> CountryTextInputLayout.v(
                receiver as Context,
                argument as CountryTextInputLayout,
                value as ViewGroup
            )

            23 -> CountryTextInputLayout.w(
                receiver as CountryTextInputLayout,
                argument as String,
                value as Country
            )

            24 -> CvcRecollectionConfirmationDefinition.a(
                receiver as CvcRecollectionLauncher,
                argument as ConfirmationHandler.Args,
                value as CvcRecollectionData
            )

            25 -> DefaultAddPaymentMethodInteractor.Companion.a(
                receiver as PaymentMethodMessagePromotionsHelper,
                argument as PaymentMethodMetadata,
                value as String
            )

            26 -> DefaultEmbeddedContentHelper.g(
                receiver as DefaultEmbeddedContentHelper,
                argument as PaymentMethodMetadata,
                value as String
            )

            27 -> DefaultEmbeddedContentHelper.j(
                receiver as DefaultEmbeddedContentHelper,
                argument as FormHelper,
                value as String
            )

            28 -> {
                val registry = receiver as SinkRegistry
                val oidSink = argument as OidSink
                // Releases the sink while holding the registry's monitor, so the release cannot
                // interleave with other code synchronized on that registry.
                synchronized(registry) {
                    oidSink.release()
                }
                Unit
            }

            else -> {
                // Reached for every tag not matched above, including out-of-range ones.
                val dragReceiver = receiver as DragReceiver
                val node = argument as androidx.compose.foundation.gestures.f
                // Multiplies the packed delta by -1 when node.N is true and by 1 otherwise; the
                // result is still two floats packed into one Long.
                val scaled = Offsets.scale((value as DragDelta).offset, if (node.N) -1.0f else 1.0f)
                val orientation = node.J
                // Pick the packed float for the drag axis: low 32 bits when vertical, high 32 bits otherwise
                dragReceiver.dragBy(
                    Float.fromBits(
                        (if (orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                    )
                )
                Unit
            }
        }
    }
}
