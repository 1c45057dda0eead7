package com.squareup.pinpad.dialog

import android.app.Application
import android.os.Build
import com.squareup.container.PosLayering
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.padlock.Padlock
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.secure.realtime.RealtimeSecurityCheckWorker
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.StatefulWorkflow
import io.reactivex.BackpressureStrategy
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.reactive.asFlow
import unnamed.AccessiblePinMode
import unnamed.AccessiblePinPad
import unnamed.AccessiblePinProps
import unnamed.AccessiblePinWorkflow
import unnamed.BaseBxdMarker
import unnamed.BooleanStateHolder
import unnamed.CharSequenceText
import unnamed.Clock2
import unnamed.CrossDataSource
import unnamed.DefaultFlags
import unnamed.DisableSystemOverlaysWorker
import unnamed.EnteringPin
import unnamed.FinalRetryPin
import unnamed.FlowWorker
import unnamed.HiddenStars
import unnamed.HighContrastPinMode
import unnamed.IntValueResult
import unnamed.LayerRendering
import unnamed.LayeredRendering
import unnamed.LocaleProvider
import unnamed.LocaleTextModel
import unnamed.MetronLogger
import unnamed.NotEnoughDigits
import unnamed.ParcelableHolder
import unnamed.PinEntryDisabled
import unnamed.PinEntryError
import unnamed.PinEntryModeProvider
import unnamed.PinPadKeyboardHandler
import unnamed.PinPadLifecycleWorker
import unnamed.PinPadProps
import unnamed.PinPadState
import unnamed.PosCotsAccessiblePinFlag
import unnamed.RealtimeSecurityCheckFeature
import unnamed.RenderContext
import unnamed.ResourceText
import unnamed.RetryPin
import unnamed.SelectionHandle
import unnamed.StandardPinMode
import unnamed.StateSnapshot
import unnamed.WrappedScreen
import unnamed.isEnabled
import unnamed.onEvent
import unnamed.runningWorker

/**
 * Workflow rendering the PIN pad dialog.
 */
class RealPinPadWorkflow(
  private val dependencies: LocaleProvider,
  private val application: Application,
  private val featureFlags: Clock2,
  private val ioDispatcher: SelectionHandle,
  private val coroutineContext: CoroutineContext,
  private val workerScope: MetronLogger,
  private val systemOverlays: CrossDataSource,
  private val eventSink: BooleanStateHolder,
  private val accessibleScreenFactory: AccessiblePinWorkflow,
  private val keyboardHandler: PinPadKeyboardHandler,
  private val phaseProvider: PinEntryModeProvider
) : StatefulWorkflow<PinPadProps, PinPadState, Any, Any>(), BaseBxdMarker {
  // Created lazily once and reused on every render.
  private val realtimeSecurityCheckWorker by lazy { RealtimeSecurityCheckWorker(application) }

  /**
   * Text is tied to the locale stored in the state rather than the device locale, so a buyer
   * locale captured at state creation is kept for every string on this screen.
   */
  private fun toStringRes(uiState: PinPadState, stringId: Int): LocaleTextModel {
    return LocaleTextModel(uiState.locale, ResourceText(stringId))
  }

  /**
   * The entry mode is read only here; a later change in phaseProvider.mode has no effect on an
   * existing state.
   */
  override fun initialState(props: PinPadProps, snapshot: StateSnapshot?): PinPadState {
    return when (phaseProvider.mode) {
      // High contrast is off in the initial accessible state.
      AccessiblePinMode -> AccessiblePinPad(2, dependencies.buyerLocale, false)
      HighContrastPinMode -> pinScreenFor(props, highContrastModeEnabled = true)
      StandardPinMode -> pinScreenFor(props, highContrastModeEnabled = false)
    }
  }

  /**
   * Returns either a retry state or a regular PIN pad state, depending on whether the previous
   * attempt was wrong.
   */
  private fun pinScreenFor(
    props: PinPadProps,
    highContrastModeEnabled: Boolean
  ) = when {
    // If this is the last retry, the PIN prompt is displayed with a specialized message.
    props.isFinalRetry -> FinalRetryPin(dependencies.buyerLocale, highContrastModeEnabled)
    // If this is a retry (but not the last one), the PIN prompt is displayed with a "Try again"
    // message.
    props.isRetry -> RetryPin(dependencies.buyerLocale, highContrastModeEnabled)
    // Otherwise, the PIN prompt is displayed without any error/failure message.
    else -> EnteringPin(0, dependencies.buyerLocale, highContrastModeEnabled)
  }

  /**
   * No snapshot is written, so after restoration initialState rebuilds the state from props and
   * phaseProvider.
   */
  override fun snapshotState(state: PinPadState): StateSnapshot? = null

  override fun render(
    props: PinPadProps,
    state: PinPadState,
    context: RenderContext
  ): Any {
    val cardInfoTitle = CharSequenceText(props.cardInfoTitle)

    // Overlay blocking is requested only on Android 12 (API 31) and newer; older devices run
    // without this worker.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      context.runningWorker(DisableSystemOverlaysWorker(systemOverlays), "disableSystemOverlays")
    }

    val pinPadLifecycleWorker: LifecycleWorker = PinPadLifecycleWorker(keyboardHandler, props, 1)
    context.runningWorker(pinPadLifecycleWorker)

    // BUFFER keeps every emitted locale factory, and each one rebuilds the buyer resource manager.
    context.runningWorker(
      FlowWorker(
        typeOf<LocaleOverrideFactory>(),
        dependencies.localeOverrideFactory().toFlowable(BackpressureStrategy.BUFFER).asFlow()
      ),
      "buyer-res-worker"
    ) {
      buildResourceManager(application, it)
    }

    // Every cast throws ClassCastException if featureFlags is not a RealFeatureFlagsClient, the
    // state is not a FeatureFlagStateFlow, or the value is not a Boolean. The flag is read on
    // every render, so the worker runs only while the flag is true.
    if (((featureFlags as RealFeatureFlagsClient).flagState(RealtimeSecurityCheckFeature) as FeatureFlagStateFlow).value as Boolean) {
      context.runningWorker(realtimeSecurityCheckWorker) { SendAnalytics(it) }
    }

    // Retry and error states show HiddenStars rather than a digit count.
    return when (state) {
      is EnteringPin -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = IntValueResult(state.totalDigits),
        title = cardInfoTitle,
        message = toStringRes(state, R.string.enter_your_pin),
        errorMessage = null,
        highContrastModeEnabled = state.highContrastModeEnabled
      )
      is RetryPin -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = HiddenStars,
        title = cardInfoTitle,
        message = toStringRes(state, R.string.enter_your_pin),
        errorMessage = toStringRes(state, R.string.please_try_again),
        highContrastModeEnabled = state.highContrastModeEnabled
      )
      is FinalRetryPin -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = HiddenStars,
        title = cardInfoTitle,
        message = toStringRes(state, R.string.enter_your_pin),
        errorMessage = toStringRes(state, R.string.emv_pin_final_retry),
        highContrastModeEnabled = state.highContrastModeEnabled
      )
      is PinEntryDisabled -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = IntValueResult(state.totalDigits),
        title = cardInfoTitle,
        errorMessage = null,
        message = null,
        canClear = false,
        highContrastModeEnabled = state.highContrastModeEnabled
      )
      is PinEntryError -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = HiddenStars,
        title = cardInfoTitle,
        message = toStringRes(state, R.string.enter_your_pin),
        errorMessage = toStringRes(state, state.errorMessage),
        canClear = false,
        isPadlockVisible = false,
        highContrastModeEnabled = state.highContrastModeEnabled
      )
      is NotEnoughDigits -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = IntValueResult(state.totalDigits),
        title = cardInfoTitle,
        errorMessage = toStringRes(state, R.string.not_enough_digits),
        message = null,
        highContrastModeEnabled = state.highContrastModeEnabled
      )
      is AccessiblePinPad -> {
        // The accessible child replaces the standard pad, and its outputs pass through
        // accessibleScreenAction.
        val accessibleScreen = context.renderChild(
          accessibleScreenFactory,
          AccessiblePinProps(props, state.highContrastModeEnabled),
          ""
        ) { output -> accessibleScreenAction(output) }
        // The accessible screen goes on the same DIALOG layer as the standard pad, so the two
        // never stack.
        AccessiblePinPadScreenWrapper(accessibleScreen).let { LayeredRendering(mapOf(PosLayering.DIALOG to it)) }
      }
    }
  }

  /**
   * canClear false disables digit entry, turns Clear into CLEAR_DISABLED and forces CHECK_INVALID
   * whatever props.canSkip says. Digits also stay enabled only while starsInfo.priority is at most
   * 12: with canClear true, priority 12 enables them and 13 disables them. Hiding the padlock also
   * hides the accessible PIN button.
   */
  private fun buildPinPadScreen(
    props: PinPadProps,
    context: RenderContext,
    starsInfo: DefaultFlags,
    title: CharSequenceText,
    message: ParcelableHolder?,
    errorMessage: ParcelableHolder?,
    canClear: Boolean = true,
    isPadlockVisible: Boolean = true,
    highContrastModeEnabled: Boolean
  ) = PinPadDialogScreen(
    title = title,
    message = message,
    errorMessage = errorMessage,
    starsInfo = starsInfo,
    digitsEnabled = canClear && starsInfo.priority <= 12,
    leftButton = if (canClear) Padlock.PinPadLeftButtonState.CLEAR else Padlock.PinPadLeftButtonState.CLEAR_DISABLED,
    rightButton = if (canClear) {
      // Skip takes the right button's place when props.canSkip is true, so the check state is not
      // shown in that case.
      if (props.canSkip) Padlock.PinPadRightButtonState.SKIP_ENABLED else Padlock.PinPadRightButtonState.CHECK_VALID
    } else {
      // Reached only for PinEntryDisabled and PinEntryError, the two states built with canClear
      // false.
      Padlock.PinPadRightButtonState.CHECK_INVALID
    },
    isPadlockVisible = isPadlockVisible,
    // The accessible PIN button is only shown while the padlock is visible.
    showAccessiblePinButton = isPadlockVisible && featureFlags.isEnabled(PosCotsAccessiblePinFlag),
    highContrastModeEnabled = highContrastModeEnabled,
    buyerRes = dependencies.buyerRes,
    pinDigitEntered = context.onEvent("RealPinPadWorkflow.kt:323") { digit: Int -> pinDigitEntered(digit) },
    pinClearClicked = context.onEvent("RealPinPadWorkflow.kt:324") { pinClearClicked() },
    pinSkipClicked = context.onEvent("RealPinPadWorkflow.kt:325") { pinSkippedClicked() },
    pinCancelClicked = context.onEvent("RealPinPadWorkflow.kt:327") { pinCancelClicked() },
    pinSubmitClicked = context.onEvent("RealPinPadWorkflow.kt:328") { pinSubmitClicked() },
    pinAccessibilityClicked = context.onEvent("onAccessiblePinClicked") { onAccessiblePinClicked() },
    windowFocusLost = context.onEvent("RealPinPadWorkflow.kt:347") { onWindowFocusLost() },
    overlayDetected = context.onEvent("overlay_detected") { onOverlayDetected() },
  ).let { screen ->
    LayeredRendering(mapOf(PosLayering.DIALOG to LayerRendering(WrappedScreen(screen), 4)))
  }
}
