/*
 * Renders the pin-entry step of a payment as a Compose screen. A composable factory maps each
 * PinEntryScreen to the container. The container composes under the buyer's locale and a theme
 * stack, then branches on the kind of pin pad screen. A dialog screen is drawn by hosting an
 * inflated SoftwarePinView inside AndroidView, while the accessible wrapper supplies its own
 * composable content. Each update pushes the dialog screen's fields into the view, and an adapter
 * turns the view's listener callbacks into calls on the screen's lambda properties.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.market.workflow.createComposableFactory
import com.squareup.padlock.Padlock
import com.squareup.pinpad.dialog.AccessiblePinPadScreenWrapper
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.SoftwarePinView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme as GenericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.pinEntryMarketTheme as PinEntryMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.PinEntryStyleSheet
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.FixedTextModel
import com.squareup.ui.market.core.theme.currentTheme
import com.squareup.ui.market.designtokens.core.ColorMode
import unnamed.ExplicitEnvironmentSetting as ColorModeOverride
import unnamed.MarketThemes.ProvideMarketTheme as ConfiguredMarketThemes
import unnamed.Digit
import unnamed.MarketThemes.MarketThemeWithDefaults as MarketThemes
import unnamed.PinPadCallbacks as PinViewListener
import unnamed.ResourcesProviderImpl
import unnamed.StarsCleared
import unnamed.ThemeEnvironment as ThemeConfiguration
import unnamed.dimensionInPixels
import unnamed.marketStylesheet as resolveStyleSheet

/**
 * Registered against the PinEntryScreen class; the factory's second lambda argument is ignored, so
 * rendering depends only on the screen value.
 */
internal val PinEntryMarketScreenFactory =
    createComposableFactory(MobilePaymentsSdkScreen.PinEntryScreen::class) { screen, _ ->
        PinEntryMarketScreenContainer(screen)
    }

@Composable
internal fun PinEntryMarketScreenContainer(screen: MobilePaymentsSdkScreen.PinEntryScreen) {
    // The theme call receives the current theme plus a vararg of the generic and pin-entry themes,
    // spread from an array, and a colour-mode override in its environment.
    WithLocale(screen.buyerLocale) {
        // Pin entry is always shown in light mode.
        ConfiguredMarketThemes(
            ThemeConfiguration(ColorModeOverride(ColorMode.LIGHT)),
            currentTheme(),
            *arrayOf(
                GenericMarketTheme,
                PinEntryMarketTheme,
            ),
        ) {
            // The branch is chosen by the runtime type of pinPadScreen, captured once into a local
            // so the smart cast holds in each arm.
            when (val pinPadScreen = screen.pinPadScreen) {
                is PinPadDialogScreen -> {
                    PinEntryMarketScreenContent(
                        pinDialogScreen = pinPadScreen,
                    )
                }

                is AccessiblePinPadScreenWrapper -> {
                    // This arm skips the background, inset padding, pin pad view and footer that
                    // the dialog arm adds; the wrapper's content draws everything itself.
                    pinPadScreen.content.Content()
                }
            }
        }
    }
}

/**
 * With no stylesheet passed, one is resolved from the composition's current Context each time the
 * default is evaluated.
 */
@Composable
public fun PinEntryMarketScreenContent(
    pinDialogScreen: PinPadDialogScreen,
    pinEntryStyleSheet: PinEntryStyleSheet = resolveStyleSheet(LocalContext.current, PinEntryStyleSheet::class),
) {
    // Dimensions are converted to pixels during composition and truncated to Int because
    // View.setPadding takes whole pixels; a value of 12.7px becomes 12.
    val pinPadTopPadding = dimensionInPixels(R.dimen.pin_pad_top_padding).toInt()
    val pinPadSidePadding = dimensionInPixels(R.dimen.pin_pad_side_padding).toInt()
    val pinPadBottomPadding = dimensionInPixels(R.dimen.pin_pad_bottom_padding).toInt()

    Column(
        modifier = Modifier.fillMaxSize()
            .background(
                color = pinEntryStyleSheet.backgroundSurfaceColor,
                shape = RectangleShape,
            )
            .withSafeDrawingInsetsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The factory runs when the view is created, so the paddings it captures are applied then,
        // while update re-applies every field of the current pinDialogScreen on later
        // recompositions. Weight 1 gives the pin pad the column height left after the footer.
        AndroidView(
            factory = { ctx: Context ->
                val pinPadView: View = LayoutInflater
                    .from(ctx)
                    .inflate(R.layout.software_pin_pad, null)

                // Fill out as much window as possible. If you have something else filling
                //   rest of window, you can use weight 1 and set height to 0.
                pinPadView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, // width
                    ViewGroup.LayoutParams.MATCH_PARENT, // height
                )

                pinPadView.setPadding(
                    pinPadSidePadding,
                    pinPadTopPadding,
                    pinPadSidePadding,
                    pinPadBottomPadding,
                )

                pinPadView
            },
            modifier = Modifier
                .weight(1f),
            update = { pinPadView ->
                with(pinPadView.findViewById<SoftwarePinView>(R.id.software_pin_view)) {
                    // Title, message, error message, stars and digit enablement are copied as
                    // given; nulls, as the preview passes for message and error, are handed
                    // straight to the view.
                    setTitle(pinDialogScreen.title)
                    setMessage(pinDialogScreen.message)
                    setErrorMessage(pinDialogScreen.errorMessage)
                    setStarsInfo(pinDialogScreen.starsInfo)
                    setDigitsEnabled(pinDialogScreen.digitsEnabled)

                    setPadlockVisible(pinDialogScreen.isPadlockVisible)
                    setAccessibilityButtonVisible(
                        pinDialogScreen.showAccessiblePinButton,
                    )

                    // Left and right button states are Padlock enums such as CANCEL or
                    // SKIP_ENABLED, set separately for each side.
                    setPinPadLeftButtonState(
                        pinDialogScreen.leftButton,
                    )
                    setPinPadRightButtonState(
                        pinDialogScreen.rightButton,
                    )

                    setHighContrastModeEnabled(pinDialogScreen.highContrastModeEnabled)
                    // Precondition: buyerRes must be a ResourcesProviderImpl, since the cast
                    // throws ClassCastException for any other implementation before the listener
                    // is set.
                    refreshResources((pinDialogScreen.buyerRes as ResourcesProviderImpl).resources)

                    // A fresh adapter is built on each update and replaces the previous listener,
                    // so taps reach the lambdas of the screen most recently passed in.
                    setListener(pinDialogScreen.asPinViewListener())
                    // The overlay callback is assigned as a property, apart from the listener,
                    // since the adapter below has no overlay method.
                    onOverlayDetected = pinDialogScreen.overlayDetected
                }
            },
        )

        // Placed after the weighted pin pad, so it sits at the bottom of the column.
        PaymentScreenFooter()
    }
}

/**
 * Renders the content under the same theme stack with fixed sample values and no-op callbacks,
 * without the locale wrapper or light-mode override.
 */
@Preview
@Composable
public fun PinEntryScreenPreview() {
    MarketThemes(
        currentTheme(),
        GenericMarketTheme,
        PinEntryMarketTheme,
    ) {
        PinEntryMarketScreenContent(
            PinPadDialogScreen(
                title = FixedTextModel("OMG THIS ISN'T YET BEING USED, SO MODIFY THIS TO LOOK RIGHT!"),
                message = null, errorMessage = null, starsInfo = StarsCleared, digitsEnabled = true,
                isPadlockVisible = true, showAccessiblePinButton = false, highContrastModeEnabled = false,
                leftButton = Padlock.PinPadLeftButtonState.CANCEL,
                rightButton = Padlock.PinPadRightButtonState.SKIP_ENABLED,
                buyerRes = ResourcesProviderImpl(LocalContext.current.resources),
                pinDigitEntered = {}, pinClearClicked = {}, pinSkipClicked = {}, pinCancelClicked = {},
                pinSubmitClicked = {}, pinAccessibilityClicked = {}, windowFocusLost = {}, overlayDetected = {},
            ),
        )
    }
}

/**
 * Every callback forwards to the matching lambda on the receiver screen; onSubmit maps to
 * pinSubmitClicked. The qualified this@asPinViewListener is needed because inside the object an
 * unqualified call with the same name would resolve to the override itself and recurse.
 */
internal fun PinPadDialogScreen.asPinViewListener(): PinViewListener {
    return object : PinViewListener {
        override fun pinDigitEntered(digit: Digit) {
            // Only the digit's value is passed on, so the screen's lambda receives the plain value
            // instead of the Digit wrapper.
            this@asPinViewListener.pinDigitEntered(digit.value)
        }

        override fun pinClearClicked() {
            this@asPinViewListener.pinClearClicked()
        }

        override fun onSubmit() {
            this@asPinViewListener.pinSubmitClicked()
        }

        override fun pinCancelClicked() {
            this@asPinViewListener.pinCancelClicked()
        }

        override fun pinSkipClicked() {
            this@asPinViewListener.pinSkipClicked()
        }

        override fun pinAccessibilityClicked() {
            this@asPinViewListener.pinAccessibilityClicked()
        }

        override fun windowFocusLost() {
            this@asPinViewListener.windowFocusLost()
        }
    }
}
