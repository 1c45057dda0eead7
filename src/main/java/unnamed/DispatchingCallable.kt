/*
 * Bundles up to three captured values and a byte opcode into a zero-argument function, so a call
 * can be built now and run later. Each invoke switches on the opcode, casts the three slots to the
 * types that branch expects, and then either forwards them to another function or runs a short
 * inline routine. It returns that result or Unit. A slot of the wrong type throws
 * ClassCastException only when invoke runs, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.tooling.ComposeToolingApi::class)

package unnamed

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.core.ImageAnalysis
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.focus.FocusRequester
import com.jalderix.nitro.camera.MirrorMode
import com.stripe.android.financialconnections.features.common.AccountItemKt
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsInstitution
import com.stripe.android.financialconnections.model.PartnerAccount
import com.stripe.android.financialconnections.ui.components.TopAppBarKt
import com.stripe.android.link.ui.LinkContentKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagingPromotionsHelperKt
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.android.ui.core.cardscan.CardScanLauncher
import com.stripe.android.ui.core.elements.CardScanAction
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import com.stripe.android.uicore.navigation.KeyboardController
import com.stripe.android.uicore.utils.combineAsStateFlow
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner
import papa.internal.LaunchedActivityStartingTransition

/**
 * A [Function0] that runs one of several deferred calls, picked by [opcode], on up to three captured arguments.
 */
public class DispatchingCallable(
    @JvmField public val firstArg: Any?,
    @JvmField public val secondArg: Any?,
    @JvmField public val thirdArg: Any?,
    @JvmField public val opcode: Byte,
) : Function0<Any?> {
    /**
     * Builds the opcode-12 call: the name string comes second in this signature but is stored in
     * thirdArg, and the update lambda goes into secondArg.
     */
    public constructor(firstArg: com.squareup.workflow1.BaseRenderContext<*, *, *>, thirdArg: String, secondArg: Function1<*, *>) : this(firstArg, secondArg, thirdArg, 12)

    /**
     * Opcodes with no branch of their own, such as 2, 5 or anything above 28, fall through to the
     * final else branch and so need its argument types.
     */
    public override fun invoke(): Any? = when (opcode.toInt()) {
            0 -> AccountItemKt.a(firstArg as View, secondArg as Function1<Any, Any>, thirdArg as PartnerAccount)
            1 -> {
                firstArg as SneakyThrowBase
                secondArg as DeferredTaskQueue
                thirdArg as Ref.IntRef
                // The task runs before the counter changes, so a throw from perform leaves the
                // counter untouched.
                firstArg.perform()
                val atomicInteger = secondArg.counter
                val queueIndex = thirdArg.element
                // Decrement the counter only while its queue bits (27..30) still match this queue.
                while (true) {
                    val searchBits = atomicInteger.get()
                    // Example: with queueIndex 3, a value of (3 shl 27) + 5 becomes (3 shl 27) +
                    // 4. If bits 27..30 name any other queue, the same value is written back,
                    // which still ends the loop.
                    val newBits = if ((searchBits ushr 27 and 0xF) == queueIndex) searchBits - 1 else searchBits
                    // A failed compareAndSet means another thread changed the value after get, so
                    // the loop rereads it and decides again.
                    if (atomicInteger.compareAndSet(searchBits, newBits)) {
                        break
                    }
                }
                Unit
            }
            3 -> CardScanAction.a(firstArg as CardScanAction, secondArg as CardScanLauncher, thirdArg as Context)
            4 -> {
                val certificates = secondArg as List<Certificate>
                val hostname = thirdArg as String
                var cleanedCertificates = certificates
                // Without a cleaner the chain is used as received, and a null result from clean
                // also falls back to the received list.
                val chainCleaner: CertificateChainCleaner? = (firstArg as CertificatePinner).certificateChainCleaner
                if (chainCleaner != null) {
                    cleanedCertificates = chainCleaner.clean(certificates, hostname) ?: certificates
                }
                // Each entry must be an X509Certificate; any other certificate type throws
                // ClassCastException here.
                cleanedCertificates.map { certificate -> certificate as X509Certificate }
            }
            6 -> (firstArg as com.squareup.workflow1.WorkflowInterceptor).onSnapshotStateWithChildren(
                secondArg as () -> com.squareup.workflow1.TreeSnapshot,
                thirdArg as com.squareup.workflow1.WorkflowInterceptor.WorkflowSession,
            )
            // Unlike opcode 4, this branch needs a cleaner: a null certificateChainCleaner throws
            // NullPointerException. The handshake's peer certificates are cleaned against the
            // address URL's host.
            8 -> (firstArg as CertificatePinner).certificateChainCleaner!!.clean(
                (secondArg as Handshake).peerCertificates,
                (thirdArg as Address).url.host,
            )
            // The cast makes Kotlin read Companion as the stand-in's static field, not its nested class.
            11 -> (DefaultSelectSavedPaymentMethodsInteractor.Companion as DefaultSelectSavedPaymentMethodsInteractor.Companion).b(
                firstArg as BaseSheetViewModel,
                secondArg as PaymentMethodMetadata,
                thirdArg as PaymentMethodMessagePromotionsHelper,
            )
            // The action name is the string slot after a fixed prefix, so thirdArg "save" gives
            // "eH: save". secondArg becomes the action's update block.
            12 -> {
                (firstArg as com.squareup.workflow1.BaseRenderContext<Any?, Any?, Any?>).actionSink.send(
                    com.squareup.workflow1.action("eH: " + (thirdArg as String), secondArg as com.squareup.workflow1.WorkflowAction<Any?, Any?, Any?>.Updater.() -> Unit),
                )
                Unit
            }
            13 -> {
                // All three slots are cast before either property is set, so a wrong type throws
                // without changing the output.
                val mirrorMode = thirdArg as MirrorMode
                firstArg as com.jalderix.nitro.camera.hybrids.outputs.HybridFrameOutput
                // The imageAnalysis setter installs the frame analyzer (or clears it) as updateAnalyzer does.
                firstArg.imageAnalysis = secondArg as ImageAnalysis
                firstArg.mirrorMode = mirrorMode
                Unit
            }
            17 -> InstitutionPickerScreenKt.C(
                firstArg as InstitutionPickerViewModel,
                secondArg as Function1<Any, Any>,
                thirdArg as FinancialConnectionsInstitution,
            )
            18 -> InstitutionPickerScreenKt.D(
                firstArg as CoroutineScope,
                secondArg as FocusRequester,
                thirdArg as androidx.compose.foundation.lazy.LazyListState,
            )
            19 -> {
                firstArg as SchedulerHelper
                val oldScope = secondArg as String
                val timingInfo = thirdArg as LaunchedActivityStartingTransition
                // Wraps the helper, scope string and timing in one task and hands it to the
                // scheduler; this branch itself returns Unit.
                FrameCallbackScheduler.enqueueCallback(
                    LaunchTransitionTask(firstArg, oldScope, timingInfo),
                )
                Unit
            }
            21 -> LinkContentKt.p(
                firstArg as CoroutineScope,
                secondArg as Function1<Any?, Unit>,
                thirdArg as Function1<Any?, Unit>,
            )
            23 -> {
                // When an anchor is given, advanceBy moves the writer by the distance from the
                // current group to the anchor's group. The writer's position therefore changes as
                // a side effect.
                fun computeDafVisibleRange(item: Anchor?, index: SlotWriter, estimator: OperationErrorContext): ComposeStackTrace {
                    if (item != null) {
                        val absIndex = index.anchorIndex(item)
                        val relIndex = absIndex - index.currentGroup
                        index.advanceBy(relIndex)
                    }
                    // The real part of the trace walks the slot table from the current group. Its
                    // last entry's groupOffset is where the estimated part starts.
                    val realNodeList = index.buildTrace(null, index.currentGroup, null)
                    val nearestOwnerAnchor = realNodeList.lastOrNull()
                    val startId = nearestOwnerAnchor?.groupOffset

                    val virtualNodeList = estimator.buildStackTrace(startId)
                    // The first estimated entry stands for the same group as the last real one, so
                    // it takes the real offset. Example: real [r1, r2] with r2 at offset 7 and
                    // estimated [v0, v1] give [r1, r2, v0 with offset 7, v1].
                    if (startId != null && virtualNodeList.isNotEmpty()) {
                        val anchor = virtualNodeList.first()
                        val virtualNodeListWithoutAnchor = virtualNodeList.drop(1)
                        val anchorWithRealIndex = anchor.copy(groupOffset = startId)
                        return ComposeStackTrace(realNodeList + listOf(anchorWithRealIndex) + virtualNodeListWithoutAnchor)
                    }

                    // With no real entries, startId is null and the lists are simply joined. An
                    // empty estimated list leaves the real list unchanged.
                    return ComposeStackTrace(realNodeList + virtualNodeList)
                }
                computeDafVisibleRange(firstArg as Anchor?, secondArg as SlotWriter, thirdArg as OperationErrorContext)
            }
            // The slots are passed out of stored order: thirdArg comes before secondArg.
            24 -> PaymentMethodMessagingPromotionsHelperKt.a(
                firstArg as PaymentMethodMessagePromotionsHelper,
                thirdArg as PaymentMethodMetadata,
                secondArg as String,
            )
            26 -> ShopPayActivity.h(
                firstArg as CoroutineScope,
                secondArg as StripeBottomSheetState,
                thirdArg as ShopPayActivity,
            )
            // Returns only the combined flow's current value, not the flow, so later input changes
            // are not seen. firstArg is the combining function and goes after the two flows.
            27 -> combineAsStateFlow(
                secondArg as StateFlow<Any?>,
                thirdArg as StateFlow<Any?>,
                firstArg as (Any?, Any?) -> Any,
            ).value
            // Opcode 28 and the else branch share the scope and keyboard slots; only the third
            // differs, a back dispatcher here and a plain callback in the else branch.
            28 -> TopAppBarKt.l(
                firstArg as CoroutineScope,
                secondArg as KeyboardController,
                thirdArg as OnBackPressedDispatcher,
            )
            else -> TopAppBarKt.a(
                firstArg as CoroutineScope,
                secondArg as KeyboardController,
                thirdArg as Function0<Unit>,
            )
        }
}
