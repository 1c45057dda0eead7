/*
 * Captures every argument of one renderField call so Compose can re-run that call with the same
 * values when its scope is recomposed. The text state, the onValueChange and onFocusChanged
 * callbacks, the keyboard settings and decorationBox reach renderField in the order it declares
 * them, with the Composer given to invoke used in place of the original.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import unnamed.ButtonState
import unnamed.KeyboardActions
import unnamed.KeyboardOptions
import unnamed.RecomposeFlags
import unnamed.ScreenEvent
import unnamed.TextFieldError
import unnamed.TextFieldStyle
import unnamed.TextFieldValue
import unnamed.TextFormatter
import unnamed.TextStyleHolder

/**
 * Calls [renderField] again with the captured arguments when its scope is recomposed.
 */
internal class MarketTextFieldLambda12(
    private val interactionSource: MutableInteractionSource?,
    private val indicationState: ButtonState,
    private val textFieldValue: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    textFormatter: TextFormatter?,
    private val enabled: Boolean,
    private val error: TextFieldError?,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val onFocusChanged: (ScreenEvent) -> Unit,
    private val visualTransformation: TextStyleHolder,
    private val readOnly: Boolean,
    private val suggestionsEnabled: Boolean?,
    style: TextFieldStyle?,
    private val decorationBox: ((Composer, Int) -> Unit, Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Two changed masks are needed because there are more parameters than one Int can
        // describe; only the first gets the force bit, so changed = 8 is refreshed as 9 while
        // changed1 is refreshed as is, and default keeps marking which parameters fall back to
        // their defaults.
        renderField(
            interactionSource,
            indicationState,
            textFieldValue,
            onValueChange,
            modifier,
            enabled,
            error,
            keyboardOptions,
            keyboardActions,
            onFocusChanged,
            visualTransformation,
            readOnly,
            suggestionsEnabled,
            decorationBox,
            composer,
            RecomposeFlags.updateChangedFlags(changed or 1),
            RecomposeFlags.updateChangedFlags(changed1),
            default
        )
    }
}
