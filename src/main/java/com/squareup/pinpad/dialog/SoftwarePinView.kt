/*
 * Hosts the PIN entry layout: keypad, title, message, error text, star group and close and
 * accessibility buttons, each looked up by id on first use. After inflation, onFinishInflate
 * routes key presses and both button clicks to listener objects that receive this view. The
 * PinPadView setters then push state into the children. Measuring forces the width to the device
 * width and can fix the keypad size. Obscured touches are rejected and reported through
 * onOverlayDetected, and lost window focus is reported to apiListener.
 */
package com.squareup.pinpad.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.padlock.Padlock
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import unnamed.DisplayConfigs
import unnamed.IntValueResult
import unnamed.TextModel
import unnamed.PinPadCallbacks
import unnamed.PinPadView
import unnamed.SoftwarePinClickListener
import unnamed.SoftwarePinListener
import unnamed.StarsCleared
import unnamed.DefaultFlags

/**
 * PIN Entry screen containing graphics, a message and a pin pad keypad.
 */
class SoftwarePinView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PinPadView {
  /**
   * Set through setListener; while it is null, focus-loss reports are dropped.
   */
  var apiListener: PinPadCallbacks? = null
  /**
   * Read once at construction and never updated; onMeasure forces the view to exactly this many
   * pixels wide.
   */
  private val screenWidth: Int
  /**
   * Called for each ACTION_DOWN that arrives while the window is obscured; does nothing by
   * default.
   */
  var onOverlayDetected: () -> Unit = {}

  init {
    // Stretch out to the width of the device.
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val deviceSize = Point()
    wm.defaultDisplay.getSize(deviceSize)
    screenWidth = if (isInEditMode) {
      // Use a reasonable size for the graphical layout editor.
      600
    } else {
      deviceSize.x
    }
  }

  /**
   * Each lookup runs on first access and is cached after that; reading one before the layout is
   * inflated fails the non-null cast.
   */
  private val padlock: Padlock by lazy { Views.findViewOrNull(this, R.id.keypad) as Padlock }
  private val closeButton: ImageView by lazy { Views.findViewOrNull(this, R.id.pin_close_button) as ImageView }
  private val accessibilityButton: ImageView by lazy { Views.findViewOrNull(this, R.id.pin_accessibility_button) as ImageView }
  private val title: TextView by lazy { Views.findViewOrNull(this, R.id.pin_card_info) as TextView }
  private val message: TextView by lazy { Views.findViewOrNull(this, R.id.pin_message) as TextView }
  private val errorMessage: TextView by lazy { Views.findViewOrNull(this, R.id.error_message) as TextView }
  private val starsGroup: StarGroupMessageView by lazy { Views.findViewOrNull(this, R.id.star_group_parent) as StarGroupMessageView }

  /**
   * Refreshes the labels of every keypad button, passing each button its key from the map.
   */
  fun refreshResources(resources: Resources) {
    padlock.buttons.forEach { entry ->
      entry.value.refreshLabels(entry.key, resources)
    }
  }

  /**
   * Only ACTION_DOWN is checked: null events and every other action return true without the
   * superclass filter, while a down in a partially or fully obscured window is reported and
   * dropped.
   */
  override fun onFilterTouchEventForSecurity(event: MotionEvent?): Boolean {
    if (event == null || event.action != MotionEvent.ACTION_DOWN) return true

    if (event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED != 0
        || event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED != 0) {
      onOverlayDetected()
      return false
    }
    return super.onFilterTouchEventForSecurity(event)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Submit starts disabled, and the keypad and both buttons are wired only once the children
    // exist.
    padlock.setSubmitEnabled(false)

    padlock.setOnKeyPressListener(SoftwarePinListener(this))
    // The second argument, 0 or 1, tells the shared click listener class which button was clicked.
    closeButton.setOnClickListener(SoftwarePinClickListener(this, 0))
    accessibilityButton.setOnClickListener(SoftwarePinClickListener(this, 1))
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // Use a fixed PIN pad size when the display configuration asks for it.
    if (DisplayConfigs.forContext(context).useFixedPinSize) {
      // The keypad's layout params are replaced before the super call, so the fixed size takes
      // effect in this same measure pass.
      val pinWidth = resources.getDimensionPixelSize(R.dimen.pin_width)
      val pinHeight = resources.getDimensionPixelSize(R.dimen.pin_height)

      val layoutParams = padlock.layoutParams
      layoutParams.height = pinHeight
      layoutParams.width = pinWidth
      padlock.layoutParams = layoutParams
    }

    // Width is always exactly screenWidth, whatever the parent offers; height comes from the
    // parent's spec, treated as MATCH_PARENT with no padding.
    super.onMeasure(
        View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
        getChildMeasureSpec(heightMeasureSpec, 0, ViewGroup.LayoutParams.MATCH_PARENT)
    )
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    // Posted, so the callback runs after this focus change has been handled; apiListener is read
    // at that later time.
    if (!hasWindowFocus) post { apiListener?.windowFocusLost() }
  }

  override fun setAccessibilityButtonVisible(isVisible: Boolean) {
    Views.setVisibleOrGone(accessibilityButton, isVisible)
  }

  fun setAllButtonsEnabled(enabled: Boolean) {
    padlock.setAllButtonsEnabled(enabled)
  }

  override fun setDigitsEnabled(enabled: Boolean) {
    padlock.setDigitsEnabled(enabled)
  }

  /**
   * A null model clears the text but leaves visibility as it is; non-null text hides the title
   * while keeping its space, shows the error and cancels any running animation on both.
   */
  override fun setErrorMessage(errorMessageText: TextModel?) {
    errorMessage.text = errorMessageText?.render(context)

    val animFadeOut = errorMessageText != null
    if (animFadeOut) {
      title.visibility = View.INVISIBLE
      errorMessage.visibility = View.VISIBLE
      errorMessage.clearAnimation()
      title.clearAnimation()
    }
  }

  override fun setHighContrastModeEnabled(highContrastModeEnabled: Boolean) {
    // The accessibility button takes the normal or high-contrast digit background, and the keypad
    // switches its own mode to match.
    val digitBackgroundResId = if (highContrastModeEnabled
    ) R.drawable.padlock_pin_digit_high_contrast_selector
    else R.drawable.padlock_pin_digit_selector
    accessibilityButton.setBackgroundResource(digitBackgroundResId)
    padlock.setHighContrastModeEnabled(highContrastModeEnabled)
  }

  override fun setListener(listener: PinPadCallbacks) {
    apiListener = listener
  }

  override fun setMessage(messageText: TextModel?) {
    message.text = messageText?.render(context)
  }

  override fun setPadlockVisible(visible: Boolean) {
    Views.setVisibleOrGone(padlock, visible)
  }

  override fun setPinPadLeftButtonState(pinPadLeftButtonState: Padlock.PinPadLeftButtonState) {
    padlock.setPinPadLeftButtonState(pinPadLeftButtonState)
  }

  override fun setPinPadRightButtonState(pinPadRightButtonState: Padlock.PinPadRightButtonState) {
    padlock.setPinPadRightButtonState(pinPadRightButtonState)
  }

  override fun setStarsInfo(starsState: DefaultFlags) {
    // An IntValueResult with a positive value shows the star group in place of the pin message;
    // priority sets the star count and isSuppressed sets the correct state.
    if (starsState is IntValueResult && starsState.value > 0) {
      starsGroup.starGroup.visibility = View.VISIBLE
      starsGroup.pinMessage.visibility = View.INVISIBLE
    }
    starsGroup.setStarCount(starsState.priority)
    starsGroup.setStarGroupCorrect(starsState.isSuppressed)

    // This check runs after the show branch, so it wins when both apply: e.g. an IntValueResult
    // with value 2 but priority 0 ends with the stars hidden and the message shown.
    if (starsState is StarsCleared || starsState.priority == 0) {
      if (starsGroup.starGroup.visibility != View.INVISIBLE) {
        starsGroup.starGroup.visibility = View.INVISIBLE
        starsGroup.pinMessage.visibility = View.VISIBLE
      }
    }
  }

  override fun setTitle(titleText: TextModel) {
    title.text = titleText.render(context)
  }
}
