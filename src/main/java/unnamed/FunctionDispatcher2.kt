/*
 * Packs many unrelated one-argument functions into one Function1 class, where the kind byte fixed
 * at construction picks the branch that invoke runs. Every branch except kind 21 casts its untyped
 * input to the type it expects, so a caller must pair each kind with the matching input type or
 * the cast throws. Kinds 13 and 14 replace the shared AppStartState.appStartData through a
 * caller-supplied updater, and kind 21 always throws. Every kind not listed falls to the else
 * branch, which filters text-processing activities. The instance keeps no state beyond kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewmodel.CreationExtras
import com.stripe.android.challenge.passive.PassiveChallengeViewModel
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerViewModel
import com.stripe.android.core.model.Country
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import com.stripe.android.link.serialization.PopupPayload
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentmethodmessaging.element.analytics.PaymentMethodMessagingEvent
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.model.PaymentSheetViewState
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInitialVisibilityTrackerData
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.viewmodels.PrimaryButtonUiStateMapper
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonBuilder

class FunctionDispatcher2(val kind: Byte) : Function1<Any?, Any?> {

    // Instances built from a marker always throw when invoked.
    constructor(marker: ThrowingMarker) : this(21)

    /**
     * Kinds 0, 1, 2, 5, 24 and 25 only forward the cast input to another member and return that
     * member's result.
     */
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                return PartnerAuthViewModel.i(input as SharedPartnerAuthState)
            }
            1 -> {
                return PassiveChallengeViewModel.b(input as CreationExtras)
            }
            2 -> {
                return PassiveChallengeWarmerViewModel.b(input as CreationExtras)
            }
            5 -> {
                return PaymentMethodMessagingEvent.LoadStarted.a(input as PaymentMethod.Type)
            }
            6 -> {
                // Kinds 6 and 7 take the same input type and each return one of its fields.
                val item = input as com.lorbelor.AnnotationInfo
                return item.start
            }
            7 -> {
                val item = input as com.lorbelor.AnnotationInfo
                // Returns the negation of end, not end itself.
                return -item.end
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val function = input as Function1<Any?, Any?>
                // The function's result must be an AppStartInfo. If that cast throws, the stored
                // value is left unchanged, because the assignment happens only after the cast.
                AppStartState.appStartData = function(AppStartState.appStartData) as AppStartInfo
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val function = input as Function1<Any?, Any?>
                // Same update as kind 13: it reads the current value, passes it to the updater and
                // stores the result.
                AppStartState.appStartData = function(AppStartState.appStartData) as AppStartInfo
                return Unit
            }
            21 -> {
                // Reached by every instance made through the ThrowingMarker constructor and by
                // kind 21 passed directly; the input is handed to ProtoHelpers.classCastError,
                // whose result is thrown.
                throw ProtoHelpers.classCastError(input)
            }
            24 -> {
                return com.stripe.android.link.ui.PrimaryButtonKt.a(input as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            }
            25 -> {
                return com.stripe.android.link.ui.PrimaryButtonKt.f(input as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            }
            else -> {
                // Text-processing activities this app is allowed to launch.
                val context = input as Context
                // No query flags are passed, and the intent matches activities that accept
                // plain-text PROCESS_TEXT requests.
                val activities: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
                // The capacity is the unfiltered count, which is the most the result can hold.
                val allowed = ArrayList<ResolveInfo>(activities.size)
                val size = activities.size
                for (i in 0 until size) {
                    val info = activities[i]
                    // Activities in this app's own package are kept without the export and
                    // permission checks below.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        // This app cannot start an activity from another package unless it is
                        // exported, so a non-exported one is dropped.
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // A nonzero result means the permission is not granted (PERMISSION_GRANTED
                        // is 0), so the activity is dropped; an activity that declares no
                        // permission passes.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    allowed.add(info)
                }
                // The order follows the package manager's result, and an empty query yields an
                // empty list.
                return allowed
            }
        }
    }
}
