/*
 * Drives the buyer-facing PIN entry dialog as a stateful workflow: initialState picks a starting
 * state from the mode holder, and each render turns the current PinScreenState into a single
 * DIALOG layer. Render keeps several workers running whose outputs become actions: system-overlay
 * suppression on Android S and newer, a lifecycle worker, the buyer locale stream and, while its
 * flag is on, realtime security checks. Standard and high-contrast modes share buildPinPadScreen,
 * which maps state to texts, star display and button states and wires the view callbacks to
 * actions. Accessible mode instead renders the AccessiblePinWorkflow child. State is never
 * snapshotted.
 */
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
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.ResourceString
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.reactive.asFlow
import unnamed.AccessibleMode
import unnamed.AccessiblePinPad
import unnamed.AccessiblePinProps
import unnamed.AccessiblePinWorkflow
import unnamed.CompleteState
import unnamed.DigitsEnteredState
import unnamed.BaseBxdMarker
import unnamed.BooleanStateHolder
import unnamed.Clock2
import unnamed.ComposableSource
import unnamed.CrossDataSource
import unnamed.DefaultFlags
import unnamed.Digit
import unnamed.DisableSystemOverlaysWorker
import unnamed.FlowWorker
import unnamed.HiddenStars
import unnamed.HighContrastPhase
import unnamed.IntValueResult
import unnamed.LessThanFourState
import unnamed.PinPadOverlayScreen
import unnamed.LocaleProvider
import unnamed.LocaleTextModel
import unnamed.MetronLogger
import unnamed.NoDigitsState
import unnamed.OverlayState
import unnamed.Phase
import unnamed.ModeHolder
import unnamed.PinPadKeyboardHandler
import unnamed.WorkerSpeechOrPinEntry as PinPadLifecycleWorker
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.PosCotsAccessiblePinFlag
import unnamed.RetryPinState
import unnamed.RuleResult
import unnamed.RealtimeSecurityCheckFeature
import unnamed.SelectionHandle
import unnamed.ReadyMode
import unnamed.TextModel
import unnamed.isEnabled

/**
 * Workflow rendering the PIN pad dialog.
 */
class RealPinPadWorkflow(
  private val dependencies: LocaleProvider,
  internal val application: Application,
  internal val featureFlags: Clock2,
  internal val ioDispatcher: SelectionHandle,
  internal val coroutineContext: CoroutineContext,
  internal val workerScope: MetronLogger,
  private val systemOverlays: CrossDataSource,
  internal val eventSink: BooleanStateHolder,
  private val accessibleScreenFactory: AccessiblePinWorkflow,
  internal val keyboardHandler: PinPadKeyboardHandler,
  internal val phaseProvider: ModeHolder
) : StatefulWorkflow<PinPadProps, PinScreenState, PinPadOutput, Map<PosLayering, Any>>(), BaseBxdMarker {
  // Created lazily once and reused on every render.
  private val realtimeSecurityCheckWorker by lazy(RealtimeSecurityCheckWorkerFactory(this))

  /**
   * Pairs the resource with the locale carried by the current state, so each prompt and error text
   * resolves in that locale.
   */
  private fun toStringRes(uiState: PinScreenState, stringId: Int): LocaleTextModel {
    return LocaleTextModel(uiState.locale, ResourceString(stringId))
  }

  override fun initialState(props: PinPadProps, snapshot: Snapshot?): PinScreenState {
    return when (phaseProvider.mode) {
      // Accessible mode goes straight to AccessiblePinPad without consulting props, so the retry
      // and final-retry flags play no part in this branch.
      AccessibleMode -> AccessiblePinPad(2, dependencies.buyerLocale, false)
      HighContrastPhase -> pinScreenFor(props, highContrastModeEnabled = true)
      ReadyMode -> pinScreenFor(props, highContrastModeEnabled = false)
    }
  }

  /**
   * Returns either a retry state or a regular PIN pad state, depending on whether the previous
   * attempt was wrong.
   */
  internal fun pinScreenFor(
    props: PinPadProps,
    highContrastModeEnabled: Boolean
  ) = when {
    // If this is a retry, the PIN prompt is displayed with a "Try again" message, or on the last
    // retry with a specialized one (render reads props.isFinalRetry).
    props.isFinalRetry || props.isRetry -> RetryPinState(dependencies.buyerLocale, highContrastModeEnabled)
    // Otherwise, the PIN prompt is displayed without any error/failure message.
    else -> NoDigitsState(dependencies.buyerLocale, highContrastModeEnabled)
  }

  /**
   * Nothing is saved, so a restored workflow gets a null snapshot and rebuilds its state from the
   * current mode and props.
   */
  override fun snapshotState(state: PinScreenState): Snapshot? = null

  override fun render(
    props: PinPadProps,
    state: PinScreenState,
    context: RenderContext<PinPadProps, PinScreenState, PinPadOutput>
  ): Map<PosLayering, Any> {
    val cardInfoTitle = FixedTextModel(props.cardInfoTitle)

    // The overlay worker is only started on Build.VERSION_CODES.S and newer; its fixed key keeps
    // the same worker running across renders instead of starting a new one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      context.runningWorker(DisableSystemOverlaysWorker(systemOverlays), "disableSystemOverlays")
    }

    // A new instance is built on every render but passed without a key, so the runtime matches it
    // against the worker of the same type already running rather than running two.
    val pinPadLifecycleWorker: LifecycleWorker = PinPadLifecycleWorker(keyboardHandler, props, 1)
    context.runningWorker(pinPadLifecycleWorker)

    // The RxJava locale stream is buffered and bridged to a Flow; each emitted
    // LocaleOverrideFactory is handed to LocaleRenderer, which turns it into an action for this
    // workflow.
    context.runningWorker(
      FlowWorker(
        typeOf<LocaleOverrideFactory>(),
        dependencies.localeOverrideFactory().toFlowable(BackpressureStrategy.BUFFER).asFlow()
      ),
      "buyer-res-worker"
    ) {
      LocaleRenderer(this)(it as LocaleOverrideFactory)
    }

    // The flag is read from its current value on every render; if it turns off, the next render
    // omits the worker and the runtime stops it.
    if (((featureFlags as RealFeatureFlagsClient).flowFor(RealtimeSecurityCheckFeature) as FeatureFlagStateFlow).value as Boolean) {
      context.runningWorker(realtimeSecurityCheckWorker) { SecurityCheckResultRender(this)(it as RuleResult) }
    }

    // Retry and overlay states show HiddenStars rather than a digit count.
    return when (state) {
      is NoDigitsState, is DigitsEnteredState -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = IntValueResult(state.weight),
        title = cardInfoTitle,
        message = toStringRes(state, R.string.enter_your_pin),
        errorMessage = null,
        highContrastModeEnabled = state.isAvailable
      )
      is RetryPinState -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = HiddenStars,
        title = cardInfoTitle,
        message = toStringRes(state, R.string.enter_your_pin),
        // The last retry has a specialized message.
        errorMessage = toStringRes(state, if (props.isFinalRetry) R.string.emv_pin_final_retry else R.string.please_try_again),
        highContrastModeEnabled = state.isAvailable
      )
      is CompleteState -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = IntValueResult(state.weight),
        title = cardInfoTitle,
        errorMessage = null,
        message = null,
        canClear = false,
        highContrastModeEnabled = state.isAvailable
      )
      is OverlayState -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = HiddenStars,
        title = cardInfoTitle,
        message = toStringRes(state, R.string.enter_your_pin),
        errorMessage = toStringRes(state, state.messageRes),
        canClear = false,
        isPadlockVisible = false,
        highContrastModeEnabled = state.isAvailable
      )
      is LessThanFourState -> buildPinPadScreen(
        props = props,
        context = context,
        starsInfo = IntValueResult(state.weight),
        title = cardInfoTitle,
        errorMessage = toStringRes(state, R.string.not_enough_digits),
        message = null,
        highContrastModeEnabled = state.isAvailable
      )
      is AccessiblePinPad -> {
        // The child workflow owns the whole accessible UI and receives the props plus the state's
        // isAvailable flag; each child output passes through AccessiblePinPadOutputReference to
        // become an action here. Only one child of this type is rendered, so the empty key does
        // not collide.
        val accessibleScreen = context.renderChild(
          accessibleScreenFactory,
          AccessiblePinProps(props, state.isAvailable),
          ""
        ) { output -> AccessiblePinPadOutputReference(this)(output) }
        // The child's rendering is wrapped so it occupies the same DIALOG layer as the standard
        // pad, keeping the returned map shape identical for every state.
        AccessiblePinPadScreenWrapper(accessibleScreen as ComposableSource).let { mapOf(PosLayering.DIALOG to it) }
      }
    }
  }

  /**
   * Shared by every non-accessible state. canClear false locks the pad: the digits are disabled,
   * the left button is CLEAR_DISABLED and the right button is CHECK_INVALID. digitsEnabled also
   * requires starsInfo.priority to be at most 12, so a priority of 13 keeps the digits off even
   * when canClear is true. Each callback is wrapped in context.eventHandler, so a view event sends
   * its action through this render's context.
   */
  private fun buildPinPadScreen(
    props: PinPadProps,
    context: RenderContext<PinPadProps, PinScreenState, PinPadOutput>,
    starsInfo: DefaultFlags,
    title: FixedTextModel,
    message: TextModel?,
    errorMessage: TextModel?,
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
      // While clearing is allowed, the right button offers skip only when props.canSkip is set;
      // otherwise it is the check button in its valid form.
      if (props.canSkip) Padlock.PinPadRightButtonState.SKIP_ENABLED else Padlock.PinPadRightButtonState.CHECK_VALID
    } else {
      // Reached only for CompleteState and OverlayState, the two states built with canClear
      // false.
      Padlock.PinPadRightButtonState.CHECK_INVALID
    },
    isPadlockVisible = isPadlockVisible,
    // The accessible PIN button is only shown while the padlock is visible.
    showAccessiblePinButton = isPadlockVisible && featureFlags.isEnabled(PosCotsAccessiblePinFlag.posCotsAccessiblePin),
    highContrastModeEnabled = highContrastModeEnabled,
    buyerRes = dependencies.buyerRes,
    pinDigitEntered = context.eventHandler("RealPinPadWorkflow.kt:323") { digit: Int -> PinScreenDigitAction(this@RealPinPadWorkflow)(this, Digit(digit)) },
    pinClearClicked = context.eventHandler("RealPinPadWorkflow.kt:324") { PinScreenResetAction(this@RealPinPadWorkflow)(this) },
    pinSkipClicked = context.eventHandler("RealPinPadWorkflow.kt:325") { PinScreenCompleteAction(this@RealPinPadWorkflow)(this) },
    pinCancelClicked = context.eventHandler("RealPinPadWorkflow.kt:327") { setOutput(Phase.CANCEL) },
    pinSubmitClicked = context.eventHandler("RealPinPadWorkflow.kt:328") { PinScreenEnterAction(this@RealPinPadWorkflow)(this) },
    pinAccessibilityClicked = context.eventHandler("onAccessiblePinClicked") { PinScreenBackspaceAction(this@RealPinPadWorkflow)(this) },
    windowFocusLost = context.eventHandler("RealPinPadWorkflow.kt:347") { PinScreenAbandonAction(this@RealPinPadWorkflow)(this) },
    overlayDetected = context.eventHandler("overlay_detected") { PinScreenOverlayAction(this) },
  ).let { screen ->
    // The PIN pad's dialog overlay over its screen (PinPadOverlayScreen and its MarketOverlayDialogFactory).
    mapOf(PosLayering.DIALOG to PinPadOverlayScreen(screen))
  }
}
