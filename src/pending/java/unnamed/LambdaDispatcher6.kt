/*
 * One Function1 type serves many unrelated callbacks. opCode picks a branch in invoke, payload
 * holds the value captured for that branch, and p1 is the argument the caller passes in. Each
 * branch casts payload and p1 to the types it expects, so a mismatched pairing fails with
 * ClassCastException at call time. Branches include a sticky boolean filter, promise resolution
 * from a bank-account result, future completion, edit-command formatting, copying terminal error
 * fields into a writable map, and forwarding to payment UI helpers. Codes with no branch, such as
 * 2, 3 and 7, throw IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.lifecycle.LifecycleOwner
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.lorbelor.CurrencySelectorElementView
import com.lorbelor.utils.ErrorType
import com.stripe.android.common.spms.CvcFormHelper
import com.stripe.android.common.spms.DefaultCvcFormHelper
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.link.ui.inline.InlineSignupViewState
import com.stripe.android.link.verification.DefaultLinkInlineInteractor
import com.stripe.android.link.verification.LinkInlineState
import com.stripe.android.link.verification.VerificationState
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.external.models.SetupError
import com.stripeterminalreactnative.mapFromPaymentMethod
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * opCode and payload are fixed at construction, so one instance always runs the same branch with
 * the same captured value.
 */
class LambdaDispatcher6(val opCode: Byte, val payload: Any?) : Function1<Any?, Any?> {
    /**
     * Builds the edit-command formatting branch, code 20, with the given command as payload.
     */
    constructor(command: EditCommand, textLayout: EditProcessor) : this(20, command)

    override fun invoke(p1: Any?): Any? =
        when (opCode.toInt()) {
            0 -> {
                val ref = payload as Ref.BooleanRef
                val provider = p1 as ValueProvider2
                // The flag is sticky: once any provider is enabled it stays true. For providers
                // with enabled false, true, false, the calls return true, false, false.
                ref.element = ref.element || (provider as ValueProviderFlags).enabled
                !ref.element
            }
            1 -> {
                // The bridge promise is resolved, never rejected, even for cancel and failure.
                // Nothing is sent when state.promise is null.
                val state = payload as BankAccountCollectionState
                when (val result = p1 as CollectBankAccountResult) {
                    is CollectBankAccountResult.Completed -> {
                        val intent = result.response.intent
                        // Only two statuses produce an answer. RequiresConfirmation sends the
                        // intent, RequiresPaymentMethod is reported as a cancel, and any other
                        // status leaves the promise untouched.
                        when (intent.status) {
                            StripeIntent.Status.RequiresConfirmation -> {
                                state.promise?.let { promise ->
                                    val intentMap = if (state.isPaymentIntent) {
                                        // The cast follows state.isPaymentIntent rather than the
                                        // intent's own type. The map key is "paymentIntent" or
                                        // "setupIntent" to match.
                                        val paymentIntent = intent as PaymentIntent
                                        val paymentIntentMap = WritableMapConverter.paymentIntentToMap(paymentIntent)
                                        Arguments.createMap().apply {
                                            putMap("paymentIntent", paymentIntentMap)
                                        }
                                    } else {
                                        val setupIntent = intent as SetupIntent
                                        val setupIntentMap = WritableMapConverter.setupIntentToMap(setupIntent)
                                        Arguments.createMap().apply {
                                            putMap("setupIntent", setupIntentMap)
                                        }
                                    }
                                    promise.resolve(intentMap)
                                }
                            }
                            StripeIntent.Status.RequiresPaymentMethod -> {
                                state.promise?.let {
                                    it.resolve(StringHashing.createErrorMap(ErrorType.Canceled.toString(), "Bank account collection was canceled."))
                                }
                            }
                            else -> {}
                        }
                    }
                    is CollectBankAccountResult.Cancelled -> {
                        state.promise?.let {
                            it.resolve(StringHashing.createErrorMap(ErrorType.Canceled.toString(), "Bank account collection was canceled."))
                        }
                    }
                    is CollectBankAccountResult.Failed -> {
                        // A failure resolves with the Failed error type and the error's own
                        // message.
                        state.promise?.resolve(StringHashing.createErrorMap(ErrorType.Failed.toString(), result.error.message))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Branch 1 gives Unit whatever path was taken.
                Unit
            }
            4 -> {
                val completer = payload as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                // A null throwable means success, so the future completes with null. A
                // CancellationException cancels it, and any other throwable becomes its exception.
                val e = p1 as Throwable?
                if (e != null) {
                    when (e) {
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(e)
                    }
                } else {
                    completer.set(null)
                }
                Unit
            }
            // Runs the captured Callable and returns its result.
            5 -> (payload as Callable<*>).call()
            6 -> {
                val view = payload as CurrencySelectorElementView
                val floatValue = p1 as Float
                // The float from p1 is reported to the view as its height change.
                view.reportHeightChange(floatValue)
            }
            // Branches 8 through 15, and 21 through 23, pass payload and p1 straight to a static
            // member of the named class and return its result.
            8 -> DefaultCvcFormHelper.a(payload as DefaultCvcFormHelper, p1 as FormFieldEntry)
            9 -> DefaultEmbeddedContentHelper.h(payload as DefaultEmbeddedContentHelper, p1 as PaymentSelection)
            10 -> DefaultEmbeddedUpdateScreenInteractorFactory.a(payload as DefaultEmbeddedUpdateScreenInteractorFactory, p1 as CardBrand)
            11 -> DefaultLinkInlineInteractor.i(payload as VerificationState.Render2FA, p1 as LinkInlineState)
            12 -> DefaultSavedPaymentMethodLinkFormHelper.a(payload as DefaultSavedPaymentMethodLinkFormHelper, p1 as InlineSignupViewState)
            13 -> DefaultTapToAddCardAddedInteractor.Factory.b(payload as DefaultTapToAddCardAddedInteractor.Factory, p1 as PaymentSelection.Saved)
            14 -> DefaultTapToAddConfirmationInteractor.a(payload as DefaultTapToAddConfirmationInteractor, p1 as CvcFormHelper.State)
            15 -> DefaultWalletButtonsInteractor.Companion.a(payload as FlowControllerViewModel, p1 as Boolean)
            16 -> {
                val uuid = payload as UUID
                val source = p1 as SequenceSource
                (source.sourceId == uuid)
            }
            17 -> {
                val owner = payload as LifecycleOwner
                val view = p1 as View
                // Returns the captured owner's Lifecycle object.
                owner.lifecycle
            }
            18 -> {
                val state = payload as ScheduleState
                val iOException = p1 as IOException
                // Any IOException marks the shared state finished; the branch returns Unit.
                state.finished = true
                Unit
            }
            19 -> {
                val holder = payload as DensityHolder
                val value = p1 as Float
                // Returns the holder's pixel value for a fixed 56 dp.
                holder.dpToPx(56.0F)
            }
            20 -> {
                val current = payload as EditCommand
                val command = p1 as EditCommand
                buildString {
                    // The marker is chosen by identity, not equality. Only the captured instance
                    // itself gets " > ", and every other command gets three spaces so the lines
                    // stay aligned.
                    append(if (current === command) {
                        " > "
                    } else {
                        "   "
                    })
                    when (command) {
                        is CommitTextCommand -> {
                            // Commit and composing commands print only the text length and cursor
                            // position, never the text itself.
                            append("CommitTextCommand(text.length=")
                            append(command.text.length)
                            append(", newCursorPosition=")
                            append(command.newCursorPosition)
                            append(')')
                        }
                        is SetComposingTextCommand -> {
                            append("SetComposingTextCommand(text.length=")
                            append(command.text.length)
                            append(", newCursorPosition=")
                            append(command.newCursorPosition)
                            append(')')
                        }
                        is DeleteSurroundingTextCommand -> {
                            // The delete, region and selection commands carry only numbers, so
                            // their own toString is used as is.
                            append(command.toString())
                        }
                        is SetComposingRegionCommand -> {
                            append(command.toString())
                        }
                        is DeleteSurroundingTextInCodePointsCommand -> {
                            append(command.toString())
                        }
                        is SetSelectionCommand -> {
                            append(command.toString())
                        }
                        is FinishComposingTextCommand -> {
                            append("FinishComposingTextCommand()")
                        }
                        is DeleteAllCommand -> {
                            append("DeleteAllCommand()")
                        }
                        else -> {
                            append("Unknown EditCommand: ")
                            // Commands of any other type fall back to the class's simple name.
                            // Anonymous classes, whose simpleName is null, get a fixed
                            // placeholder.
                            append(command::class.simpleName ?: "{anonymous EditCommand}")
                        }
                    }
                }
            }
            21 -> EmbeddedFormInteractorFactory.c(payload as EmbeddedFormInteractorFactory, p1 as PaymentSelection)
            22 -> EmbeddedNavigator.Screen.ManageAll.a(payload as EmbeddedNavigator.Screen.ManageAll, p1 as ManageScreenInteractor.State)
            23 -> EmbeddedSheetActivity.o(payload as EmbeddedSheetActivity, p1 as OnBackPressedCallback)
            24 -> {
                val e = payload as ApiError
                val map = p1 as WritableMap
                // The map is filled in place and the branch returns Unit. code falls back to
                // "unknown_api_error_code" and declineCode to an empty string. message is written
                // as given, and each later field is added only when it is non-null, so absent
                // fields leave no key.
                map.putString("code", e.code ?: "unknown_api_error_code")
                map.putString("message", e.message)
                map.putString("declineCode", e.declineCode ?: "")
                if (e.type != null) {
                    // The type is written as its toString text.
                    map.putString("type", e.type.toString())
                }
                if (e.charge != null) {
                    map.putString("charge", e.charge)
                }
                if (e.docUrl != null) {
                    map.putString("docUrl", e.docUrl)
                }
                if (e.param != null) {
                    map.putString("param", e.param)
                }
                if (e.requestLogUrl != null) {
                    map.putString("requestLogUrl", e.requestLogUrl)
                }
                if (e.adviceCode != null) {
                    map.putString("adviceCode", e.adviceCode)
                }
                if (e.networkAdviceCode != null) {
                    map.putString("networkAdviceCode", e.networkAdviceCode)
                }
                if (e.networkDeclineCode != null) {
                    map.putString("networkDeclineCode", e.networkDeclineCode)
                }
                Unit
            }
            25 -> {
                val e = payload as SetupError
                val map = p1 as WritableMap
                // Follows the same defaults as the ApiError branch, but writes type without a null
                // check and has no charge or requestLogUrl keys.
                map.putString("code", e.code ?: "unknown_api_error_code")
                map.putString("message", e.message)
                map.putString("declineCode", e.declineCode ?: "")
                map.putString("type", e.type.toString())
                if (e.docUrl != null) {
                    map.putString("docUrl", e.docUrl)
                }
                if (e.param != null) {
                    map.putString("param", e.param)
                }
                if (e.adviceCode != null) {
                    map.putString("adviceCode", e.adviceCode)
                }
                if (e.networkAdviceCode != null) {
                    map.putString("networkAdviceCode", e.networkAdviceCode)
                }
                if (e.networkDeclineCode != null) {
                    map.putString("networkDeclineCode", e.networkDeclineCode)
                }
                if (e.paymentMethod != null) {
                    val pm = e.paymentMethod
                    // The payment method goes into its own fresh map, filled by
                    // mapFromPaymentMethod, and is nested under "paymentMethod".
                    map.putMap("paymentMethod", mapFromPaymentMethod(pm))
                }
                if (e.paymentMethodType != null) {
                    // paymentMethodType, like the other optional fields, adds its key only when
                    // present.
                    map.putString("paymentMethodType", e.paymentMethodType)
                }
                Unit
            }
            else -> throw IllegalStateException("kind $opCode stays out of the build (README)")
        }
}
