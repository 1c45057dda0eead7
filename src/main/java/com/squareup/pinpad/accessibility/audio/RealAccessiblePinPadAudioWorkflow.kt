/*
 * Turns PIN pad accessibility audio props into spoken announcements and beep sounds. initialState
 * gets two sound players from the provider and wraps both in a PinPadSoundWorker, all held in
 * state. Each render keeps that worker running and maps an Announcement to a text model. It
 * resolves the text to a string in the buyer's locale and passes it to the text-to-speech child,
 * or passes IdleProps when there is nothing to say. Beep props instead start a one-shot worker
 * that suspends until the matching player finishes, keyed by props.id.
 */
package com.squareup.pinpad.accessibility.audio

import com.squareup.pinpad.accessibility.PinPadSoundType
import com.squareup.pinpad.accessibility.RealPinPadMediaPlayer
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.PhraseTextModel
import com.squareup.textdata.ResourceString
import com.squareup.texttospeech.RealTextToSpeechWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.flow
import unnamed.AnnounceText
import unnamed.Announcement
import unnamed.BeginPinEntry
import unnamed.ConfirmDigitEntryBeep
import unnamed.CustomAnnouncement
import unnamed.DigitRecognized
import unnamed.DigitsEntered
import unnamed.DoubleTapToConfirm
import unnamed.FunctionFocused
import unnamed.FunctionPressed
import unnamed.IdleProps
import unnamed.IncorrectPinFinal
import unnamed.IncorrectPinRetry
import unnamed.KeypadBelow
import unnamed.KeypadRecognizedBeep
import unnamed.LocaleProvider
import unnamed.MultiTouchError
import unnamed.PinPadAudioProps
import unnamed.PinPadAudioState
import unnamed.PinPadSoundPlayers
import unnamed.PinPadSoundWorker
import unnamed.TooFewDigitsEntered
import unnamed.TooManyDigitsEntered

/**
 * Output is Nothing and rendering is Unit, so this workflow never emits to its parent; its only
 * effects are speech and sound.
 */
class RealAccessiblePinPadAudioWorkflow(
  private val textToSpeech: RealTextToSpeechWorkflow,
  private val buyerLocaleProvider: LocaleProvider,
  private val soundPlayerProvider: PinPadSoundPlayers
) : StatefulWorkflow<PinPadAudioProps, PinPadAudioState, Nothing, Unit>(), AccessiblePinPadAudioWorkflow {

  override fun initialState(
    props: PinPadAudioProps,
    snapshot: Snapshot?
  ): PinPadAudioState {
    // Both players are created once per workflow instance and reused by every render; the same two
    // instances are handed to the lifecycle worker.
    val keypadRecognizedPlayer = soundPlayerProvider.playerFor(PinPadSoundType.KeypadRecognizedBeepSound)
    val confirmDigitEntryPlayer = soundPlayerProvider.playerFor(PinPadSoundType.ConfirmDigitEntryBeepSound)

    return PinPadAudioState(
        keypadRecognizedPlayer,
        confirmDigitEntryPlayer,
        PinPadSoundWorker(listOf(keypadRecognizedPlayer, confirmDigitEntryPlayer))
    )
  }

  override fun render(
    props: PinPadAudioProps,
    state: PinPadAudioState,
    context: RenderContext<PinPadAudioProps, PinPadAudioState, Nothing>
  ) {
    // The id keys the speech child, the AnnounceText and both beep workers: the same id keeps the
    // running child or worker, while a new id with the same audio starts a fresh one, so the sound
    // or speech repeats.
    val id = props.id

    // Ties the sound players' lifecycle to this workflow.
    context.runningWorker(state.worker, "mediaPlayer-lifecycle-worker")

    // Only Announcement props produce speech; beep props fail the cast, become null here and lead
    // to IdleProps below.
    val announce = when (val audio = props.audio as? Announcement) {
      null -> null
      is FunctionFocused -> ResourceString(functionLabelRes(audio.key))
      DigitRecognized -> ResourceString(R.string.announce_digit_recognized)
      is DoubleTapToConfirm -> PhraseTextModel(R.string.announce_double_tap_to_confirm, emptyMap())
          .withFormatArg("function", ResourceString(functionLabelRes(audio.key)))
      KeypadBelow -> ResourceString(R.string.announce_keypad_below)
      is DigitsEntered -> if (audio.count == 1) {
        ResourceString(R.string.announce_single_digit_entered)
      } else {
        // Any count other than 1 uses the plural phrase, including 0; e.g. a count of 3 fills its
        // "count" placeholder with the text "3".
        PhraseTextModel(R.string.announce_plural_digits_entered, emptyMap())
            .withFormatText("count", audio.count.toString())
      }
      is FunctionPressed -> when (audio.key) {
        // When a function key is pressed, only Clear is spoken; every other key maps to null and
        // so to IdleProps.
        FunctionKey.Exit -> null
        FunctionKey.Enter -> null
        FunctionKey.Clear -> ResourceString(R.string.announce_pin_cleared)
        FunctionKey.Instructions -> null
        FunctionKey.Accessibility -> null
      }
      MultiTouchError -> ResourceString(R.string.announce_multi_touch_error)
      TooFewDigitsEntered -> ResourceString(R.string.announce_too_few_digits_entered)
      TooManyDigitsEntered -> ResourceString(R.string.announce_too_many_digits_entered)
      BeginPinEntry -> ResourceString(R.string.announce_begin_pin_entry)
      IncorrectPinRetry -> ResourceString(R.string.announce_incorrect_pin_retry)
      IncorrectPinFinal -> ResourceString(R.string.announce_incorrect_pin_final)
      is CustomAnnouncement -> audio.message
    }

    // The model is resolved to a plain string with the buyer's locale context and rewrapped as
    // fixed text, so the speech child gets finished text plus the buyer locale; a null
    // announcement yields IdleProps.
    val accessibilityPropsToRender = announce?.render(buyerLocaleProvider.localeContext)?.let {
      AnnounceText(
          text = FixedTextModel(it),
          uniqueId = id,
          locale = buyerLocaleProvider.buyerLocale
      )
    } ?: IdleProps

    // The child is rendered on every pass, and its output maps to an empty action, so nothing it
    // emits changes this workflow's state.
    context.renderChild(textToSpeech, accessibilityPropsToRender, id) { action("") {} }

    // A beep worker is declared only while props.audio is that kind of beep; once a render
    // declares it no more, the workflow runtime cancels it if it is still running.
    when (val it = props.audio) {
      is KeypadRecognizedBeep -> context.runningWorker(
          worker = flow {
            (state.keypadRecognizedPlayer as RealPinPadMediaPlayer).suspendingPlay()
            // Emitting once after playback returns completes the flow, and the empty handler
            // leaves state unchanged.
            emit(Unit)
          }.asWorker(),
          key = "keypad-recognized-beep-play-worker-$id",
          handler = { action("") {} }
      )
      is ConfirmDigitEntryBeep -> context.runningWorker(
          worker = flow {
            (state.confirmDigitEntryPlayer as RealPinPadMediaPlayer).suspendingPlay()
            emit(Unit)
          }.asWorker(),
          key = "confirm-digit-entry-beep-play-worker-$id",
          handler = { action("") {} }
      )
      else -> {}
    }

  }

  /**
   * Nothing is saved, so after a restore initialState asks the provider for new players.
   */
  override fun snapshotState(state: PinPadAudioState): Snapshot? = null

  companion object {

    /**
     * Gives the spoken label for each function key, used by both focus and double-tap
     * announcements; because the when is exhaustive, a new key must get a label here.
     */
    private fun functionLabelRes(key: FunctionKey) = when (key) {
      FunctionKey.Accessibility -> R.string.function_accessibility
      FunctionKey.Exit -> R.string.function_exit
      FunctionKey.Enter -> R.string.function_enter
      FunctionKey.Clear -> R.string.function_clear
      FunctionKey.Instructions -> R.string.function_instructions
    }
  }
}
