package com.squareup.ui.market.components

import kotlin.jvm.internal.Lambda
import unnamed.KeyboardActions
import unnamed.KeyboardOptions
import unnamed.RecomposeFlags
import unnamed.ScreenEvent
import unnamed.TextFormatter
import unnamed.TextFieldStyle
import unnamed.TextFieldValue
import unnamed.TextStyleHolder
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Calls [renderLabeledField] again with the captured arguments when its scope is recomposed.
 */
internal class MarketTextFieldLambda5(
    private val label: String?,
    private val textFieldValue: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val hint: String?,
    textFormatter: TextFormatter?,
    private val leadingAccessory: ((Composer, Int) -> Unit)?,
    private val onClearClick: (() -> Unit)?,
    private val trailingAccessory: ((Composer, Int) -> Unit)?,
    private val enabled: Boolean,
    private val error: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val suggestionsEnabled: Boolean?,
    private val keyboardActions: KeyboardActions,
    private val onFocusChanged: (ScreenEvent) -> Unit,
    private val visualTransformation: TextStyleHolder,
    private val readOnly: Boolean,
    private val interactionSource: MutableInteractionSource?,
    style: TextFieldStyle?,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The second argument is ignored. The rerun relies only on the flag words and the defaults
     * mask captured here.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is forced on the first flag word only, so the rerun always executes. changed1
        // carries the bits for the later parameters unchanged. Arguments must keep the parameter
        // order of renderLabeledField, because each flag word is read by position. error here is a
        // plain Boolean, not a TextFieldError.
        renderLabeledField(
            label,
            textFieldValue,
            onValueChange,
            modifier,
            hint,
            leadingAccessory,
            onClearClick,
            trailingAccessory,
            enabled,
            error,
            keyboardOptions,
            suggestionsEnabled,
            keyboardActions,
            onFocusChanged,
            visualTransformation,
            readOnly,
            interactionSource,
            composer,
            RecomposeFlags.updateChangedFlags(changed or 1),
            RecomposeFlags.updateChangedFlags(changed1),
            default
        )
    }
}
